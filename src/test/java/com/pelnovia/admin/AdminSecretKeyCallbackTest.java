/*
 * Checks that AdminSecretKeyCallback returns the pelnovia_key_pass property, falls back to the
 * environment variable and logs it masked, and yields null when a blank value forces a prompt with
 * no console.
 */
package com.pelnovia.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

public class AdminSecretKeyCallbackTest {

    /**
     * Runs after each test so that a set property cannot leak into other tests.
     */
    @After
    public void clearProperty() {
        System.clearProperty("pelnovia_key_pass");
    }

    @Test
    public void returnsProperty() {
        System.setProperty("pelnovia_key_pass", "secret");
        assertEquals("secret", new AdminSecretKeyCallback().getPassphrase("mykey", "my hint"));
    }

    @Test
    public void returnsEnvironmentVariableAndLogsItMasked() throws Exception {
        String log = "pelnovia_key_pass property: null\nPELNOVIA_KEY_PASS environment variable: ********\n";
        assertEquals(log + "passphrase: secret\n", runExample("secret"));
        // A blank value leads to a prompt.
        assertEquals(log + "prompted passphrase: null\npassphrase: null\n", runExample(" "));
    }

    @Test
    public void promptWithoutConsoleReturnsNull() {
        System.setProperty("pelnovia_key_pass", " ");
        assertNull(new AdminSecretKeyCallback().getPassphrase("my hint"));
    }

    /**
     * Launches Example in a new JVM, because this process's environment cannot be changed; stderr
     * is merged into the returned text.
     */
    private static String runExample(String envValue) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "com.pelnovia.admin.Example", "mykey");
        builder.environment().put("PELNOVIA_KEY_PASS", envValue);
        return new String(builder.redirectErrorStream(true).start().getInputStream().readAllBytes());
    }

}
