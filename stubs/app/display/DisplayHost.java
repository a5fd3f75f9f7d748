// Stand-in for app.display.DisplayHost: an internal of the merged SDK code; holds only the members its callers use.
package app.display;

public class DisplayHost {
    public com.google.android.gms.common.internal.f_2 holder;
}
