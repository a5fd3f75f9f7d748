package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The template store: one table per kind of template, rows keyed by id. */
public final class TemplateDatabase extends SQLiteOpenHelper {
    private static volatile TemplateDatabase instance;

    private TemplateDatabase(Context context) {
        super(context.getApplicationContext(), "ad_templates.db", null, 1);
    }

    private static TemplateDatabase get(Context context) {
        if (instance == null) {
            synchronized (TemplateDatabase.class) {
                if (instance == null) {
                    instance = new TemplateDatabase(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS template_diff_new (id TEXT PRIMARY KEY, rit TEXT, md5 TEXT, url TEXT, data TEXT, version TEXT, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Rows of the table that match selection (with ? placeholders filled from args), by column:
     * each column name maps to the list of its values, row by row, as MapCursor reads them.
     */
    public static Map<String, List<String>> query(Context context, String table, String selection, String[] args) {
        Map<String, List<String>> columns = new HashMap<>();
        try (Cursor cursor = get(context).getReadableDatabase().query(table, null, selection, args, null, null, null)) {
            String[] names = cursor.getColumnNames();
            for (String name : names) {
                columns.put(name, new ArrayList<>());
            }
            while (cursor.moveToNext()) {
                for (int i = 0; i < names.length; i++) {
                    columns.get(names[i]).add(cursor.getString(i));
                }
            }
        }
        return columns;
    }

    /** Updates the row whose id is args[0]. */
    public static int update(Context context, String table, ContentValues values, String[] args) {
        return get(context).getWritableDatabase().update(table, values, "id=?", args);
    }

    public static long insert(Context context, String table, ContentValues values) {
        return get(context).getWritableDatabase().insert(table, null, values);
    }

    /** Deletes the row whose id is args[0]. */
    public static int delete(Context context, String table, String[] args) {
        return get(context).getWritableDatabase().delete(table, "id=?", args);
    }
}
