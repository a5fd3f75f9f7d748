// Stand-in for the ad SDK's thread factory provider.
package executor;

public class ThreadFactories {
    public static final ThreadFactories INSTANCE = new ThreadFactories();

    public NamedThreadFactory create(int priority, String prefix) {
        return new NamedThreadFactory(priority, prefix);
    }
}
