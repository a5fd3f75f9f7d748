// Stand-in for app.ui.MainThreadTask: an internal of the merged SDK code; holds only the members its callers use.
package app.ui;

public class MainThreadTask implements java.lang.Runnable {
    public MainThreadTask(int p0) {
    }
    public void run() {
    }
}
