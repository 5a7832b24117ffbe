package cn.elreza.ko.resource;

/**
 * Server environment: the test servers when test is set, else production.
 */
public final class ServerEnv {
    public static boolean test = false;

    private ServerEnv() {
    }

    public static boolean isTest() {
        return test;
    }
}
