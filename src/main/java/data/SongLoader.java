package data;

/** The one song loader of the process; the song picker creates it before it scans MediaStore.Audio. */
public final class SongLoader {

    public static SongLoader instance;
}
