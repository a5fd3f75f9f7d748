// Stand-in for compat.WindowInsetsWrapper (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package compat;

public class WindowInsetsWrapper {
    public int getBottomInset() { return 0; }

    public <T> T getLeftInset() { return null; }

    public <T> T getRightInset() { return null; }
}
