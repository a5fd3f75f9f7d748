// Stand-in for the ad SDK's tracking pinger: sends a GET to each URL on a background thread.
package app.tracking;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TrackingClient {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TrackingClient() {
    }

    public static void send(List<String> urls) {
        for (String url : urls) {
            EXECUTOR.execute(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            });
        }
    }
}
