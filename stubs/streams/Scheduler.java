// Stand-in for ExoPlayer's adaptive track selection settings.
package streams;

public class Scheduler {
}
