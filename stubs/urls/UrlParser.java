// Stand-in for the HTTP library's URL parser: null for a malformed URL.
package urls;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlParser {
    private UrlParser() {
    }

    public static URL parse(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
