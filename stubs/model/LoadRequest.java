// Stand-in for model.LoadRequest: an internal of the merged SDK code; holds only the members its callers use.
package model;

public class LoadRequest {
    public fetch.DataFetcher fetcher;
    public key.DataKey sourceKey;
    public LoadRequest(model.UrlModel p0, fetch.AdView p1) {
    }
}
