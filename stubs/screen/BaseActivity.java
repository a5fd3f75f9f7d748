// Stand-in for screen.BaseActivity: an internal of the merged SDK code; holds only the members its callers use.
package screen;

public class BaseActivity extends android.app.Activity {
    public boolean isFinishing() { return false; }
}
