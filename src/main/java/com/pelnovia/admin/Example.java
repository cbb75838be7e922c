/*
 * Prints the passphrase that AdminSecretKeyCallback returns for an optional key name and hint
 * taken from the command-line arguments.
 */
package com.pelnovia.admin;

import com.pelnovia.security.SecretKeyCallback;

public class Example {

    public static void main(String[] args) {
        SecretKeyCallback callback = new AdminSecretKeyCallback();
        // Missing arguments become null.
        String name = args.length > 0 ? args[0] : null;
        String hint = args.length > 1 ? args[1] : null;
        System.out.println("passphrase: " + callback.getPassphrase(name, hint));
    }

}
