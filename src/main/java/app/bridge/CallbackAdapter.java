/*
 * Adapts a single wrapped object to many unrelated callback, stream, encoder and provider
 * interfaces, and also holds static helpers for a work-tracking database schema and a network
 * cache file name. Each instance method casts the shared target field to the one type it needs and
 * forwards to it, so an instance is only usable for the interfaces that match what it was built
 * with. The three constructors choose that target: a given object, a client or collection picked
 * by an int code, or the application's manifest meta-data Bundle. The database helpers come as a
 * pair: createAllTables writes the tables and validateSchema checks an opened database against the
 * same layout, so the two must change together.
 */
package app.bridge;

import com.airbnb.lottie.network.FileExtension;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import adsconfig.AdsSettings;

import app.core.AdLog;

import signals.SignalGenerator;
import signals.WebViewResult;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.google.android.gms.internal.ads.Ge;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.tasks.Task;

import ads.layout.metrics.InvalidationTrackerHolder;

import imageheader.EndOfFileException;
import imageheader.PlayableWebCallback;

import app.util3.ClockSource;
import app.util3.TimerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import appsupport.AppComponent;
import appsupport.Supplier;

import settings.ChangeListener;
import settings.SettingsStore;

import crash.CrashController;
import crash.Executors2;
import crash.UncaughtExceptionTask;

import app.material.MaterialChecks;
import app.material.MaterialMeta;
import app.material.ReportTask;

import ad.appopen.AppOpenNativeAd;
import ad.viewability.ViewTracker;
import app.ad.controller.AdPageController;
import app.ad.controller.InterstitialAdController;
import app.ads.PreloadProgress;
import app.landing.ActivityHost;
import app.loading.AdPresenter;
import app.overlay.DefaultAdSettings;
import app.proxy.ProxyHandler;
import app.template.AdTaskHandler;
import ads.video.controls.ControlsListener;

import adevents.AdConfig;
import adloader.LoaderCallbacks;
import obnetro.ObneTro;
import adview.ViewCallback;
import click.AppRoot;
import cache.DatabaseHelper;
import crashsettings.ErrorHandler;
import androidx.sqlite.db.SupportSQLiteDatabase;
import encode.Encoder;
import encode.FatalLoadException;
import com.bumptech.glide.load.Options;
import factory.ComponentFactory;
import httpconfig.ClientBuilder;
import loadaction.LoadErrorAction;
import playerutil.PlayerUtil;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import progress.VideoProgress;
import providers.Provider;
import render.AdRenderHandle;
import statsevent.VideoStatsEvent;
import statsreport.VideoStatsReporter;
import sync.NativeAdListener;
import tracking.ProgressCallback;
import transcode.TranscoderEntry;
import videoctl.VideoController;

import playback.AppLogger;
import playback.LoadCallback;
import playback.PrefsKeys;
import playback.ViewListener;

public class CallbackAdapter implements ControlsListener, Ge, Kv, ViewCallback, Encoder, AppLogger, PlayableWebCallback, ChangeListener, Supplier, SettingsStore, Provider, LoadCallback {
    /**
     * The only instance state, fixed at construction. Every instance method casts it differently,
     * so calling a method whose cast does not match the stored object fails with
     * ClassCastException before doing any work.
     */
    public final Object target;

    /**
     * Wraps an arbitrary object as given, with no copying or type check; mistakes show up only
     * when a method casts it.
     */
    public CallbackAdapter(Object o) {
        this.target = o;
    }

