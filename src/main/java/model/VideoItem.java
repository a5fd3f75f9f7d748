package model;

/**
 * One recorded video from MediaStore: its id (set on API 30 and later), file name, path, duration
 * and size, last-modified time, and whether it is ticked in selection mode.
 */
public final class VideoItem {
    public String id;
    public String name;
    public String path;
    public long duration;
    public long size;
    public long dateModified;
    public boolean selected;
}
