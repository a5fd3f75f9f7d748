// Stand-in for app.media.codec.ThreadNames (the player code merged into the ad SDK): names the codec threads.
package app.media.codec;

public final class ThreadNames {
    private ThreadNames() {
    }

    public static String buildThreadName(int threadId, String prefix) {
        return prefix + threadId;
    }
}
