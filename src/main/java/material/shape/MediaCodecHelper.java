/*
 * Implements many unrelated callback and factory interfaces in one class with no fields, so no
 * method depends on any earlier call. Several members return fixed values or do nothing. The ones
 * that do work create, configure and start a media codec, with release on failure; build playlist
 * parsers; choose between a remote and a local version; parse the first line of a stream; build a
 * disk-usage event from the download directory; log an ad click event; and add window insets to a
 * view's padding.
 */
package material.shape;

import ad.telemetry.AdEventLogger;
import ad.telemetry.LogCollector;
import ad.util2.AdHelper;
import ads.AdDefinition;
import app.ads.callbacks2.Equality;
import app.material.AdInfo;
import buffers.BufferFactory;
import codec.CodecAdapterFactory;
import codec.RuleStore;
import codec.ZenRuleWriter;
import common.VersionPolicy;
import common.VersionSource;
import compat.WindowInsetsWrapper;
import data.DataBuffer;
import events.EventListener;
import insets.InsetsListener;
import layout.RelativePadding;
import loader.ArcData;
import menu.MenuCallback;
import menu.MenuModel;
import player.PlayerUtil;
import player.TraceUtil;
import playlist.MasterPlaylist;
import playlist.MediaPlaylist;
import playlist.PlaylistParser;
import playlist.PlaylistParserFactory;
import pool.PoolFactory;
import pool.PoolResetter;
import report.AdEventBuilder;
import timing.TimeMapper;
import upstream.SourceInputStream;
import upstream.StreamParser;

