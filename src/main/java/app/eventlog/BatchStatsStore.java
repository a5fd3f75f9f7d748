/*
 * Event store whose table, batch mode and priority are chosen by an integer variant fixed at
 * construction; variant 0 reports batch mode 2 and no table name, every other variant reports
 * batch mode 1 and the "logstatsbatch" table.
 */
package app.eventlog;

import settings.SettingsData;

import android.content.Context;

import core.ServiceLocator;

public final class BatchStatsStore extends EventStore {
    /**
     * Set once in the constructor; only the value 0 gets its own branch in the overrides below.
     */
    public final int variant;

    public BatchStatsStore(Context context, SettingsData settingsData, int i) {
        super(context, settingsData);
        this.variant = i;
    }

    @Override // app.eventlog.EventStore
    public final byte getBatchMode() {
        switch (variant) {
            case 0:
                return (byte) 2;
            default:
                return (byte) 1;
        }
    }

    @Override // app.eventlog.EventStore
    public final byte getPriorityLevel() {
        switch (variant) {
            case 0:
                return (byte) 3;
            default:
                return (byte) 3;
        }
    }

    @Override // app.eventlog.EventStore
    public final String getTableName() {
        switch (variant) {
            case 0:
                ServiceLocator.getInstance().eventSender.getClass();
                return null;
            default:
                ServiceLocator.getInstance().eventSender.getClass();
                return "logstatsbatch";
        }
    }
}
