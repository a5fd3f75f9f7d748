// Stand-in for core.AppHolder: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class AppHolder {
    public static core.AppHolder appComponent;
    public android.content.Context context;
    public boolean dbHelper;
    public static core.AppHolder instance = new AppHolder();
}
