// Stand-in for k7.f_2: an internal of the merged SDK code; holds only the members its callers use.
package k7;

public interface f_2 {
    void b(java.lang.Exception p0);
}
