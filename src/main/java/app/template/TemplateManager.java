/*
 * Holds several roles in one class, chosen by the constructor and recorded in type, with the four
 * Object fields reused for different values in each role. With type 1 it is a multipart/form-data
 * POST uploader: the URL constructor opens the connection and its body stream, writeTextPart,
 * writeFilePart and writeFiles append parts, and readResponse writes the closing boundary and
 * returns the reply, so it must be called last. With type 0 (the no-argument constructor, reached
 * through getInstance) the fields hold atomic flags, a call counter and a timestamp, and
 * prepareTemplate loads a template package, downloads its files into getTemplateDir through the
 * static helpers, saves it and deletes obsolete files. The remaining instance methods forward
 * skip, sound and dislike settings to a VideoControlsView kept in stream.
 */
package app.template;

import util.SdkUtils;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.encryptor.EncryptorUtil;
import com.google.android.gms.internal.ads.ub_2;

import executor.BackgroundExecutor;

import app.util3.CommonUtils;
import app.util3.NetworkStateReceiver;

import app.core.AdLog;
import tools.ResourceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import core.Scheduler;

import app.landing.ActivityHost;
import app.ads.loader.AdCallback;
import app.ads.loader.EncryptConfig;
import app.monitor.MonitorTask;
import app.loading.AdPresenter;
import app.material.MaterialMeta;
import ad.util.AdUtils;
import ad.telemetry.AdEventLogger;
import ad.event.AdEventBuilder;
import listener.ListenerHolder;
import response.HttpResponse;
import holder.AppHolder;
import prefs.SharedHelper;
import json.JsonWritable;
import app.crash.ReportContext;
import player.events.PlayerCallback;
import ads.video.controls.VideoControlsView;
import ads.video.controls.SkipButtonController;
import model.TemplatePackage;
import model.TemplateItem;
import config.AdConfig;
import net.NetworkManager;
import download.DownloadRequest;
import httpclient.HttpClient;
import stream.GzipPartStream;
import stream.PartStream;

public final class TemplateManager {
    /**
     * Singleton created lazily by getInstance with the no-argument constructor; volatile so the
     * double-checked lock publishes a fully built object to other threads.
     */
    public static volatile TemplateManager instance;
    /**
     * Cached result of getTemplateDir; stays null until the directory is first resolved and is
     * left null if resolving throws, so the next call tries again.
     */
    public static File templateDir;
    /**
     * Selects the role: 0 from the no-argument constructor, 1 from the upload constructor, 4 from
     * the material constructor, or the flag given to the presenter constructor; prepareTemplate
     * branches on it.
     */
    public final int type;
    /**
     * Multipart boundary string for type 1, an AtomicBoolean that prepareTemplate checks before
     * doing anything for type 0, and a MaterialMeta, render context or activity for the other
     * constructors.
     */
    public final Object boundary;
    /**
     * HttpURLConnection for type 1; for type 0 an AtomicBoolean that is true while a
     * prepareTemplate run holds the work; otherwise a URL string, the presenter or its material.
     */
    public final Object connection;
    /**
     * For type 1 picks whether every write goes to gzipStream or to stream; for type 0
     * prepareTemplate stores in it whether the stored package had all its files on disk.
     */
    public boolean gzip;
    /**
     * PartStream for uncompressed uploads, an AtomicInteger counting calls that arrived during a
     * run for type 0, a JSONObject for type 4; the video-control methods cast it to
     * VideoControlsView.
     */
    public Object stream;
    /**
     * GzipPartStream for compressed uploads, an AtomicLong holding the time of the last finished
     * run for type 0, the JsonWritable for type 4, or the presenter; setSoundMute casts it to
     * PlayerCallback.
     */
    public Object gzipStream;

