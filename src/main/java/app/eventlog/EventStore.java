/*
 * Persists stats events in a database table and reads, counts and deletes them, with subclasses
 * choosing the table name, batch mode and priority through overridable getters. loadEvents reads
 * the newest rows up to a clamped limit, decrypts flagged values, turns each into a StatsRecord
 * stamped with this store's priority and batch mode, and deletes rows whose value came out empty.
 * The delete paths build an id IN clause with buildIdInClause, run it, then call removeSent so the
 * in-memory buffer drops the same ids. isFull compares the row count with the configured capacity.
 */
package app.eventlog;

import settings.SettingsData;

import logging.EventLogger;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;

import app.util3.ConfigKeys;

import app.util3.SdkUtils;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import core.ServiceLocator;

import scheduling.Scheduler;

import text.FileNameFormatter;

import record.StatsRecord;

import event.StatsEvent;

import crypto.CipherUtil;

import app.task2.TaskScheduler;

import guard.ThreadGuard;

public class EventStore extends EventBuffer {
    /**
     * Ids of rows with empty values found during loadEvents; cleared before each read and again
     * after those rows are deleted.
     */
    public final ArrayList failedIds;
    public SettingsData config;

    public EventStore(Context context, SettingsData settingsData) {
        super(context);
        this.failedIds = new ArrayList();
        this.config = settingsData;
        // A null settings object is replaced with new SettingsData(1), so config is non-null after
        // construction.
        if (settingsData == null) {
            this.config = new SettingsData(1);
        }
    }

    // Builds "id IN (...)" in chunks of 1000 ids joined with OR
    public static String buildIdInClause(AbstractList<String> idsList) {
        int i = 1000;
        String str = "id";
        String str2 = " IN ";
        String str3 = "')";
        int min = Math.min(i, i);
        int size = idsList.size();
        // Chunk count is the ceiling of size over 1000: 2500 ids give 3 chunks of 1000, 1000 and
        // 500 ids, producing three id IN ('...') groups joined by OR.
        int i2 = size % min == 0 ? size / min : (size / min) + 1;
        StringBuilder sb = new StringBuilder();
        for (int i3 = 0; i3 < i2; i3++) {
            int i4 = i3 * min;
            List<String> chunk = new ArrayList<>();
            for (String id : idsList.subList(i4, Math.min(min + i4, size))) {
                // Single quotes are doubled so an id containing ' stays inside its SQL string
                // literal.
                chunk.add(String.valueOf(id).replace("'", "''"));
            }
            String join = TextUtils.join("','", chunk);
            if (TextUtils.isEmpty(join)) {
                join = "";
            }
            if (i3 != 0) {
                sb.append(" OR ");
            }
            FileNameFormatter.appendAll(sb, str, str2, "('", join);
            sb.append(str3);
        }
        String sb2 = sb.toString();
        String j = FileNameFormatter.concat(str, str2, "('')");
        // An empty list yields no chunks, so the fallback id IN ('') is returned instead of an
        // empty condition.
        return TextUtils.isEmpty(sb2) ? j : sb2;
    }

    @Override
    public String getTableName() {
        ServiceLocator.getInstance().eventSender.getClass();
        return "logstats";
    }

    public byte getBatchMode() {
        return 1;
    }

    public final ArrayList loadEvents(int maxBatchOverride) {
        long limit = android.support.v4.media.session.b.c(maxBatchOverride, this.context);
        // Clamps the limit to the range 1 to 100: 0 or a negative value becomes 1, and 250 becomes
        // 100.
        if (limit <= 0) {
            limit = 1;
        } else if (limit > 100) {
            limit = 100;
        }
        String h = EventLogger.concat("_id DESC limit ", limit);
        ArrayList arrayList = new ArrayList();
        this.failedIds.clear();
        Cursor queryDatabase = SdkUtils.queryDatabase(this.context, getTableName(), new String[]{"id", "value", "encrypt"}, null, null, h);
        if (queryDatabase != null) {
            try {
                while (queryDatabase.moveToNext()) {
                    try {
                        String string = queryDatabase.getString(queryDatabase.getColumnIndex("id"));
                        String string2 = queryDatabase.getString(queryDatabase.getColumnIndex("value"));
                        int i = queryDatabase.getInt(queryDatabase.getColumnIndex("encrypt"));
                        if (i == 1) {
                            ServiceLocator.getInstance().cryptoConfig.getClass();
                            // Rows flagged with encrypt equal to 1 are decrypted with a key
                            // derived from a Base64-decoded constant before JSON parsing.
                            byte[] decode = Base64.decode(ConfigKeys.encodedKey, 0);
                            string2 = CipherUtil.decrypt(string2, new String(decode).substring(2));
                        }
                        if (TextUtils.isEmpty(string2)) {
                            this.failedIds.add(string);
                        } else if (arrayList.size() > 100) {
                            break;
                        } else {
                            JSONObject jSONObject = new JSONObject(string2);
                            StatsRecord statsRecord = new StatsRecord(string, jSONObject);
                            statsRecord.priorityLevel = getPriorityLevel();
                            statsRecord.batchMode = getBatchMode();
                            arrayList.add(statsRecord);
                        }
                    } catch (Throwable unused) {
                    }
                }
            } finally {
                try {
                    queryDatabase.close();
                    // Empty-value rows are deleted only after the cursor is closed, inside finally
                    // so this runs even if the loop throws.
                    if (!this.failedIds.isEmpty()) {
                        deleteByIds(this.failedIds);
                        this.failedIds.clear();
                    }
                } catch (Exception unused2) {
                }
            }
        }
        return arrayList;
    }

    public final void purgeOlderThan(long failedTime) {
        // Removes rows generated more than failedTime ms ago that have been retried at least once;
        // for example, failedTime 60000 removes retried rows older than one minute.
        SdkUtils.deleteRows(this.context, getTableName(), "gen_time <? AND retry >?", new String[]{String.valueOf(System.currentTimeMillis() - failedTime), String.valueOf(0)});
    }

    public final void deleteByIds(ArrayList failedIds) {
        getTableName();
        failedIds.size();
        String str = "DELETE FROM " + getTableName() + " WHERE " + buildIdInClause(failedIds);
        SdkUtils.execSql(this.context, str);
        AtomicLong deletedCount = TaskScheduler.stats.deletedCount;
        failedIds.size();
        Scheduler.schedule();
        // Drops the same ids from pendingEvents so the buffer matches what remains in the table.
        removeSent(failedIds);
    }

    public final boolean isFull() {
        SettingsData settings = this.config;
        if (settings == null) {
            return false;
        }
        Cursor cursor = null;
        int i;
        try {
            cursor = SdkUtils.queryDatabase(this.context, getTableName(), new String[]{"count(1)"}, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
        } catch (Throwable unused) {
            i = 0;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception unused2) {
            }
        }
        return i >= settings.capacity;
    }

    public final void deleteEvents(List<StatsEvent> events) {
        // Empty input returns before any SQL is built.
        if (events.size() == 0) {
            return;
        }
        LinkedList linkedList = new LinkedList();
        for (StatsEvent statsEvent : events) {
            linkedList.add(statsEvent.getId());
            try {
                ThreadGuard.verify();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        getTableName();
        linkedList.size();
        String str = "DELETE FROM " + getTableName() + " WHERE " + buildIdInClause(linkedList);
        SdkUtils.execSql(this.context, str);
        removeSent(linkedList);
    }

    public byte getPriorityLevel() {
        return 2;
    }
}
