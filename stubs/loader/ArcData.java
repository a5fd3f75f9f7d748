// Stand-in for loader.ArcData (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package loader;

public class ArcData {
    public int localVersion;

    public int remoteVersion;

    public int selection;
}
