// Stand-in for app.config.ApiConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.config;

public class ApiConfig {
    /** The ad server's base URL; no ad server is reachable in this build. */
    public static String baseUrl = "";
}
