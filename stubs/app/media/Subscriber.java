// Stand-in for ExoPlayer's TrackGroup: a group of track formats.
package app.media;

public final class Subscriber {

    public final int count;
    private final Object[] formats;

    public Subscriber(Object... formats) {
        this.formats = formats;
        this.count = formats.length;
    }

    public Object get(int index) {
        return formats[index];
    }
}
