// Stand-in for n7.i: an internal of the merged SDK code; holds only the members its callers use.
package n7;

public class i {
    public java.io.File a;
}
