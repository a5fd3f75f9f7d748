// Stand-in for the JS bridge's registered asynchronous method: its host and kind.
package methods;

import ads.AdHost;

public class MethodEntry {
    public AdHost host;
    public int kind;
}
