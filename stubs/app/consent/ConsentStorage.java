// Stand-in for app.consent.ConsentStorage (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.consent;

public class ConsentStorage {
    public Object preferences;

    public Object writtenKeys;
}
