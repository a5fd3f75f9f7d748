/*
 * Event store whose batch mode, priority and table name depend on an integer given at
 * construction, built on ConfigurableEventStore.
 */
package app.eventlog;

import settings.SettingsData;

import android.content.Context;

import core.ServiceLocator;

import sender.EventSender;

public final class PriorityLogStore extends ConfigurableEventStore {
    // 0 selects the high-priority table, any other value the fallback settings
    public final int variant;

    public PriorityLogStore(Context context, SettingsData settingsData, int i) {
        super(context, settingsData);
        this.variant = i;
    }

    @Override
    public final byte getBatchMode() {
        switch (variant) {
            case 0:
                // Variant 0 reports batch mode 0 and priority 1; other variants report batch mode
                // 3 and priority 2.
                return 0;
            default:
                return 3;
        }
    }

    @Override
    public final byte getPriorityLevel() {
        switch (variant) {
            case 0:
                return (byte) 1;
            default:
                return 2;
        }
    }

    @Override
    public final String getTableName() {
        switch (variant) {
            case 0:
                // The high-priority table name is returned only while the locator holds an event
                // sender; otherwise, and for every other variant, the name is null.
                if (ServiceLocator.getInstance().eventSender != null) {
                    return "loghighpriority";
                }
                return null;
            default: {
                EventSender eventSender = ServiceLocator.getInstance().eventSender;
                return null;
            }
        }
    }
}
