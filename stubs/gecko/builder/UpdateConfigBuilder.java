// Stand-in for gecko.builder.UpdateConfigBuilder: an internal of the merged SDK code; holds only the members its callers use.
package gecko.builder;

public class UpdateConfigBuilder {
    public Object accessKeys;
    public Object appId;
    public Object appVersion;
    public Object cachePolicy;
    public android.content.Context context;
    public Object deployKeys;
    public Object deviceId;
    public Object downloadExecutor;
    public Object host;
    public Object listener;
    public Object rootDir;
    public Object updateExecutor;
    public UpdateConfigBuilder() {
    }
    public UpdateConfigBuilder(int p0) {
    }
}
