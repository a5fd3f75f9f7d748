// Stand-in for intents.IntentHandler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package intents;

public class IntentHandler {
    public <T> T handleIntent(Object p0) { return null; }
}
