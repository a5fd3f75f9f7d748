package model;

/**
 * One mp3 from MediaStore that can be added to a video: title, artist, album art, path, duration
 * and size in bytes, and whether it is the chosen row.
 */
public final class SongItem {
    public String title;
    public String artist;
    public String albumArt;
    public String path;
    public long duration;
    public long size;
    public boolean selected;
}
