// Stand-in for gecko.DeploymentTask: an internal of the merged SDK code; holds only the members its callers use.
package gecko;

public class DeploymentTask implements Runnable {
    public DeploymentTask() {
    }
    public DeploymentTask(app.template.TemplateHub p0, int p1, java.util.HashMap p2) {
    }
    public void run() {}
}
