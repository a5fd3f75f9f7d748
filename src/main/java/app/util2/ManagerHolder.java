/*
 * Holds one lazily created DatabaseHelper for the process. getManager builds it on the first call
 * while synchronized on the singleton, and uses the application context when one is available.
 * Later calls return the same helper, whatever context they pass.
 */
package app.util2;

import cache.DatabaseHelper;

import android.content.Context;

public final class ManagerHolder {

    public static final ManagerHolder INSTANCE;
    public DatabaseHelper manager;

    static {
        ManagerHolder managerHolder = new ManagerHolder();
        managerHolder.manager = null;
        INSTANCE = managerHolder;
    }

    public static DatabaseHelper getManager(Context context) {
        ManagerHolder managerHolder = INSTANCE;
        DatabaseHelper manager;
        synchronized (managerHolder) {
            if (managerHolder.manager == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                managerHolder.manager = new DatabaseHelper(context);
            }
            manager = managerHolder.manager;
        }
        return manager;
    }
}
