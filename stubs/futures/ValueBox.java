// Stand-in for futures.ValueBox: an internal of the merged SDK code; holds only the members its callers use.
package futures;

public class ValueBox {
}
