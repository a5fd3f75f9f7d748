/*
 * One object answers many callback interfaces. Its real work is plain GET downloads through
 * HttpURLConnection (fetchData, reused by transform), comparing installed and remote versions, and
 * logging profile-install result codes. It also builds blind-mode status events and parses
 * settings JSON. Most remaining interface methods return fixed values or new empty objects.
 */
package app.net;

import media.CtConfig;
import media.DensityResult;
import media.FrameSink;
import media.ProfileSource;

import ads.AdView;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

import http.AdViewState;

import module.VersionDiff;
import download.DownloadRequest;
import app.callback.BitmapTransformer;
import settings.SettingsListener;
import version.StatusListener;
import version.VersionProvider;
import data.DataCallback;
import profile.ProfileObserver;
import ad.telemetry.TelemetryEvent;
import event.AdEventBuilder;
import log.AdLog;
import bucket.Bucket;
import request.HttpRequestEvent;
import util.StreamUtils;

public class HttpProfileService implements SettingsListener, ProfileSource, AdView, TelemetryEvent,
        com.bytedance.sdk.openadsdk.core.settings.b, BitmapTransformer, StatusListener, DataCallback, ProfileObserver {
    public static HttpProfileService sBackupInstance;
    public static volatile HttpProfileService sInstance;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Opens and connects a GET connection to url and wraps it with 0. Any failure, including a
     * checked IOException or MalformedURLException, is rethrown as is through sneakyThrow.
     */
    public static HttpRequestEvent cancel(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            return new HttpRequestEvent(connection, 0);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public HttpProfileService() {
    }

    @Override
    public void start() {
    }

    @Override
    public void loadSettings(CtConfig ctConfig) {
    }

    @Override
    public DensityResult addCarouselItem(int id, int type) {
        // Returns a new FrameSink on every call, whatever id and type are.
        return new FrameSink();
    }

    @Override
    public Object create() {
        return new ArrayList<>();
    }

    @Override
    public Bucket findDistance() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean handleOverlayMessage(float value) {
        return false;
    }

    @Override
    public boolean isVisible(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float applyRotationFallback() {
        return 0.0f;
    }

    @Override
    public float getMaxRotation() {
        return 1.0f;
    }

    @Override
    public AdViewState fetchData(DownloadRequest downloadRequest) {
        // On failure the result is code 0, a null body and the exception's message; on success it
        // is 200, the bytes read and "success".
        String message;
        byte[] body = null;
        int responseCode = 0;
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(downloadRequest.url).openConnection();
            connection.setRequestMethod("GET");
            // Connecting and reading each give up after 5000 ms, which raises an IOException that
            // is caught below.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            // For HTTP error statuses, getInputStream throws an IOException, so such responses
            // also end with code 0 and no body.
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            outputStream = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks until read returns -1, writing only the count actually
            // read each time.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // The status is reported as 200 once the whole body has been read.
            responseCode = 200;
            body = outputStream.toByteArray();
            message = "success";
        } catch (MalformedURLException e) {
            Log.w("InternalHttpClient", "MalformedURLException:" + e.getMessage());
            message = e.getMessage();
        } catch (IOException e) {
            Log.w("InternalHttpClient", "IOException:" + e.getMessage());
            message = e.getMessage();
        } finally {
            // Closing in finally releases the streams on the success path and on both failure
            // paths.
            StreamUtils.close(inputStream);
            StreamUtils.close(outputStream);
        }
        return new AdViewState(responseCode, body, message, null);
    }

    /** Fetches the request's URL the same way as fetchData. */
    @Override
    public state.AdViewState transform(app.dispatch.DispatchRequest input) {
        // Only the URL is carried over, so fetchData handles the request with its fixed method and
        // timeouts.
        DownloadRequest request = new DownloadRequest(null);
        request.url = input.url;
        AdViewState result = fetchData(request);
        // The fields are copied one by one into the state package's AdViewState type that this
        // interface returns.
        return new state.AdViewState(result.code, result.body, result.message, result.headers);
    }

    @Override
    public VersionDiff compareVersions(Context context, String name, VersionProvider versionProvider) {
        VersionDiff versionDiff = new VersionDiff();
        versionDiff.installedVersion = versionProvider.getInstalledVersion(context, name);
        versionDiff.remoteVersion = versionProvider.getRemoteVersion(context, name, true);
        // 0 when neither version is available, 1 when the remote one is newer, -1 otherwise
        versionDiff.diff = versionDiff.installedVersion == 0 && versionDiff.remoteVersion == 0
                ? 0
                : versionDiff.installedVersion < versionDiff.remoteVersion ? 1 : -1;
        // For example, installed 3 and remote 5 give 1, while equal versions 4 and 4 give -1
        // because only a strictly newer remote version counts.
        return versionDiff;
    }

    @Override
    public void onResultReceived(int code, Serializable serializable) {
        String message;
        // Code 9 and any unlisted code leave the message empty.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For codes 6 to 8 the serializable is cast to Throwable, so callers must pass a Throwable
        // or null for those codes, or a ClassCastException follows.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", message);
        }
    }

    @Override
    public void DIAGNOSTIC_PROFILE_IS_COMPRESSED() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public boolean STRING(String value) {
        return true;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public AdEventBuilder getBlindModeStatus() {
        // A pooled builder is obtained and only its name is set.
        AdEventBuilder builder = AdEventBuilder.obtain();
        builder.name = "blind_mode_status";
        return builder;
    }

    /** The same blind-mode status event, as a telemetry event. */
    @Override
    public adevent.AdEventBuilder build() {
        // The same event name goes on the adevent builder type.
        adevent.AdEventBuilder builder = adevent.AdEventBuilder.create();
        builder.eventName = "blind_mode_status";
        return builder;
    }

    @Override
    public Object p(String json) {
        JSONObject jsonObject;
        try {
            // Any parse failure is caught and logged, and the method then returns null instead of
            // throwing.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            AdLog.error("ISettingsDataRepository", "", e);
            jsonObject = null;
        }
        return jsonObject;
    }
}
