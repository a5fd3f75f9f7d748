package download;

import httpclient.HttpClient;
import response.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads url into dir/name, through a ".tmp" file that is renamed once the body is complete. */
public final class DownloadRequest {
    private final HttpClient client;
    public String url;
    private String dir;
    private String name;

    public DownloadRequest(HttpClient client) {
        this.client = client;
    }

    public void setSavePath(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    public HttpResponse execute() {
        HttpResponse response = new HttpResponse();
        if (url == null || dir == null || name == null) {
            return response;
        }
        File target = new File(dir, name);
        File temp = new File(dir, name + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(client.connectTimeoutMs);
            conn.setReadTimeout(client.readTimeoutMs);
            response.code = conn.getResponseCode();
            if (response.code != 200) {
                return response;
            }
            new File(dir).mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (target.exists()) {
                target.delete();
            }
            if (temp.renameTo(target)) {
                response.success = true;
                response.file = target;
            }
        } catch (Exception e) {
            temp.delete();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }
}
