/*
 * Watches for content changes and turns the music stream's volume into a fraction from 0 to 1.
 * When that fraction changes, it is stored, written to the controller, and sent to each device in
 * the controller's volume state through a setDeviceVolume call.
 */
package app.volume;

import measure.MeasuredSize;

import session.AdSession;

import helper.TemplateDbHelper;

import device.DeviceHandle;

import registry.DeviceBridge;
import registry.VolumeState;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;

public final class VolumeObserver extends ContentObserver {
    public final MeasuredSize controller;
    public final Context context;
    public final AudioManager audioManager;
    public final TemplateDbHelper dbHelper;

    /**
     * The last fraction passed on. It starts at 0, so the first change to a nonzero level is
     * always applied.
     */
    public float currentVolume;

    public VolumeObserver(
            final Handler handler,
            final Context context,
            final TemplateDbHelper helper,
            final MeasuredSize volumeController) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.dbHelper = helper;
        this.controller = volumeController;
    }

    public final float computeVolume() {
        final AudioManager audioManager = this.audioManager;
        final int stream = AudioManager.STREAM_MUSIC;

        final int currentVolume = audioManager.getStreamVolume(stream);
        final int maxVolume = audioManager.getStreamMaxVolume(stream);

        this.dbHelper.getClass();

        final float out;
        // A zero maximum or a muted stream gives 0, which also avoids dividing by zero; for
        // example, level 5 of 15 gives about 0.333.
        if ((maxVolume <= 0) || (currentVolume <= 0)) {
            out = 0.0F;
        } else {
            out = currentVolume / (float) maxVolume;
            // Clamped to 1 in case the reported level exceeds the maximum.
            if (out > 1) {
                return 1;
            }
        }

        return out;
    }

    public final void applyVolume() {
        final float volume = this.currentVolume;

        final MeasuredSize controller = this.controller;
        controller.volume = volume;

        // A missing state is replaced with the default before its devices are read.
        if (controller.state == null) {
            controller.state = VolumeState.DEFAULT;
        }

        // Each device in the state receives the new fraction through the bridge.
        for (final Object item : Collections.unmodifiableCollection(((VolumeState) controller.state).devices)) {
            final AdSession session = (AdSession) item;
            final DeviceHandle handle = session.handle;
            DeviceBridge.bridge.invoke(handle.getObject(), "setDeviceVolume", volume);
        }
    }

    @Override
    public final void onChange(final boolean selfChange) {
        super.onChange(selfChange);

        final float nextVolume = this.computeVolume();
        // Only a changed fraction is passed on, so notifications that leave the level the same do
        // nothing.
        if (nextVolume != this.currentVolume) {
            this.currentVolume = nextVolume;
            this.applyVolume();
        }
    }
}
