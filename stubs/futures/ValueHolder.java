// Stand-in for futures.ValueHolder: an internal of the merged SDK code; holds only the members its callers use.
package futures;

public class ValueHolder {
}
