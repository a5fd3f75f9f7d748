// Stand-in for key.DataKey: an internal of the merged SDK code; holds only the members its callers use.
package key;

public class DataKey {
}
