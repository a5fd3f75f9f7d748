// Stand-in for intents.IntentBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package intents;

public class IntentBuilder {
}
