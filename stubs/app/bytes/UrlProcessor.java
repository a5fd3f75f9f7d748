// Stand-in for the ad SDK's tracking URL preparation: the non-empty URLs, with the timestamp macro filled in.
package app.bytes;

import java.util.ArrayList;
import java.util.List;

public final class UrlProcessor {
    private UrlProcessor() {
    }

    public static List<String> processTrackingUrls(List urls) {
        List<String> out = new ArrayList<>();
        if (urls == null) {
            return out;
        }
        String now = String.valueOf(System.currentTimeMillis());
        for (Object url : urls) {
            if (url != null && url.toString().length() > 0) {
                out.add(url.toString().replace("{TS}", now));
            }
        }
        return out;
    }
}
