/*
 * Checked-change listener whose kind picks the target. Kinds 0 and 1 switch a ToolsService's
 * capture and brush floating-control services, and any other kind forwards the event to a Chip's
 * internal listener. For the services, the new state is saved in the ToolsService preferences
 * before the matching service is started or stopped, so the stored flag follows the switch.
 */
package app.recorder.control;

import android.content.Intent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import weldero.io.irecorder.service.FloatingControlBrushService;
import weldero.io.irecorder.service.FloatingControlCaptureService;
import weldero.io.irecorder.service.ToolsService;

public final class ToolToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public ToolToggleListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ToolsService toolsService = (ToolsService) owner;
                // apply updates the in-memory preferences at once but writes to disk
                // asynchronously.
                toolsService.prefs.edit().putBoolean("tools_capture", isOn).apply();
                Intent intent = new Intent(toolsService, FloatingControlCaptureService.class);
                if (!isOn) {
                    toolsService.stopService(intent);
                    return;
                } else {
                    toolsService.startService(intent);
                    return;
                }
            }
            case 1: {
                ToolsService toolsService = (ToolsService) owner;
                toolsService.prefs.edit().putBoolean("tools_brush", isOn).apply();
                Intent intent = new Intent(toolsService, FloatingControlBrushService.class);
                if (!isOn) {
                    toolsService.stopService(intent);
                    return;
                } else {
                    toolsService.startService(intent);
                    return;
                }
            }
            default: {
                Chip chip = (Chip) owner;
                // If the chip has no internal listener or the reflective lookup fails, the change
                // is silently dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = internalListenerOf(chip);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isOn);
                    return;
                }
                return;
            }
        }
    }

    /** The chip's internal checked-change listener (set by its ChipGroup); material keeps it private. */
    private static CompoundButton.OnCheckedChangeListener internalListenerOf(Chip chip) {
        try {
            // The lookup is by field name. If Chip declares no field of that name,
            // NoSuchFieldException is caught and null is returned.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
