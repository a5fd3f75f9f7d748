// Stand-in for application.MainApplication: an internal of the merged SDK code; holds only the members its callers use.
package application;

public class MainApplication {
    public Object getApplicationContext() {
        return null;
    }
}
