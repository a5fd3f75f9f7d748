// Stand-in for multiprocess.BinderConnector: an internal of the merged SDK code; holds only the members its callers use.
package multiprocess;

public class BinderConnector {
    public static multiprocess.BinderConnector INSTANCE;
    public java.lang.Object binder;
    public java.lang.Object onConnected;
    public void connect() {
    }
}
