// Stand-in for theme.ThemeChangeListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package theme;

public class ThemeChangeListener {
    public <T> T onThemeStatusChanged(int p0) { return null; }
}
