// Stand-in for userdata.UserDataBuilder: an internal of the merged SDK code; holds only the members its callers use.
package userdata;

public class UserDataBuilder {
    public static java.lang.Object build(callbacks.AdSlot p0) {
        return null;
    }
}
