// Stand-in for webbridge.WebBridgeCore: an internal of the merged SDK code; holds only the members its callers use.
package webbridge;

public class WebBridgeCore {
}
