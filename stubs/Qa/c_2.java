// Stand-in for Qa.c_2: an internal of the merged SDK code; holds only the members its callers use.
package Qa;

public class c_2 implements java.lang.Runnable {
    public c_2(s7.a_2 p0, n7.i p1, java.lang.Object p2, int p3) {
    }
    public void run() {
    }
}
