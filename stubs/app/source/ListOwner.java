// Stand-in for a media source: its tracks, its load error, and whether it was released.
package app.source;

import java.util.ArrayList;

import app.load.SourceException;

public class ListOwner {
    public final ArrayList<DelayedPlayTask> holders = new ArrayList<>();
    public SourceException error;
    public boolean released;
}
