// Stand-in for app.consent.ConsentStorage (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.consent;

public class ConsentStorage {
    public android.content.SharedPreferences preferences;

    public final java.util.Set<String> writtenKeys = new java.util.HashSet<>();
}
