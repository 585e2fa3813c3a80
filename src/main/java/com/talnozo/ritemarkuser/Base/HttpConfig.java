package com.talnozo.ritemarkuser.Base;

/**
 * Server addresses. The server is named by the system property ritemark.server (for example
 * http://127.0.0.1:8080), and defaults to this machine.
 */
public final class HttpConfig {
    public static final String Base_URL = System.getProperty("ritemark.server", "http://localhost:8080");
    public static final String Base_Pay_URL = Base_URL + "/";
}
