package com.pelnovia.security;

import java.io.Console;

public class KeyUtil {

    /** Reads without echo; null where there is no console. */
    public static char[] getPassphrase(String prompt) {
        Console console = System.console();
        return console == null ? null : console.readPassword("%s: ", prompt);
    }

    public static String getStringFromPassphrase(char[] passphrase) {
        return passphrase == null ? null : new String(passphrase);
    }

}
