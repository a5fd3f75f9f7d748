// Stand-in for the ad SDK's preference files.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import app.util3.CommonUtils;

public final class Prefs {
    private Prefs() {
    }

    private static SharedPreferences file(String name) {
        Context context = CommonUtils.getAppContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putLong(String name, String key, long value) {
        SharedPreferences prefs = file(name);
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public static void put(String name, String key, Object value) {
        SharedPreferences prefs = file(name);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void remove(String name, String key) {
        SharedPreferences prefs = file(name);
        if (prefs != null) {
            prefs.edit().remove(key).apply();
        }
    }
}
