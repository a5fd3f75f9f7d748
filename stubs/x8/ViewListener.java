// Stand-in for an ad SDK internal: told when a view's work has finished.
package x8;

public interface ViewListener {
    void onFinished();
}
