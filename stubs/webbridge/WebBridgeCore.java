// Stand-in for the WebView-backed JS bridge core of the merged SDK code.
package webbridge;

import jsbridge.BridgeCore;

public class WebBridgeCore extends BridgeCore {
}
