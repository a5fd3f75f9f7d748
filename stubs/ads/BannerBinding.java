// Stand-in for the ads SDK's search-banner request: query, publisher id, map version and extra parameters.
package ads;

import java.util.TreeMap;

public class BannerBinding {
    public Object query;
    public Object pubId;
    public Object mapVersion;
    public final TreeMap<String, Object> params = new TreeMap<>();
}
