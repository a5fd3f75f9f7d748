// Stand-in for xc.b: an internal of the merged SDK code; holds only the members its callers use.
package xc;

public interface b {
}
