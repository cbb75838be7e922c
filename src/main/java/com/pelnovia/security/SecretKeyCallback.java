/*
 * Contract for supplying passphrases, by hint or by name and hint.
 */
package com.pelnovia.security;

public interface SecretKeyCallback {

    void setVerifier(SecretKeyVerifier verifier);

    String getPassphrase(String hint);

    String getPassphrase(String name, String hint);

}
