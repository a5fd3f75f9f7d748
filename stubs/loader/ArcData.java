// Stand-in for loader.ArcData (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package loader;

public class ArcData {
    public Object localVersion;

    public Object remoteVersion;

    public Object selection;
}
