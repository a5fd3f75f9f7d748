// Stand-in for app.proxy.BackupAdTask: an internal of the merged SDK code; holds only the members its callers use.
package app.proxy;

public class BackupAdTask {
    public app.proxy.BackupAdView backupView;
    public app.ads.show.AdShowChecker checker;
    public app.proxy.AdContainer container;
    public java.util.concurrent.atomic.AtomicBoolean finished = new java.util.concurrent.atomic.AtomicBoolean();
    public common.MultiRoleHolder holder;
    public app.proxy.BackupAdTask.Renderer renderer;
    public static class Renderer {
        public app.template.TemplateHub template;
    }
}
