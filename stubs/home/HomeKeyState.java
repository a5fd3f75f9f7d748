// Stand-in for home.HomeKeyState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package home;

public class HomeKeyState {
    public Object homePressed;
}
