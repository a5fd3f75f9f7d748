// Stand-in for functions.Transform: an internal of the merged SDK code; holds only the members its callers use.
package functions;

public class Transform {
    public Object invoke(Object p0) { return null; }
}
