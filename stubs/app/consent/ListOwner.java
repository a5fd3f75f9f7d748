// Stand-in for app.consent.ListOwner (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.consent;

public class ListOwner {
    public String fileName;

    public String key;
}
