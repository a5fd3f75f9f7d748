/*
 * Writes serialized crash events as UTF-8 files under per-session directories and caps how many
 * files each session directory keeps. Directory locations come from a TemplateRenderer whose
 * untyped fields hold File objects: rootComponent is the parent of the session directories, while
 * sessionId, metadata and stateSink are further directories read by listSessionFiles. An
 * instance-wide atomic counter numbers the events, and persistEvent prunes the session directory
 * right after each write, using the limit from the current settings.
 */
package app.crashreport;

import sorting.FileComparator;

import settings.SettingsData;

import handler.ErrorHandler;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import persistence.FileNameFilter;
import persistence.PersistenceStore;

import crashdata.CrashReport;

import naming.FileNameFormatter;

import serialization.CrashReportSerializer;

public final class CrashSessionStore {

    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public static final int maxOpenSessions = 15;
    public static final CrashReportSerializer serializer = new CrashReportSerializer();
    public static final FileComparator fileComparator = new FileComparator(20);
    public static final FileNameFilter directoryFilter = new FileNameFilter(2);
    /**
     * Hands out event sequence numbers starting at 0 for each store instance; getAndIncrement
     * gives concurrent callers distinct values, and a number is used up even when the write later
     * fails.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final TemplateRenderer pathProvider;
    public final ErrorHandler reportManager;
    public final PersistenceStore persistence;

    public CrashSessionStore(TemplateRenderer pathProvider, ErrorHandler reportManager, PersistenceStore persistence) {
        this.pathProvider = pathProvider;
        this.reportManager = reportManager;
        this.persistence = persistence;
    }

    /**
     * Ignores each delete result, so a file that cannot be removed stays without any error; every
     * element must be a File or the cast throws.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Collects all bytes first and decodes once at the end, so a multi-byte UTF-8 character split
     * across two 8192-byte reads still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return new String(byteArrayOutputStream.toByteArray(), utf8Charset);
                }
            }
        }
    }

    /**
     * Replaces any existing content, since the stream is opened without append; the try block
     * closes the writer even when write throws.
     */
    public static void writeFile(File file, String str) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            outputStreamWriter.write(str);
        }
    }

    /**
     * Files from the sessionId and metadata directories are sorted together, while stateSink files
     * are sorted on their own and appended, so they always come last; a missing directory
     * contributes nothing.
     */
    public final ArrayList listSessionFiles() {
        ArrayList arrayList = new ArrayList();
        TemplateRenderer pathProvider = this.pathProvider;
        File file = (File) pathProvider.sessionId;
        arrayList.addAll(TemplateRenderer.asListOrEmpty(file.listFiles()));
        arrayList.addAll(TemplateRenderer.asListOrEmpty(((File) pathProvider.metadata).listFiles()));
        FileComparator comparator = fileComparator;
        Collections.sort(arrayList, comparator);
        List asListOrEmpty = TemplateRenderer.asListOrEmpty(((File) pathProvider.stateSink).listFiles());
        Collections.sort(asListOrEmpty, comparator);
        arrayList.addAll(asListOrEmpty);
        return arrayList;
    }

    /**
     * Returns the entry names of the session root in descending natural String order, e.g. a, c, b
     * become c, b, a.
     */
    public final NavigableSet listSessionIds() {
        File file = (File) pathProvider.rootComponent;
        return new TreeSet(TemplateRenderer.asListOrEmpty(file.list())).descendingSet();
    }

    public final void persistEvent(CrashReport report, String sessionId, boolean isFatal) {
        TemplateRenderer pathProvider = this.pathProvider;
        SettingsData settings = reportManager.getSettingsHolder().settings;
        serializer.getClass();
        String serialized = CrashReportSerializer.INSTANCE.serialize(report);
        Object[] formatArgs = new Object[1];
        // The counter value is zero-padded to ten digits, e.g. 42 becomes 0000000042, and fatal
        // events pass "_" rather than an empty string to the name formatter.
        formatArgs[0] = this.eventCounter.getAndIncrement();
        String formattedFileName = FileNameFormatter.formatFileName("event", String.format(Locale.US, "%010d", formatArgs), isFatal ? "_" : "");
        try {
            writeFile(pathProvider.resolveSessionFile(sessionId, formattedFileName), serialized);
        } catch (IOException e) {
            // A failed write is only logged, and the method still goes on to prune the directory.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        FileNameFilter fileNameFilter = new FileNameFilter(3);
        pathProvider.getClass();
        File file = new File((File) pathProvider.rootComponent, sessionId);
        file.mkdirs();
        List asListOrEmpty = TemplateRenderer.asListOrEmpty(file.listFiles(fileNameFilter));
        Collections.sort(asListOrEmpty, new FileComparator(21));
        // Deletes files from the front of the sorted list until at most maxCompleteSessionsCount
        // remain, e.g. 10 files with a limit of 8 delete the first two, then the third pass
        // returns; deleteRecursively also removes directories.
        int size = asListOrEmpty.size();
        Iterator it = asListOrEmpty.iterator();
        while (it.hasNext()) {
            File eventFile = (File) it.next();
            if (size <= settings.maxCompleteSessionsCount) {
                return;
            } else {
                TemplateRenderer.deleteRecursively(eventFile);
                size--;
            }
        }
    }
}
