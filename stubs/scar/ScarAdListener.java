// Stand-in for scar.ScarAdListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package scar;

public class ScarAdListener {
    public ScarAdListener(Object p0, int p1) {
    }

    public ScarAdListener() {
    }
}