    /**
     * Checks seven tables in a fixed order: Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
     * WorkProgress, Preference. For each table it builds the expected TableInfo and reads the
     * actual one from the database. It returns at the first mismatch, with a message holding both
     * descriptions, and returns a valid result with a null message only when all seven match.
     */
    public static RoomOpenHelper.ValidationResult validateSchema(SupportSQLiteDatabase db) {
        // In each TableInfo.Column the fourth argument is the column's position in the primary
        // key, with 0 meaning not part of it. Here work_spec_id is 1 and prerequisite_id is 2,
        // matching PRIMARY KEY(work_spec_id, prerequisite_id) in createAllTables.
        HashMap dependencyColumns = new HashMap(2);
        dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
        HashSet dependencyForeignKeys = new HashSet(2);
        dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}),
                Arrays.asList(new String[]{"id"})));
        dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}),
                Arrays.asList(new String[]{"id"})));
        HashSet dependencyIndices = new HashSet(2);
        dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList(new String[]{"prerequisite_id"})));
        TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
        TableInfo dependencyFound = TableInfo.read(db, "Dependency");
        // TableInfo equality compares columns, foreign keys and indices, so a missing index alone
        // is enough to fail validation.
        if (!dependencyExpected.equals(dependencyFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
        }
        // Must list exactly the columns, types and NOT NULL flags of the WorkSpec DDL in
        // createAllTables; the columns marked false here are the ones declared without NOT NULL
        // there.
        HashMap workSpecColumns = new HashMap(25);
        workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
        workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
        workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
        workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
        workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
        workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("trigger_content_update_delay",
                new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec references no other table, so it expects an empty foreign-key set; the found
        // table must also have none for equals to succeed.
        HashSet workSpecForeignKeys = new HashSet(0);
        HashSet workSpecIndices = new HashSet(2);
        workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[]{"schedule_requested_at"})));
        workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList(new String[]{"period_start_time"})));
        TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
        TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
        if (!workSpecExpected.equals(workSpecFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
        }
        HashMap workTagColumns = new HashMap(2);
        workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
        workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet workTagForeignKeys = new HashSet(1);
        workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}),
                Arrays.asList(new String[]{"id"})));
        HashSet workTagIndices = new HashSet(1);
        workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
        TableInfo workTagFound = TableInfo.read(db, "WorkTag");
        if (!workTagExpected.equals(workTagFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
        }
        HashMap systemIdColumns = new HashMap(2);
        systemIdColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        systemIdColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
        HashSet systemIdForeignKeys = new HashSet(1);
        systemIdForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}),
                Arrays.asList(new String[]{"id"})));
        HashSet systemIdIndices = new HashSet(0);
        TableInfo systemIdExpected = new TableInfo("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices);
        TableInfo systemIdFound = TableInfo.read(db, "SystemIdInfo");
        if (!systemIdExpected.equals(systemIdFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound);
        }
        HashMap workNameColumns = new HashMap(2);
        workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet workNameForeignKeys = new HashSet(1);
        workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}),
                Arrays.asList(new String[]{"id"})));
        HashSet workNameIndices = new HashSet(1);
        workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
        TableInfo workNameFound = TableInfo.read(db, "WorkName");
        if (!workNameExpected.equals(workNameFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
        }
        HashMap workProgressColumns = new HashMap(2);
        workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
        HashSet workProgressForeignKeys = new HashSet(1);
        workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}),
                Arrays.asList(new String[]{"id"})));
        HashSet workProgressIndices = new HashSet(0);
        TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
        TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
        if (!workProgressExpected.equals(workProgressFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
        }
        HashMap preferenceColumns = new HashMap(2);
        preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
        HashSet preferenceForeignKeys = new HashSet(0);
        HashSet preferenceIndices = new HashSet(0);
        TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
        TableInfo preferenceFound = TableInfo.read(db, "Preference");
        if (!preferenceExpected.equals(preferenceFound)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
        }
        // Reached only when every table matched; the null message goes with the success result.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    public static String cacheFileName(String url, FileExtension format, boolean temp) {
        StringBuilder builder = new StringBuilder("lottie_cache_").append(url.replaceAll("\\W+", ""));
        String extension = format.extension;
        // Temp names put ".temp" before the real extension, so the final name can be formed by
        // dropping that infix.
        return builder.append(temp ? ".temp".concat(extension) : extension).toString();
    }

    /**
     * Each statement uses IF NOT EXISTS, so running this again on a database that already has the
     * tables leaves them as they are. The layout here must stay identical to what validateSchema
     * expects.
     */
    public static void createAllTables(SupportSQLiteDatabase db) {
        // Dependency is created before WorkSpec even though it references it; SQLite only checks
        // foreign-key targets when rows change, not when tables are created.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // Room keeps the schema identity hash in this single-row table, and the fixed id 42 with
        // INSERT OR REPLACE means repeated runs overwrite that one row instead of adding rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Chooses the target from an integer code: 23 gives a built HTTP client, 26 a
     * ConcurrentHashMap, 27 a CopyOnWriteArrayList, and 24, 25 or any other value a plain
     * ArrayList. Every path assigns the final field exactly once.
     */
    public CallbackAdapter(int type) {
        Object value;
        switch (type) {
            case 23:
                ClientBuilder builder = new ClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout = 10L;
                builder.connectTimeoutUnit = timeUnit;
                builder.readTimeout = 10L;
                builder.readTimeoutUnit = timeUnit;
                builder.writeTimeout = 10L;
                builder.writeTimeoutUnit = timeUnit;
                // The kept client uses 10 seconds for connect, read and write timeouts, all in
                // TimeUnit.SECONDS.
                this.target = builder.build();
                // A second configuration is built but not kept.
                ClientBuilder longBuilder = new ClientBuilder();
                longBuilder.connectTimeout = 10L;
                longBuilder.connectTimeoutUnit = timeUnit;
                longBuilder.readTimeout = 30L;
                longBuilder.readTimeoutUnit = timeUnit;
                longBuilder.writeTimeout = 30L;
                longBuilder.writeTimeoutUnit = timeUnit;
                longBuilder.build();
                return;
            // The default label shares this branch, so any unlisted code, including negatives,
            // yields an ArrayList; findAssignableHandlers needs an instance built this way.
            case 24:
            case 25:
            default:
                this.target = new ArrayList();
                return;
            case 26:
                this.target = new ConcurrentHashMap();
                return;
            // Unlike the other cases this one breaks instead of returning, so the assignment after
            // the switch is what stores the list.
            case 27:
                value = new CopyOnWriteArrayList();
                break;
        }
        this.target = value;
    }

    /**
     * Reads the application's manifest meta-data once at construction; isSessionsEnabled later
     * queries the resulting Bundle.
     */
    public CallbackAdapter(Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA; without it the returned ApplicationInfo carries
            // no metaData Bundle.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A null meta-data Bundle becomes the shared empty Bundle, so later lookups see an
            // absent key instead of throwing NullPointerException.
            this.target = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable cause) {
            // Rethrows the original failure, such as the checked NameNotFoundException, without
            // wrapping it, even though the constructor declares no checked exceptions.
            throw sneakyThrow(cause);
        }
    }

    /**
     * Raises a pending loader error first; only if the loader has none does it throw the
     * separately stored fatal error. Returns normally when neither exists.
     */
    @Override
    public void invalidate() {
        try {
            InvalidationTrackerHolder invalidationTrackerHolder = (InvalidationTrackerHolder) this.target;
            invalidationTrackerHolder.loader.maybeThrowError();
            FatalLoadException fatalError = invalidationTrackerHolder.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    /**
     * Flips the shared muted flag once and then pushes the new value to each playback surface in
     * turn. The order is: the controller's video controller, the main player, then, unless the ad
     * is reward-gated and not yet completed, the end card and the playable view, and finally the
     * mute or unmute tracking event.
     */
    @Override
    public void onMuteToggled() {
        ActivityHost tTFullScreenVideoActivity = (TTFullScreenVideoActivity) this.target;
        // XOR with true toggles the flag; every later step reads the flag after this point, so all
        // surfaces receive the same value.
        tTFullScreenVideoActivity.presenter.muted ^= true;
        AdPageController adPageController = tTFullScreenVideoActivity.controller;
        // The controller path is skipped when there is no controller or no click listener, and
        // again when the owner's video controller is null.
        if (!(adPageController == null || adPageController.getClickListener() == null)) {
            AppRoot adCallback = tTFullScreenVideoActivity.controller.getClickListener();
            boolean muted = tTFullScreenVideoActivity.presenter.muted;
            VideoController videoController = ((InterstitialAdController) adCallback.owner).videoController;
            if (videoController != null) {
                videoController.setIsMute(muted);
            }
        }
        AdPresenter presenter = tTFullScreenVideoActivity.presenter;
        presenter.player.setMuted(presenter.muted);
        // While a reward-gated ad has not completed, this returns early, so the end card, the
        // playable view and tracking keep their previous mute state until a later toggle.
        if (MaterialChecks.isRewardGated(tTFullScreenVideoActivity.presenter.material) && !tTFullScreenVideoActivity.presenter.completed.get()) {
            return;
        }
        if (MaterialChecks.hasEndCardVideo(tTFullScreenVideoActivity.presenter.material)) {
            AdPresenter adPresenter = tTFullScreenVideoActivity.presenter;
            adPresenter.endCard.updateMute(adPresenter.muted, true);
        }
        AdPresenter playablePresenter = tTFullScreenVideoActivity.presenter;
        playablePresenter.playable.setMuted(playablePresenter.muted);
        // Tracking needs the material, its ad size, the size's callback and the player all to be
        // non-null; if any is missing the toggle is applied but not reported.
        if (!(tTFullScreenVideoActivity.presenter.material == null || tTFullScreenVideoActivity.presenter.material.getAdSize() == null || tTFullScreenVideoActivity.presenter.material.getAdSize().callback == null)) {
            AdPresenter adPresenter2 = tTFullScreenVideoActivity.presenter;
            if (adPresenter2.player != null) {
                boolean isMuted = adPresenter2.muted;
                MaterialMeta materialMeta = adPresenter2.material;
                // The event is chosen from the flag after toggling, so turning sound off reports
                // mutedEvent at the player's current position and turning it on reports
                // unmutedEvent.
                if (isMuted) {
                    ProgressCallback callback = materialMeta.getAdSize().callback;
                    callback.track(tTFullScreenVideoActivity.presenter.player.currentPosition(), callback.mutedEvent, 0, null);
                    return;
                }
                ProgressCallback callback2 = materialMeta.getAdSize().callback;
                callback2.track(tTFullScreenVideoActivity.presenter.player.currentPosition(), callback2.unmutedEvent, 0, null);
            }
        }
    }

    @Override
    public void onBufferChanged(int percent) {
    }

    @Override
    public void onErrorCode(int code) {
    }

    /**
     * Hands the page controller to the presenter's skip handler, which decides what skipping does.
     */
    @Override
    public void onSkip() {
        ActivityHost tTFullScreenVideoActivity = (TTFullScreenVideoActivity) this.target;
        tTFullScreenVideoActivity.presenter.skipHandler.skip(tTFullScreenVideoActivity.controller);
    }

    /**
     * Returns how many bytes were actually skipped, which can be less than requested at end of
     * stream. Negative requests return 0 and zero returns 0 without touching the stream.
     */
    @Override
    public long skipBytes(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long remaining = total;
        while (remaining > 0) {
            // InputStream.skip may return 0 without being at the end, so a single-byte read is
            // used to tell a stall apart from end of stream.
            long skip = ((InputStream) this.target).skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else if (((InputStream) this.target).read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        // requested minus remaining: with 10 requested and the stream ending after 7, remaining is
        // 3 and 7 is returned.
        return total - remaining;
    }

    /**
     * Treats a failed time lookup as fatal for this attempt: it logs the IOException, forces the
     * source to process its manifest anyway, and tells the loader not to retry. The track, timing
     * and error-count arguments are not used.
     */
    @Override
    public LoadErrorAction onLoadError(ViewListener trackSelection, long positionMs, long totalTracksEnabledDurationMs, IOException iOException, int errorCount) {
        InvalidationTrackerHolder source = (InvalidationTrackerHolder) ((NativeAdListener) this.target).source;
        PlayerUtil.logWarning("DashMediaSource", "Failed to resolve time offset.", iOException);
        // Passing true makes the source go ahead without a resolved time offset; onSourceChanged
        // takes the same path when the time is not initialized.
        source.processManifest(true);
        return PrefsKeys.DONT_RETRY;
    }

    /**
     * Builds a new component factory on each call from the handler's payload, which must be a
     * Context, with a new clock and default ad settings, so callers do not share one instance
     * unless they cache it.
     */
    @Override
    public Object get() {
        return new ComponentFactory((Context) ((AdTaskHandler) this.target).payload, new ClockSource(), new DefaultAdSettings());
    }

    /**
     * Returns the cache directory under the app's cache dir, creating it if needed.
     */
    public File getNetworkCacheDir() {
        DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
        Context context = databaseHelper.context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block mkdirs, so it is removed first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Success callback for the web view set-up; the result object is not used. When the boolean
     * flag in AdsSettings is on, it reports a success event carrying the current retry count and
     * marks the generator initialized, which stops the retries in r.
     */
    @Override
    public void i(Object webView) {
        WebViewResult result = (WebViewResult) webView;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        a7_2 flag = d7.j9;

        if (((Boolean) AdsSettings.instance.flags.get(flag)).booleanValue()) {
            SignalGenerator generator = (SignalGenerator) target;
            AdConfig.report(generator.eventSink, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
            // Set only when the flag is on; with the flag off, initialized stays as it was and r
            // performs no retry either.
            generator.initialized.set(true);
        }
    }

    /**
     * Copies the whole stream into the temp-named cache file and returns that file. Both streams
     * are closed on every path, including when the copy fails, and an existing file with the same
     * name is overwritten.
     */
    public File saveToCache(String str, InputStream inputStream, FileExtension cacheStrategy) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(str, cacheStrategy, true));
        // The outer finally closes the input stream even if opening the output file throws.
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // 1024-byte chunks; read returns -1 only at end of stream, and each write uses the
                // count actually read, so short reads copy correctly.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Builds a new component around the render handle's Application on every call.
     */
    @Override
    public Object provideAppComponent() {
        Application application = (Application) ((AdRenderHandle) this.target).application;
        return new AppComponent(application);
    }

    /**
     * Reads two bytes big-endian: Java evaluates the left operand first, so the first byte becomes
     * the high byte. Bytes 0x12 then 0x34 give 0x1234, or 4660. End of stream on either byte
     * throws from readShort.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        return (readShort() << 8) | readShort();
    }

    /**
     * The click position and view are ignored; every click goes to the host's single click
     * handler.
     */
    @Override
    public void onClick(int position, View view) {
        ((AppOpenNativeAd) this.target).host.handleClick();
    }

    /**
     * Chooses among four close behaviours from the material flags. A playable ad that may be
     * skipped or has completed dismisses its dialog or closes the playable view. A non-skippable
     * ad whose close is not blocked, or is allowed, shows a web page when possible and otherwise
     * tears playback down and finishes. Failing both, a non-playable ad with a dialog showing
     * dismisses it and finishes. Anything else just finishes.
     */
    @Override
    public void onClose() {
        TTFullScreenVideoActivity tTFullScreenVideoActivity = (TTFullScreenVideoActivity) this.target;
        // The playable branch never finishes the activity itself; it leaves that to the dialog or
        // the playable view.
        if (MaterialChecks.isPlayable(tTFullScreenVideoActivity.presenter.material) && (MaterialChecks.isSkippable(tTFullScreenVideoActivity.presenter.material) || tTFullScreenVideoActivity.presenter.completed.get())) {
            if (tTFullScreenVideoActivity.presenter.dialog.isShowing()) {
                tTFullScreenVideoActivity.presenter.dialog.dismiss(5);
            } else {
                tTFullScreenVideoActivity.presenter.playable.close();
            }
        } else if (!MaterialChecks.isSkippable(tTFullScreenVideoActivity.presenter.material) && (!ReportTask.shouldBlockClose(tTFullScreenVideoActivity.presenter.material) || tTFullScreenVideoActivity.presenter.closeAllowed.get())) {
            // A ready material shows the web page and returns without releasing the player; if the
            // web page has no view, this branch does nothing at all.
            if (tTFullScreenVideoActivity.presenter.material.isReady()) {
                AdPresenter adPresenter = tTFullScreenVideoActivity.presenter;
                if (adPresenter.webPage.view != null) {
                    adPresenter.material.setState(2);
                    tTFullScreenVideoActivity.presenter.webPage.show();
                }
                return;
            }
            AdPresenter adPresenter3 = tTFullScreenVideoActivity.presenter;
            // When the page cannot be shown here, state 13 has already been set, and control falls
            // through to the full teardown below.
            if (!adPresenter3.chained && adPresenter3.material.isInstalled() && !tTFullScreenVideoActivity.presenter.material.isEndCard()) {
                tTFullScreenVideoActivity.presenter.material.setState(13);
                // Any exception from show is swallowed so the close can still release the player
                // and finish.
                try {
                    tTFullScreenVideoActivity.presenter.webPage.show();
                    return;
                } catch (Exception e) {
                }
            }
            // Records where playback stopped before the player is released further down, with
            // reason 3.
            VideoStatsEvent statsEvent = new VideoStatsEvent();
            statsEvent.setCurrentPosition(tTFullScreenVideoActivity.presenter.player.currentPosition());
            statsEvent.setDuration(tTFullScreenVideoActivity.presenter.player.duration());
            VideoProgress progress = tTFullScreenVideoActivity.presenter.player.progress;
            // With no progress object, block time and buffer count are reported as 0 and the
            // source as null.
            statsEvent.blockTime = progress != null ? progress.blockTime() : 0L;
            statsEvent.reason = 3;
            VideoProgress bufferProgress = tTFullScreenVideoActivity.presenter.player.progress;
            statsEvent.bufferCount = bufferProgress != null ? bufferProgress.bufferCount() : 0;
            VideoProgress sourceProgress = tTFullScreenVideoActivity.presenter.player.progress;
            // A PreloadProgress exposes its source as a field; other progress types are asked
            // through getSource.
            VideoStatsReporter.report(sourceProgress != null ? sourceProgress instanceof PreloadProgress ? ((PreloadProgress) sourceProgress).source : sourceProgress.getSource() : null, statsEvent, tTFullScreenVideoActivity.presenter.player.sessionInfo);
            // Stops the countdown, player and timer in that order, before the activity finishes or
            // moves on.
            TimerUtils.stop(tTFullScreenVideoActivity.presenter.countdown);
            tTFullScreenVideoActivity.presenter.player.release();
            tTFullScreenVideoActivity.presenter.timer.setRunning(false);
            // A chained presenter hands over through the activity's j call instead of finishing.
            if (tTFullScreenVideoActivity.presenter.chained) {
                tTFullScreenVideoActivity.j(4, true, false);
            } else {
                tTFullScreenVideoActivity.finish();
            }
            // Close tracking runs only when the material, its ad size and the player are all
            // non-null, and it sends both the close event and trackClose at the same position.
            if (!(tTFullScreenVideoActivity.presenter.material == null || tTFullScreenVideoActivity.presenter.material.getAdSize() == null || tTFullScreenVideoActivity.presenter.player == null)) {
                ProgressCallback callback = tTFullScreenVideoActivity.presenter.material.getAdSize().callback;
                callback.track(tTFullScreenVideoActivity.presenter.player.currentPosition(), callback.closeEvent, 0, null);
                tTFullScreenVideoActivity.presenter.material.getAdSize().callback.trackClose(tTFullScreenVideoActivity.presenter.player.currentPosition());
            }
            // Dispatched for every teardown, including chained ones.
            ViewTracker.dispatchEvent(5, tTFullScreenVideoActivity.presenter.material);
        } else if (!MaterialChecks.isPlayable(tTFullScreenVideoActivity.presenter.material) && tTFullScreenVideoActivity.presenter.dialog.isShowing()) {
            // A non-playable ad with a visible dialog dismisses it with code 4 before finishing,
            // unlike the code 5 used in the playable branch.
            tTFullScreenVideoActivity.presenter.dialog.dismiss(4);
            tTFullScreenVideoActivity.finish();
        } else {
            tTFullScreenVideoActivity.finish();
        }
    }

    /**
     * Despite the name, this reads a single byte and returns it as a value from 0 to 255.
     */
    @Override
    public short readShort() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        // End of stream throws instead of returning -1, so readUnsignedShort never mixes -1 into a
        // result.
        throw new EndOfFileException();
    }

    /**
     * Forwards the failure code and the two strings unchanged to the proxy handler.
     */
    public void notifyEvent(int i, String str, String str2) {
        ((ProxyHandler) this.target).onFail(i, str, str2);
    }

    /**
     * Returns a list of command, either once or once per matching entry, or an empty list.
     * Synchronized on this adapter, so it does not run while another synchronized call on the same
     * adapter is using the list. The target must be the ArrayList of TranscoderEntry made by the
     * int constructor.
     */
    public synchronized ArrayList findAssignableHandlers(Class type, Class command) {
        ArrayList arrayList = new ArrayList();
        // A direct match short-circuits: for type FileInputStream and command InputStream the
        // result is [InputStream] and the entries are not examined.
        if (command.isAssignableFrom(type)) {
            arrayList.add(command);
            return arrayList;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.target) {
            // An entry matches when its source class accepts type and its output class is command
            // or a subtype. Command itself is added, so three matching entries give a list with
            // command three times.
            if (entry.fromClass.isAssignableFrom(type) && command.isAssignableFrom(entry.toClass)) {
                arrayList.add(command);
            }
        }
        // Empty when neither the direct check nor any entry matched; callers can test isEmpty to
        // detect no route.
        return arrayList;
    }

    @Override
    public void onSourceEvent(ViewListener trackSelection, long elapsedMs, long loadDurationMs, boolean released) {
    }

    /**
     * All four arguments are ignored; the only effect is calling j0 on the listener when one is
     * set.
     */
    @Override
    public void w(String str, int i, String str2, boolean z) {
        qe qeVar = ((LoaderCallbacks) this.target).listener;
        if (qeVar != null) {
            qeVar.j0();
        }
    }

    /**
     * Returns null when the key is absent, so callers can tell "not configured" apart from an
     * explicit false.
     */
    public Boolean isSessionsEnabled() {
        BaseBundle bundle = (Bundle) this.target;
        return bundle.containsKey("firebase_sessions_enabled") ? Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"))
                : null;
    }

    /**
     * Failure callback for the web view set-up. It always reports the throwable to the crash
     * reporter and sends a failure event with its message, then logs it. It retries only while the
     * boolean flag is on, no success has been recorded, and the retry count is under the
     * configured limit.
     */
    @Override
    public void r(Throwable th) {
        ObneTro.instance.crashReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) target;
        AdConfig.report(generator.eventSink, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        a7_2 flag = d7.j9;
        // A success set by i stops further retries even if a late failure arrives.
        if (((Boolean) AdsSettings.instance.flags.get(flag)).booleanValue() && !generator.initialized.get()) {
            a7_2 limitFlag = d7.k9;
            // getAndIncrement compares the count before adding one. With a limit of 3, retries
            // happen at counts 0, 1 and 2 and the fourth failure stops, so there are at most three
            // retries. The count still grows on calls that do not retry.
            if (generator.retryCount.getAndIncrement() < ((Integer) AdsSettings.instance.flags.get(limitFlag)).intValue()) {
                generator.retryInitialization();
            }
        }
    }

    /**
     * Once the player has a time reference, the listener is told the time is synced. Otherwise the
     * same fallback as onLoadError is taken, with an IOException wrapping
     * ConcurrentModificationException.
     */
    @Override
    public void onSourceChanged(ViewListener trackSelection, long elapsedMs, long loadDurationMs) {
        NativeAdListener listener = (NativeAdListener) this.target;
        boolean timeInitialized;
        // The flag is read under the shared lock so this thread sees the latest value written by
        // whoever sets it.
        synchronized (PlayerUtil.lock) {
            timeInitialized = PlayerUtil.timeInitialized;
        }
        if (!timeInitialized) {
            IOException error = new IOException(new ConcurrentModificationException());
            InvalidationTrackerHolder source = (InvalidationTrackerHolder) listener.source;
            PlayerUtil.logWarning("DashMediaSource", "Failed to resolve time offset.", error);
            source.processManifest(true);
        } else {
            listener.onTimeSynced();
        }
    }

    /**
     * Copies the stream into the file using a 64 KiB buffer borrowed from the pool. Returns true
     * only when every byte was written and the file closed; any IOException is logged and gives
     * false.
     */
    @Override
    public boolean encodeStreamToFile(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.target;
        // The buffer belongs to the pool and is handed back in the finally block on every path, so
        // it must not be kept after this method.
        byte[] bArr = (byte[]) arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            // Closing inside the try means a failure while flushing on close is caught and
            // reported as false. The second close in finally does nothing on an already closed
            // FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this
            // tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            // Returned after the output is closed, so the buffer is never handed back while still
            // being written.
            arrayPool.put(bArr);
        }
        return success;
    }

    /**
     * Runs the crash handling on the controller's background worker and blocks the crashing thread
     * until it ends. Errors here are logged and never rethrown, so this method always returns
     * normally.
     */
    public void handleUncaughtException(ErrorHandler settingsProvider, Thread thread, Throwable th) {
        CrashController controller = (CrashController) this.target;
        // Locking the controller makes crashes on several threads run one at a time.
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            // The timestamp is taken before the task is queued, so it is the crash time rather
            // than the time the worker gets to it.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.backgroundWorker.submitTask(new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                // Blocks until the submitted task finishes or times out; a timeout is logged
                // separately from other failures.
                Executors2.awaitResult(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so no cast happens at run time and the original throwable
        // object is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees the path ends.
        throw (T) thrown;
    }
}