import android.content.Context;
import android.graphics.Path;
import android.media.MediaCodec;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaCodecHelper implements InsetsListener, EventListener, BufferFactory, CodecAdapterFactory, PoolFactory,
        LogCollector, StreamParser, PlaylistParserFactory, VersionPolicy, MenuCallback, SuccessContinuation<Void, Boolean>,
        PoolResetter, TimeMapper {


    /**
     * Creates the codec by the exact name in the info's codec description, inside a trace section
     * labelled with that name; it is neither configured nor started here.
     */
    public static MediaCodec createCodec(ZenRuleWriter info) throws IOException {
        String codecName = info.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        TraceUtil.endSection();
        return codec;
    }

    /**
     * Empty, as the class keeps no state to reset.
     */
    @Override
    public void onReset() {

    }

    /**
     * Returns a new path holding a single straight segment from (x1, y1) to (x2, y2).
     */
    public static Path makeLine(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * Returns 1 for any lengths, so callers see no scaling.
     */
    public float getScale(float baseLength, float attachedLength) {
        return 1;
    }


    @Override
    public StreamParser createAdapter(MasterPlaylist trackingScene, MediaPlaylist eventListener) {
        // Each call returns a new parser bound to the given master and media playlists.
        return new PlaylistParser(trackingScene, eventListener);
    }

    @Override
    public StreamParser createDefaultAdapter() {
      // The default parser gets the empty master playlist and no media playlist.
      return new PlaylistParser(MasterPlaylist.EMPTY, null);
    }

    @Override
    public boolean isSupported(MenuModel format) {
        // Reports every format as unsupported.
        return false;
    }

    @Override
    public void onStateChanged(MenuModel formatSupport, boolean fromExtensions) {

    }

    @Override
    public java.lang.Object createBuffer() {
        return new DataBuffer();
    }

    @Override
    public RuleStore startCodec(ZenRuleWriter info) throws IOException {
        // Kept outside the try so the catch block can release a codec that was created before a
        // later step failed.
        MediaCodec codec = null;
        try {
            codec = createCodec(info);
            TraceUtil.beginSection("configureCodec");
            // Flags 0 configures the codec as a decoder, using the info's format, surface and
            // crypto.
            codec.configure(info.mediaFormat, info.surface, info.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            codec.start();
            TraceUtil.endSection();
            yq wrappedCodec = new yq();
            wrappedCodec.b = codec;
            // The input and output buffer arrays are fetched only when the SDK level is below 21.
            if (PlayerUtil.SDK_INT < 21) {
                wrappedCodec.c = codec.getInputBuffers();
                wrappedCodec.d = codec.getOutputBuffers();
            }
            return wrappedCodec;
        } catch (IOException | RuntimeException e) {
            // On any failure after creation, the codec is released before the same exception is
            // rethrown, so callers never receive a half-started codec.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override

    public ArcData loadResult(Context context, String pkg,
                                                                                                                             VersionSource cm) {
        ArcData result = new ArcData();
        // The remote version takes priority: if it is non-zero, selection becomes 1 and the local
        // version is never queried. Otherwise a non-zero local version gives -1; with remote 0 and
        // local 7, localVersion is 7 and selection -1. If both are 0, selection keeps the value
        // ArcData is constructed with.
        if ((result.remoteVersion = cm.getRemoteVersion(context, pkg, true))
                != 0) {
            result.selection = 1;
        } else if ((result.localVersion = cm.getLocalVersion(context, pkg))
                != 0) {
            result.selection = -1;
        }
        return result;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Identity mapping: 1,500,000 microseconds maps to 1,500,000.
        return timeUs;
    }

    @Override
    public Object newQueue() {
        // clearQueue casts its argument to a Collection, so it accepts queues made here and throws
        // ClassCastException for anything that is not a Collection.
        return new ArrayDeque<>();
    }

    @Override
    public void clearQueue(Object queue) {
        ((java.util.Collection) queue).clear();
    }
    @Override
    public java.lang.Object readFromUri(android.net.Uri uri, SourceInputStream dataReader) throws IOException {
        // Only the first line of the stream is read and parsed, and later lines are ignored; an
        // empty stream yields null, which is passed on to the parser as is.
        String jsonString = new BufferedReader(new InputStreamReader(dataReader)).readLine();
        return PlayerUtil.parse(jsonString);
    }


    @Override
    public AdEventBuilder buildDiskLog() throws JSONException {
        JSONObject extra = new JSONObject();
        long total_cache_size = 0;
        // Sums the size of each top-level entry in the download directory and records that size
        // under the entry's name; a missing path or a plain file leaves the total at 0.
        File downloadPath = new File(Equality.getDownloadPath());
        if (downloadPath.exists() && downloadPath.isDirectory()) {
            for (File f : downloadPath.listFiles()) {
                long size = AdEventLogger.sizeOf(f);
                total_cache_size += size;
                extra.put(f.getName(), size);
            }
        }
        // Only report once the cache has grown to 500 MB or more.
        if (total_cache_size < 500 * 1024 * 1024) return null;
        // Reached only at 524,288,000 bytes or more; the event carries the per-entry sizes as a
        // JSON string.
        AdEventBuilder builder = AdEventBuilder.create();
        builder.type = "disk_log";
        builder.extra = extra.toString();
        return builder;
    }
    /**
     * Copies the ad's id, creative id and log extra into an event record and logs it under the
     * given title and the label in_web_click, stamped with the current time; nothing is logged
     * when eventData is null.
     */
    public static void reportAdClick(AdDefinition info, String eventTitle, JSONObject eventData, long duration){
        AdInfo adInfo = new AdInfo();
        adInfo.adId = info.adId;
        adInfo.creativeId = info.creativeId;
        adInfo.logExtra = info.logExtra;
        if(eventData!=null){
            JSONObject extra_data_obj = new JSONObject();
            // A failure while adding the fields is swallowed, and the event is still logged with
            // whatever fields were added before it.
            try{
                extra_data_obj.put("ad_extra_data",eventData.toString());
                extra_data_obj.put("duration",duration);
            }catch (Throwable ignore){

            }
            AdHelper.logEvent(extra_data_obj,adInfo,System.currentTimeMillis(),eventTitle,"in_web_click");
        }
    }

    @Override
    public Task<Boolean> then(Void value) {
        // Ignores its input and returns a task already completed with true.
        return Tasks.forResult(true);
    }

    @Override
    public void onEvent(int occurred, Serializable data) {
    }

    @Override
    public WindowInsetsWrapper applyWindowInsets(final View view, WindowInsetsWrapper windowInsets, final RelativePadding initialPadding) {

        // Insets are added to the stored padding, so initialPadding itself is changed; top is left
        // as it is.
        initialPadding.bottom += windowInsets.getBottomInset();
        final boolean isLayoutRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int insetLeft = windowInsets.getLeftInset();
        final int insetRight = windowInsets.getRightInset();
        // In RTL layouts start takes the right inset and end the left. Example: LTR, left inset
        // 10, right inset 20, start 4 and end 0 give start 14 and end 20.
        initialPadding.start += isLayoutRtl ? insetRight : insetLeft;
        initialPadding.end += isLayoutRtl ? insetLeft : insetRight;

        view.setPaddingRelative(initialPadding.start, initialPadding.top,
                initialPadding.end, initialPadding.bottom);

        // The insets are returned unchanged.
        return windowInsets;
    }
}
