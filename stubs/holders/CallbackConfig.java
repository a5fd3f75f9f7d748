// Stand-in for holders.CallbackConfig: an internal of the merged SDK code; holds only the members its callers use.
package holders;

public class CallbackConfig {
    public holders.CallbackConfig.Callback callback;
    public holders.CallbackConfig.Config config;
    public boolean initialized;
    public static class Callback {
    }
    public static class Config {
    }
}
