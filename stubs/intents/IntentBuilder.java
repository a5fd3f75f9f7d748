// Stand-in for intents.IntentBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package intents;

public class IntentBuilder {
    /** Puts the ad's show arguments into the launch intent. */
    public static void fill(android.content.Intent intent, android.app.Activity activity, boolean cached, Object model, android.os.Bundle extras) {
        intent.putExtra("video_is_cached", cached);
        if (extras != null) {
            intent.putExtras(extras);
        }
    }
}
