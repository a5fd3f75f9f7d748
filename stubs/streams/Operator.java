// Stand-in for ExoPlayer's TrackSelection: one selected track of a group and its settings.
package streams;

import app.media.Subscriber;

public final class Operator {

    public final int delay;
    public final Subscriber group;
    public final int index;
    public final Scheduler settings;
    public final int level;
    public final boolean flag;
    public final Subscription subscription;

    public Operator(int delay, Subscriber group, int index, Scheduler settings, int level, boolean flag,
            Subscription subscription) {
        this.delay = delay;
        this.group = group;
        this.index = index;
        this.settings = settings;
        this.level = level;
        this.flag = flag;
        this.subscription = subscription;
    }
}
