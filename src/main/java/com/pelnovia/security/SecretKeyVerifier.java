/*
 * Marker type with no members, passed to SecretKeyCallback.setVerifier.
 */
package com.pelnovia.security;

public interface SecretKeyVerifier {
}
