// Stand-in for the ad SDK (app.binderpool.BinderPoolHolder): holds only the members that the ad code calls.
package app.binderpool;

public class BinderPoolHolder {
    public app.ads.callbacks2.IBinderPool binderPool;
    public long connectTime;
    public android.os.IBinder.DeathRecipient deathRecipient;
    public Object encryptor;
    public static app.binderpool.BinderPoolHolder instance;
    public boolean isEnabled;
    public app.proxy.ProxyHandler pendingCallback;
    public Object getBinder(int p0) { return null; }
}
