// Stand-in for the ad SDK's environment switch (new cache layout).
package env;

public final class Env {
    public static boolean enabled = true;

    private Env() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