    /**
     * Opens a multipart POST to url together with its request body stream; only one of stream and
     * gzipStream is set, chosen by useGzip, and every later part write must go to that one.
     */
    public TemplateManager(String url, boolean useGzip) throws IOException {
        type = 1;
        this.gzip = useGzip;
        // The boundary is AAA, the millisecond clock value, then AAA again; it must not occur
        // inside any part, and readResponse and every part writer reuse it.
        String boundaryStr = "AAA" + System.currentTimeMillis() + "AAA";
        this.boundary = boundaryStr;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        ((URLConnection)conn).setUseCaches(false);
        ((URLConnection)conn).setDoOutput(true);
        ((URLConnection)conn).setDoInput(true);
        ((HttpURLConnection)conn).setRequestMethod("POST");
        ((URLConnection)conn).setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundaryStr);
        this.connection = conn;
        if (useGzip) {
            ((URLConnection)conn).setRequestProperty("Content-Encoding", "gzip");
            OutputStream rawStream = ((URLConnection)conn).getOutputStream();
            this.gzipStream = new GzipPartStream(rawStream);
        } else {
            OutputStream rawStream = ((URLConnection)conn).getOutputStream();
            this.stream = new PartStream(rawStream);
        }
    }

    /**
     * Returns true when the package's files are present locally, checked in three stages: sub
     * packages, then the list in templateConfig, then the package's own items. If every non-null
     * sub package passes isFilesValid it returns true at once; one failing sub package does not
     * return false but drops to the next stage.
     */
    public static boolean isCached(TemplatePackage pkg) {
        ConcurrentHashMap items = pkg.subPackages;
        // A null or empty sub-package map goes straight to the templateConfig check.
        if (items != null && items.size() != 0) {
            Iterator keyIter = items.keySet().iterator();
            TemplatePackage subItem;
            do {
                if (!keyIter.hasNext()) {
                    return true;
                }
                subItem = (TemplatePackage)items.get((String)keyIter.next());
            } while (subItem == null || isFilesValid(subItem.getItems()));
        }

        // Each Pair's first value is taken as a path under getTemplateDir; if each one exists as a
        // regular file, or the list is null or empty, the package counts as cached without
        // checking its own items.
        ub_2 item = pkg.templateConfig;
        if (item != null && getTemplateDir() != null) {
            ArrayList pairs = (ArrayList)item.d;
            boolean allPresent = true;
            if (pairs != null && pairs.size() > 0) {
                Iterator pairIter = pairs.iterator();
                while (pairIter.hasNext()) {
                    Pair pair = (Pair)pairIter.next();
                    File localFile = new File(getTemplateDir(), (String)pair.first);
                    if (localFile.exists() && localFile.isFile()) {
                        continue;
                    }
                    // A missing file falls back to checking the package's own items
                    allPresent = false;
                    break;
                }
            }
            if (allPresent) {
                return true;
            }
        }

        // Last stage: the package's own items must all exist with matching MD5, and an empty item
        // list fails.
        return isFilesValid(pkg.getItems());
    }

    /**
     * Downloads url into getTemplateDir under the MD5 of the url plus .zip, unzips it into that
     * same directory and deletes the zip; returns false if the request fails, no file comes back
     * or unzipping throws.
     */
    public static boolean downloadAndUnzip(String url) {
        String zipFileName = ResourceUtils.md5(url);
        File destZipFile = new File(getTemplateDir().getAbsoluteFile(), app.config.AdConfig.concat(zipFileName, ".zip"));
        // getClass here serves only to throw a NullPointerException when contextProvider is unset,
        // before any network work starts.
        AppHolder.instance.contextProvider.getClass();
        ListenerHolder manager = (ListenerHolder) NetworkManager.getInstance().listenerHolder;
        DownloadRequest request = new DownloadRequest((HttpClient) manager.httpClient);
        request.url = url;
        request.setSavePath(destZipFile.getParent(), destZipFile.getName());
        HttpResponse response = request.execute();
        if (response.success) {
            File downloaded = (File)response.file;
            if (downloaded != null && downloaded.exists()) {
                File zipFile = (File)response.file;
                try {
                    // Extracts into the zip's parent, the template directory, where isCached
                    // resolves the configured paths.
                    ResourceUtils.unzip(zipFile.getAbsolutePath(), destZipFile.getParent());
                    // The zip is removed only after a successful unzip; when unzip throws it stays
                    // on disk.
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Returns true when version1 is newer than version2 (second argument against first), comparing
     * dot-separated parts: a longer part wins, parts of equal length compare as strings. For 1.10
     * against 1.9 the first parts match, then 10 is longer than 9, so true. When all shared parts
     * match, more parts means newer: 1.2.1 against 1.2 gives true, equal versions give false.
     */
    public static boolean isNewerVersion(String version2, String version1) {
        String[] p1 = version1.split("\\.");
        String[] p2 = version2.split("\\.");
        int len = Math.min(p1.length, p2.length);

        for(int i = 0; i < len; ++i) {
            // Comparing lengths before compareTo orders digit strings by value without parsing
            // them, which holds only for parts without leading zeros.
            int lengthDiff = p1[i].length() - p2[i].length();
            if (lengthDiff == 0) {
                int compareValue = p1[i].compareTo(p2[i]);
                if (compareValue > 0) {
                    return true;
                }

                if (compareValue < 0) {
                    return false;
                }

                // Reached only when the last shared part also matched, so the part count decides.
                if (i == len - 1) {
                    return p1.length > p2.length;
                }
            } else if (lengthDiff > 0) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Downloads each item into getTemplateDir under the MD5 of its url, first deleting any
     * existing file and its .tmp sibling so each download starts from nothing. Each attempted item
     * is appended to allItems before its result is checked, so on the first failure every file of
     * allItems, the failed one and any entries the caller passed in included, is deleted and false
     * returned. An empty download list returns true.
     */
    public static boolean downloadFiles(ArrayList<TemplateItem> downloadItems, ArrayList<TemplateItem> allItems) {
        for(TemplateItem item : downloadItems) {
            String remoteUrl = item.url;
            String fileName = ResourceUtils.md5(remoteUrl);
            File fileTarget = new File(getTemplateDir(), fileName);
            File tempFile = new File(fileTarget + ".tmp");
            if (fileTarget.exists()) {
                try {
                    fileTarget.delete();
                } catch (Throwable e) {
                }
            }

            if (tempFile.exists()) {
                try {
                    tempFile.delete();
                } catch (Throwable e) {
                }
            }

            AppHolder.instance.contextProvider.getClass();
            ListenerHolder manager = (ListenerHolder) NetworkManager.getInstance().listenerHolder;
            DownloadRequest request = new DownloadRequest((HttpClient) manager.httpClient);
            request.url = remoteUrl;
            request.setSavePath(getTemplateDir().getAbsolutePath(), fileName);

            HttpResponse response = request.execute();
            // Added before the success check so the rollback below also removes whatever this
            // failed request left behind.
            allItems.add(item);

            // A download counts as done only when the response is flagged successful and its file
            // exists on disk.
            if (response == null || !response.success || response.file == null ||
                !((File) response.file).exists()) {

                // Roll back every file downloaded so far
                if (!allItems.isEmpty()) {
                    Iterator downloadedIter = allItems.iterator();

                    while(downloadedIter.hasNext()) {
                        File onlineFile = new File(getTemplateDir(), ResourceUtils.md5(((TemplateItem)downloadedIter.next()).url));
                        File downloadedFile = new File(onlineFile + ".tmp");
                        if (onlineFile.exists()) {
                            try {
                                onlineFile.delete();
                            } catch (Throwable e) {
                            }
                        }

                        if (downloadedFile.exists()) {
                            try {
                                downloadedFile.delete();
                            } catch (Throwable e) {
                            }
                        }
                    }
                }

                return false;
            }
        }

        return true;
    }

    /**
     * True only when the list is non-empty, the template directory resolves, and each item's file
     * exists under its url's MD5 name with a content MD5 equal to item.md5. A null or empty list
     * returns false, so a package or sub package with no items never counts as cached through this
     * check.
     */
    public static boolean isFilesValid(List<TemplateItem> files) {
        if (files != null && files.size() > 0 && getTemplateDir() != null) {
            Iterator iterator = files.iterator();

            while(iterator.hasNext()) {
                TemplateItem fileInfo = (TemplateItem)iterator.next();
                String fileName = ResourceUtils.md5(fileInfo.url);
                if (TextUtils.isEmpty(fileName)) {
                    return false;
                }

                File file = new File(getTemplateDir(), fileName);
                String fileMD5 = ResourceUtils.fileMd5(file);
                // An item without md5 fails, as does a missing file or a directory with that name.
                if (file.exists() && file.isFile() && fileInfo.md5 != null && fileInfo.md5.equals(fileMD5)) {
                    continue;
                }
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * Double-checked locking; the no-argument constructor also queues a background task, so only
     * the first caller triggers it.
     */
    public static TemplateManager getInstance() {
        if (instance == null) {
            synchronized(TemplateManager.class) {
                if (instance == null) {
                    instance = new TemplateManager();
                }
            }
        }

        return instance;
    }

    /**
     * Diffs the package's own items, itemA being the freshly loaded package and itemB the stored
     * one; membership uses TemplateItem's equals. Items in A but not B that have url and md5 are
     * downloaded, items in B but not A are returned for deletion. For A {x, y} and B {y, z}: x is
     * downloaded, z returned. With B null or empty all of A is downloaded; with A empty all of B
     * is returned. Returns null when any download fails.
     */
    public static ArrayList<TemplateItem> getNewItems(TemplatePackage itemA, TemplatePackage itemB) {
        ArrayList deleteItems = new ArrayList();
        ArrayList downloadItems = new ArrayList();
        ArrayList allItems = new ArrayList();
        if (itemB != null && !itemB.getItems().isEmpty()) {
            if (itemA.getItems().isEmpty()) {
                deleteItems.addAll(itemB.getItems());
            } else {
                Iterator deleteDownloadIter = itemA.getItems().iterator();

                TemplateItem item;
                while(deleteDownloadIter.hasNext()) {
                    item = (TemplateItem)deleteDownloadIter.next();
                    if (!itemB.getItems().contains(item) && item != null && item.url != null && item.md5 != null) {
                        downloadItems.add(item);
                    }
                }

                deleteDownloadIter = itemB.getItems().iterator();

                while(deleteDownloadIter.hasNext()) {
                    item = (TemplateItem)deleteDownloadIter.next();
                    if (!itemA.getItems().contains(item)) {
                        deleteItems.add(item);
                    }
                }
            }
        } else {
            downloadItems.addAll(itemA.getItems());
        }

        if (!downloadFiles(downloadItems, allItems)) {
            return null;
        } else {
            return deleteItems;
        }
    }

    /**
     * The same diff as getNewItems, done per sub package keyed by name. Keys only in A have all
     * their items downloaded, keys only in B all their items deleted, and shared keys are diffed
     * item by item. For A {k1: [a, b]} and B {k1: [b, c], k2: [d]}: a is downloaded, c and d are
     * returned for deletion. Returns null when any download fails, else the delete list.
     */
    public static ArrayList<TemplateItem> getPendingItems(TemplatePackage itemA, TemplatePackage itemB) {
        ConcurrentHashMap itemsA = itemA.subPackages;
        ArrayList deleteItems = new ArrayList();
        ArrayList downloadItems = new ArrayList();
        ArrayList allItems = new ArrayList();
        // No current sub packages: every stored sub package's files become obsolete and nothing is
        // downloaded.
        if (itemsA.size() == 0) {
            if (itemB != null) {
                ConcurrentHashMap itemsB = itemB.subPackages;
                if (itemsB.size() != 0) {
                    Iterator keyIterB = itemsB.keySet().iterator();

                    while(keyIterB.hasNext()) {
                        String item3 = (String)keyIterB.next();
                        TemplatePackage subItemB = (TemplatePackage)itemsB.get(item3);
                        if (subItemB != null) {
                            deleteItems.addAll(subItemB.getItems());
                        }
                    }
                }
            }
        } else {
            ConcurrentHashMap itemsB;
            if (itemB != null && (itemsB = itemB.subPackages).size() != 0) {
                Iterator keyIterA = itemsA.keySet().iterator();

                while(keyIterA.hasNext()) {
                    String item2 = (String)keyIterA.next();
                    TemplatePackage subItemA = (TemplatePackage)itemsA.get(item2);
                    TemplatePackage subItemB = (TemplatePackage)itemsB.get(item2);
                    if (subItemB == null && subItemA != null) {
                        downloadItems.addAll(subItemA.getItems());
                    } else {
                        if (subItemA == null && subItemB != null) {
                            deleteItems.addAll(subItemB.getItems());
                            continue;
                        }

                        // Both sides have this key: items new to A with md5 and url are
                        // downloaded, items only in B are deleted.
                        if (subItemA != null) {
                            Iterator subKeyIterA = subItemA.getItems().iterator();

                            TemplateItem item;
                            while(subKeyIterA.hasNext()) {
                                item = (TemplateItem)subKeyIterA.next();
                                if (item != null && !subItemB.getItems().contains(item) && item.md5 != null && item.url != null) {
                                    downloadItems.add(item);
                                }
                            }

                            subKeyIterA = subItemB.getItems().iterator();

                            while(subKeyIterA.hasNext()) {
                                item = (TemplateItem)subKeyIterA.next();
                                if (item != null && !subItemA.getItems().contains(item)) {
                                    deleteItems.add(item);
                                }
                            }
                        }
                    }
                }

                // Keys present only in the stored package: all their files are obsolete.
                Iterator droppedIter = itemsB.keySet().iterator();
                while(droppedIter.hasNext()) {
                    String droppedKey = (String)droppedIter.next();
                    TemplatePackage droppedSub = (TemplatePackage)itemsB.get(droppedKey);
                    if (!itemsA.containsKey(droppedKey) && droppedSub != null) {
                        deleteItems.addAll(droppedSub.getItems());
                    }
                }
            } else if (itemsA.size() != 0) {
                Iterator keyIterC = itemsA.keySet().iterator();

                while(keyIterC.hasNext()) {
                    String item = (String)keyIterC.next();
                    TemplatePackage subItemC = (TemplatePackage)itemsA.get(item);
                    if (subItemC != null) {
                        downloadItems.addAll(subItemC.getItems());
                    }
                }
            }
        }

        if (!downloadFiles(downloadItems, allItems)) {
            return null;
        } else {
            return deleteItems;
        }
    }

    /**
     * Removes each item's file and its .tmp sibling from the template directory; null or empty
     * input does nothing and exceptions from deleting are ignored.
     */
    public static void deleteFiles(ArrayList<TemplateItem> files) {
        if (files != null && !files.isEmpty()) {
            Iterator iter = files.iterator();

            while(iter.hasNext()) {
                TemplateItem fileItem = ((TemplateItem)iter.next());
                String fileName = ResourceUtils.md5(fileItem.url);
                File targetFile = new File(getTemplateDir(), fileName);
                File tempFile = new File(targetFile + ".tmp");
                if (targetFile.exists()) {
                    try {
                        targetFile.delete();
                    } catch (Throwable e) {
                    }
                }

                if (tempFile.exists()) {
                    try {
                        tempFile.delete();
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    /**
     * Resolves and caches cacheDir/tt_tmpl_pkg/template, creating it with mkdirs; the download and
     * check methods above all build their paths from it. Any exception is logged and null
     * returned, and templateDir stays null so a later call retries.
     */
    public static File getTemplateDir() {
        if (templateDir == null) {
            try {
                AppHolder.instance.contextProvider.getClass();
                File cacheDir = CommonUtils.getAppContext().getCacheDir();
                File platformDir = new File(cacheDir, "tt_tmpl_pkg");
                File targetDir = new File(platformDir, "template");
                targetDir.mkdirs();
                templateDir = targetDir;
            } catch (Throwable t) {
                AdLog.error("TemplateManager", "getTemplateDir error", t);
            }
        }

        return templateDir;
    }

    /**
     * Forwards to the controls in stream; does nothing when none are set.
     */
    public void setShowSkip(boolean visible) {
        VideoControlsView controls = (VideoControlsView)this.stream;
        if (controls != null) {
            controls.setShowSkip(visible);
        }
    }

    /**
     * Updates the skip button from text, a count of seconds; label is not read. With countdownOnly
     * the label is text plus s. Otherwise it derives the seconds until skipping is allowed: with
     * skipTime 0 the count itself, else skipTime - (duration - count). For skipTime 5, duration 30
     * and text 28: 5 - (30 - 28) = 3, so the waiting text shows 3 and the button waits; at text 25
     * the result is 0 and 25s is shown.
     */
    public void updateSkipText(String text, CharSequence label) {
        VideoControlsView controls = (VideoControlsView)this.stream;
        if (controls != null) {
            String skipText = String.valueOf(text);
            SkipButtonController skipButton = controls.skipButton;
            if (skipButton != null) {
                // An empty text keeps the earlier skipText, so the label is redrawn with the last
                // value.
                if (!TextUtils.isEmpty(skipText)) {
                    skipButton.skipText = skipText;
                }
                // Without a root view only the stored text changes and nothing is drawn.
                if (skipButton.rootView != null) {
                    skipButton.textUpdated = true;
                    if (skipButton.countdownOnly) {
                        skipButton.skipTextView.setText(skipButton.skipText + "s");
                        skipButton.setWaitingForSkip(false);
                    } else {
                        String current = skipButton.skipText;
                        int remaining;
                        try {
                            int skipTime = skipButton.skipTime;
                            if (skipTime == 0) {
                                remaining = Integer.parseInt(current);
                            } else {
                                // Seconds left until skipping is allowed
                                remaining = skipTime - (skipButton.duration - Integer.parseInt(current));
                            }
                        } catch (Exception e) {
                            // Text that is not a number leaves the label as it is, though skipText
                            // was already stored.
                            return;
                        }
                        if (remaining > 0) {
                            // With skipTime 0 a positive count only clears the waiting state and
                            // leaves the label text unchanged.
                            if (skipButton.skipTime == 0) {
                                skipButton.setWaitingForSkip(false);
                            } else {
                                skipButton.skipTextView.setText(String.format(
                                        ResourceUtils.getString(Scheduler.getContext(), "tt_reward_full_skip"),
                                        Integer.valueOf(remaining)));
                                skipButton.setWaitingForSkip(true);
                            }
                        } else {
                            skipButton.skipTextView.setText(skipButton.skipText + "s");
                            skipButton.setWaitingForSkip(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * For type 0 runs one template refresh guarded by the connection flag; a call that finds a run
     * in progress counts itself in stream only when earlyReturn is true, and a finished run may
     * rerun once for such calls. For any other type earlyReturn is passed to setShowDislike on the
     * controls in stream.
     */
    public void prepareTemplate(boolean earlyReturn) {
        switch(this.type) {
            case 0:
                // Nothing happens while this flag is true, and the no-argument constructor starts
                // it as true.
                if (!((AtomicBoolean)this.boundary).get()) {
                    try {
                        // compareAndSet lets exactly one caller claim the run; the others go to
                        // the counting branch.
                        if (!((AtomicBoolean)this.connection).compareAndSet(false, true)) {
                            if (earlyReturn) {
                                ((AtomicInteger)this.stream).getAndIncrement();
                            }
                        } else {
                            ((AtomicBoolean)this.connection).set(true);
                            AppHolder holder = AppHolder.instance;
                            holder.contextProvider.getClass();
                            // currentPkg is the freshly loaded package and lastPkg the one
                            // TemplatePackageStore holds; the diff helpers treat them as new and
                            // old.
                            TemplatePackage currentPkg = SharedHelper.loadTemplatePackage();
                            TemplatePackage lastPkg = TemplatePackageStore.getCachedPackage();
                            if (currentPkg != null && currentPkg.isValid()) {
                                // Nothing to update: the flag is released and the time stamped,
                                // and this path skips the rerun check.
                                if (!TemplatePackageStore.needsUpdate(currentPkg)) {
                                    ((AtomicBoolean)this.connection).set(false);
                                    ((AtomicLong)this.gzipStream).set(System.currentTimeMillis());
                                } else {
                                    if (holder.contextProvider != null) {
                                        holder.contextProvider.getClass();
                                        NetworkStateReceiver.getHandler().post(new MonitorTask(9));
                                    }

                                    // The new package is placed in the store under its lock before
                                    // any download, and only if it is valid.
                                    synchronized(TemplatePackageStore.class) {
                                        if (currentPkg.isValid()) {
                                            TemplatePackageStore.currentPackage = currentPkg;
                                        }
                                    }

                                    // Download and unzip the template zip
                                    ub_2 templateInfo = currentPkg.templateConfig;
                                    boolean downloadSuccess;
                                    // The zip is fetched only when templateConfig gives a
                                    // non-empty b_3; its success decides whether the package's own
                                    // items are also downloaded below.
                                    if (templateInfo != null && !TextUtils.isEmpty((String)templateInfo.b_3)) {
                                        downloadSuccess = downloadAndUnzip((String)currentPkg.templateConfig.b_3);
                                    } else {
                                        downloadSuccess = false;
                                    }

                                    // Download the files of the sub packages
                                    ArrayList toDeleteList;
                                    boolean hasNewItems;
                                    // With sub packages, success follows their diff; without them
                                    // it is just the zip result.
                                    if (currentPkg.subPackages.size() != 0) {
                                        toDeleteList = getPendingItems(currentPkg, lastPkg);
                                        hasNewItems = toDeleteList != null;
                                    } else {
                                        toDeleteList = null;
                                        hasNewItems = downloadSuccess;
                                    }

                                    // Download the package's own files when the zip was not downloaded
                                    if (!downloadSuccess) {
                                        ArrayList result = getNewItems(currentPkg, lastPkg);
                                        if (toDeleteList != null && result != null) {
                                            toDeleteList.addAll(result);
                                        } else {
                                            toDeleteList = result;
                                        }
                                        hasNewItems = result != null;
                                        if (result == null) {
                                            ((AtomicBoolean)this.connection).set(false);
                                        }
                                    }

                                    // If template resource files are downloaded successfully
                                    if (hasNewItems && isCached(currentPkg)) {
                                        synchronized(TemplatePackageStore.class) {
                                            if (currentPkg.isValid()) {
                                                TemplatePackageStore.currentPackage = currentPkg;
                                            }
                                        }

                                        TemplatePackageStore.save();
                                        deleteFiles(toDeleteList);
                                    }

                                    // Rechecks whatever the store now holds; if its files are not
                                    // all present the store is cleared, and gzip records the
                                    // outcome.
                                    currentPkg = TemplatePackageStore.getCachedPackage();
                                    if (currentPkg != null && currentPkg.isValid()) {
                                        boolean isQsCached = isCached(currentPkg);
                                        if (!isQsCached) {
                                            TemplatePackageStore.clear();
                                        }
                                        this.gzip = isQsCached;
                                    }

                                    ((AtomicBoolean)this.connection).set(false);
                                    // lastRun is the time stored by the previous run or by the
                                    // no-update exit, or 0 if neither happened yet.
                                    long lastRun = ((AtomicLong)this.gzipStream).getAndSet(System.currentTimeMillis());
                                    // The counter is reset on every completed run. A rerun also
                                    // needs more than 600000 ms (10 minutes) since the timestamp
                                    // the previous run stored in gzipStream.
                                    if (((AtomicInteger)this.stream).getAndSet(0) > 0 &&
                                        System.currentTimeMillis() - lastRun > 600000L) {
                                        // Runs synchronously on this thread; the flag was released
                                        // above so this recursive call claims the run itself.
                                        this.prepareTemplate(false);
                                    }
                                }
                            } else {
                                ((AtomicBoolean)this.connection).set(false);
                                // Missing or invalid package: the flag is released and event 109
                                // is logged with the message AdUtils gives for it.
                                if (holder.eventReporter != null) {
                                    holder.eventReporter.getClass();
                                    AdEventBuilder logInfo = AdEventBuilder.obtain();
                                    logInfo.code = 109;
                                    logInfo.message = AdUtils.getErrorMessage(109);
                                    AdEventLogger.getInstance().getClass();
                                    AdEventLogger.log(logInfo);
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        ((AtomicBoolean)this.connection).set(false);
                        AdLog.error("TemplateManager", "prepareTemplate error", throwable);
                    }
                }
                return;
            default:
                VideoControlsView controls = (VideoControlsView)this.stream;
                if (controls != null) {
                    controls.setShowDislike(earlyReturn);
                }
                return;
        }
    }

    /**
     * Keeps at least 16dp between the skip view's right edge and usefulWidth, in screen pixels.
     * emptySpace = usefulWidth - (left + width); with usefulWidth 1080, left 950 and width 100 it
     * is 30 px, and if 16dp is 48 px the right margin grows by 48 - 30 = 18. Nothing changes when
     * usefulWidth is 0 or the view is missing, unmeasured or not VISIBLE.
     */
    public void adjustSkipMargin(int usefulWidth) {
        VideoControlsView controls = (VideoControlsView)this.stream;
        if (controls != null && controls.getITopLayout() != null) {
            if (usefulWidth != 0) {
                View skipView = ((VideoControlsView)this.stream).getITopLayout().findViewById(520093713);
                if (skipView != null && skipView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams &&
                    skipView.getWidth() > 0 && skipView.getVisibility() == 0) {
                    int[] location = new int[2];
                    skipView.getLocationOnScreen(location);
                    int emptySpace = usefulWidth - (skipView.getWidth() + location[0]);
                    // The activity stored in boundary by the presenter constructor supplies the
                    // density for the dp conversion.
                    ActivityHost host = (ActivityHost)this.boundary;
                    if (emptySpace < SdkUtils.dipToPixels(host, 16.0F)) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)skipView.getLayoutParams();
                        int marginRight = ((ViewGroup.MarginLayoutParams)skipView.getLayoutParams()).rightMargin;
                        params.rightMargin = SdkUtils.dipToPixels(host, 16.0F) - emptySpace + marginRight;
                        skipView.requestLayout();
                    }
                }

            }
        }
    }

    /**
     * Applies mute to both the controls in stream and the PlayerCallback in gzipStream; each is
     * skipped when absent.
     */
    public void setSoundMute(boolean mute) {
        VideoControlsView controls = (VideoControlsView)this.stream;
        if (controls != null) {
            controls.setSoundMute(mute);
        }

        PlayerCallback playerListener = (PlayerCallback)this.gzipStream;
        if (playerListener != null) {
            playerListener.setSoundMute(mute);
        }

    }

    public void setSkipEnable(boolean enable) {
        VideoControlsView controls = (VideoControlsView)this.stream;
        if (controls != null) {
            controls.setSkipEnable(enable);
        }

    }

    public void setShowSound(boolean show) {
        VideoControlsView controls = (VideoControlsView)this.stream;
        if (controls != null) {
            controls.setShowSound(show);
        }

    }

    /**
     * Ends the request body and reads the reply, so it must follow every part write; the streams
     * are released, so no further part can be added. Writes the closing boundary, finishes or
     * flushes the chosen stream, then requires HTTP 200. Response lines are joined without line
     * breaks: lines a and b give ab.
     */
    public String readResponse() throws IOException {
        ArrayList<String> list = new ArrayList();
        // The closing delimiter is CRLF, two dashes, the boundary and two more dashes, as
        // multipart/form-data requires.
        byte[] endBoundaryData = ("\r\n--" + (String)this.boundary + "--\r\n").getBytes();
        if (this.gzip) {
            GzipPartStream writer = (GzipPartStream)this.gzipStream;
            writer.write(endBoundaryData);
            writer.finish();
            writer.release();
        } else {
            PartStream writer2 = (PartStream)this.stream;
            writer2.write(endBoundaryData);
            writer2.flush();
            writer2.release();
        }

        HttpURLConnection conn = (HttpURLConnection)this.connection;
        int status = conn.getResponseCode();
        // A non-200 status disconnects and throws without reading the body.
        if (status != 200) {
            conn.disconnect();
            throw new IOException("Server returned non-OK status: " + status);
        } else {
            BufferedReader stringBuilder = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String strResponse;
            while((strResponse = stringBuilder.readLine()) != null) {
                list.add(strResponse);
            }

            stringBuilder.close();
            conn.disconnect();
            StringBuilder builder = new StringBuilder();
            Iterator iter = list.iterator();

            while(iter.hasNext()) {
                String line = (String)iter.next();
                builder.append(line);
            }

            return builder.toString();
        }
    }

    /**
     * Appends one file part: a header with name, filename and each bodyArgs entry as an extra
     * quoted attribute, then the raw file bytes in 8 KB chunks and a closing CRLF. Name photo,
     * file a.jpg and args {k=v} give Content-Disposition: form-data; name="photo";
     * filename="a.jpg"; k="v". The next part's boundary line follows straight after.
     */
    public void writeFilePart(String filePropName, File targetFile, HashMap<String, String> bodyArgs) throws IOException {
        String fileName = targetFile.getName();
        StringBuilder sb = new StringBuilder();
        sb.append("--");
        sb.append((String)this.boundary);
        sb.append("\r\n");
        sb.append("Content-Disposition: form-data; name=\"");
        sb.append(filePropName);
        sb.append("\"; filename=\"");
        sb.append(fileName);
        sb.append("\"");

        Map.Entry kv;
        // The for update appends each attribute's closing quote after its value.
        for(Iterator iter = bodyArgs.entrySet().iterator(); iter.hasNext(); sb.append("\"")) {
            kv = (Map.Entry)iter.next();
            sb.append("; ");
            sb.append((String)kv.getKey());
            sb.append("=\"");
            sb.append((String)kv.getValue());
        }

        sb.append("\r\n");
        sb.append("Content-Transfer-Encoding: binary");
        sb.append("\r\n");
        // The blank line ends the part headers; the file content starts after it.
        sb.append("\r\n");
        OutputStream writer = ((GzipPartStream)this.gzipStream);
        boolean bodyArgsStr = this.gzip;
        OutputStream writer2 = ((PartStream)this.stream);
        byte[] byteStream = sb.toString().getBytes();
        if (bodyArgsStr) {
            writer.write(byteStream);
        } else {
            writer2.write(byteStream);
        }

        FileInputStream inputStream = new FileInputStream(targetFile);
        try {
            byte[] buffer = new byte[8192];

            int bytesRead;
            while((bytesRead = inputStream.read(buffer)) != -1) {
                if (bodyArgsStr) {
                    writer.write(buffer, 0, bytesRead);
                } else {
                    writer2.write(buffer, 0, bytesRead);
                }
            }
        } finally {
            inputStream.close();
        }
        // Only the plain stream is flushed here; the gzip stream is completed in readResponse.
        if (bodyArgsStr) {
            writer.write("\r\n".getBytes());
        } else {
            writer2.write("\r\n".getBytes());
            writer2.flush();
        }
    }

    /**
     * Appends a text/plain part named key. When verifyNotNull is true the value bytes go through
     * EncryptorUtil.a with their length before writing, so the part carries the transformed bytes;
     * the encryptor config is only checked for null. Write failures are caught and ignored, and
     * the method returns normally.
     */
    public void writeTextPart(String key, String value, boolean verifyNotNull) {
        OutputStream texts = ((PartStream)this.stream);
        OutputStream bytes = ((GzipPartStream)this.gzipStream);
        boolean useGzip = this.gzip;
        StringBuilder str = new StringBuilder();
        str.append("--");
        str.append((String)this.boundary);
        str.append("\r\n");
        str.append("Content-Disposition: form-data; name=\"");
        str.append(key);
        str.append("\"");
        str.append("\r\n");
        str.append("Content-Type: text/plain; charset=UTF-8");
        str.append("\r\n");
        str.append("\r\n");

        try {
            if (useGzip) {
                bytes.write(str.toString().getBytes());
            } else {
                texts.write(str.toString().getBytes());
            }
        } catch (IOException e) {
        }

        byte[] payload = value.getBytes();
        if (verifyNotNull) {
            EncryptConfig encryptConfig = (EncryptConfig)(ReportContext.instance.encryptor);
            encryptConfig.getClass();
            payload = EncryptorUtil.a(payload.length, payload);
        }

        try {
            if (useGzip) {
                bytes.write(payload);
                bytes.write("\r\n".getBytes());
            } else {
                texts.write(payload);
                texts.write("\r\n".getBytes());
            }
        } catch (IOException e) {
        }

    }

    /**
     * Appends a single part named file with filename file, whose content is the given files packed
     * by CommonUtils.zipFiles straight into the request stream, then a CRLF; only the plain stream
     * is flushed.
     */
    public void writeFiles(File... files) throws IOException {
        String file2 = (String)this.boundary;
        StringBuilder bos = new StringBuilder();
        bos.append("--");
        bos.append(file2);
        bos.append("\r\n");
        bos.append("Content-Disposition: form-data; name=\"file\"; filename=\"file\"");
        bos.append("\r\n");
        bos.append("Content-Transfer-Encoding: binary");
        bos.append("\r\n");
        bos.append("\r\n");
        OutputStream gzipOut = (GzipPartStream)this.gzipStream;
        OutputStream oos = (PartStream)this.stream;
        boolean os = this.gzip;
        byte[] content = bos.toString().getBytes();
        if (os) {
            gzipOut.write(content);
        } else {
            oos.write(content);
        }

        if (os) {
            CommonUtils.zipFiles(gzipOut, files);
        } else {
            CommonUtils.zipFiles(oos, files);
        }

        byte[] byteArr = "\r\n".getBytes();
        if (os) {
            gzipOut.write(byteArr);
        } else {
            oos.write(byteArr);
            oos.flush();
        }
    }

    /**
     * Stores material, url, body and writer in the shared fields for type 4; no connection is
     * opened and no upload method applies.
     */
    public TemplateManager(MaterialMeta meta, String url, JSONObject body, JsonWritable writer) {
        type = 4;
        gzip = false;
        this.boundary = meta;
        this.connection = url;
        this.stream = body;
        this.gzipStream = writer;
    }

    /**
     * Flag 3 keeps the render context and the presenter. Any other flag keeps the presenter in
     * gzipStream, read by setSoundMute as a PlayerCallback, its activity in boundary, used by
     * adjustSkipMargin, and its material in connection.
     */
    public TemplateManager(AdPresenter presenter, int flag) {
        type = flag;
        switch (flag) {
            case 3:
                gzip = false;
                this.boundary = presenter.renderContext;
                this.connection = presenter;
                break;
            default:
                this.gzipStream = presenter;
                this.boundary = presenter.activity;
                this.connection = presenter.material;
        }
    }

    /**
     * Sets up type 0 for prepareTemplate: boundary flag true, run flag false, call counter 0 and
     * last-run time 0, then queues an AdCallback holding this instance on BackgroundExecutor.
     */
    public TemplateManager() {
        type = 0;
        this.boundary = new AtomicBoolean(true);
        this.connection = new AtomicBoolean(false);
        this.gzip = false;
        new AtomicBoolean(false);
        this.stream = new AtomicInteger(0);
        this.gzipStream = new AtomicLong();
        BackgroundExecutor.execute(new AdCallback(this));
    }
}
