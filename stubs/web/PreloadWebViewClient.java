// Stand-in for web.PreloadWebViewClient (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package web;

public class PreloadWebViewClient {
}
