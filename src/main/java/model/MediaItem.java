package model;

/**
 * One screenshot from MediaStore: its id (set on API 30 and later), file name, path, size,
 * last-modified time, and whether it is ticked in selection mode.
 */
public final class MediaItem {
    public String id;
    public String name;
    public String path;
    public long size;
    public long dateModified;
    public boolean selected;
}
