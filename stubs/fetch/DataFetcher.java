// Stand-in for fetch.DataFetcher: an internal of the merged SDK code; holds only the members its callers use.
package fetch;

public class DataFetcher {
    public int getDataSource() {
        return 0;
    }
}
