// Stand-in for scheduling.AnimationScheduler: an internal of the merged SDK code; holds only the members its callers use.
package scheduling;

public class AnimationScheduler {
    public scheduling.AnimationScheduler.PendingFutures pendingFutures;
    public static class PendingFutures {
        public void remove(java.util.concurrent.ScheduledFuture p0) {
        }
    }
}
