// Stand-in for datasources.DataSource (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package datasources;

public class DataSource {
}
