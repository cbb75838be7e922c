/*
 * Supplies a key passphrase from the pelnovia_key_pass system property, then the PELNOVIA_KEY_PASS
 * environment variable, then an interactive prompt, and reports on stderr which sources were
 * tried.
 */
package com.pelnovia.admin;

import com.pelnovia.security.KeyUtil;
import com.pelnovia.security.SecretKeyCallback;
import com.pelnovia.security.SecretKeyVerifier;

class AdminSecretKeyCallback implements SecretKeyCallback {

    @Override
    public void setVerifier(SecretKeyVerifier verifier) {
        // no verifier
    }

    /**
     * Non-empty values are masked, but null and empty values print as they are, so the log shows
     * which sources were missing.
     */
    private void logPassphrase(String desc, String passphrase) {
        if (passphrase != null && !passphrase.isEmpty()) {
            // only report that a passphrase is present, never its characters
            passphrase = "********";
        }
        System.err.println(desc + ": " + passphrase);
    }

    @Override
    public String getPassphrase(String hint) {
        return getPassphrase(null, hint);
    }

    @Override
    public String getPassphrase(String name, String hint) {
        String passphrase = System.getProperty("pelnovia_key_pass", null);
        logPassphrase("pelnovia_key_pass property", passphrase);
        // isBlank rejects whitespace-only values, so a property of "  " is logged masked but still
        // falls through to the environment variable.
        if (passphrase != null && !passphrase.isBlank()) {
            return passphrase;
        }
        passphrase = System.getenv("PELNOVIA_KEY_PASS");
        logPassphrase("PELNOVIA_KEY_PASS environment variable", passphrase);
        if (passphrase != null && !passphrase.isBlank()) {
            return passphrase;
        }
        String prompt = "Enter a passphrase to decrypt " + (name == null ? "this key" : name);
        if (hint != null) {
            prompt += " (hint: " + hint + ")";
        }
        // Unlike the other two sources, the prompted value is returned even when blank.
        passphrase = KeyUtil.getStringFromPassphrase(KeyUtil.getPassphrase(prompt));
        logPassphrase("prompted passphrase", passphrase);
        return passphrase;
    }

}
