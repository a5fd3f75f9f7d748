// Stand-in for app.enums.EntriesList: an internal of the merged SDK code; holds only the members its callers use.
package app.enums;

public class EntriesList {
    public EntriesList() {
    }
    public EntriesList(Enum[] p0) {
    }
}
