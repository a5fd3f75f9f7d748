// Stand-in for the ad SDK's security token; there is none without the security SDK.
package app.security;

public final class SecurityToken {
    private SecurityToken() {
    }

    public static String read() {
        return "";
    }
}
