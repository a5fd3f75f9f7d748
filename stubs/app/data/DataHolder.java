// Stand-in for app.data.DataHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.data;

public class DataHolder {
}
