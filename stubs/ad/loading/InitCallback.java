// Stand-in for ad.loading.InitCallback: an internal of the merged SDK code; holds only the members its callers use.
package ad.loading;

public class InitCallback {
}
