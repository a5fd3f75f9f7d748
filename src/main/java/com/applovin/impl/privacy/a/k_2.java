package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ui.SettingsFragment;
import prefs.OrientationPrefs;

/**
 * OK button of the settings' file name prefix dialog (mode 1): stores the typed prefix, which
 * recordings' file names then start with.
 */
public final class k_2 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;
    public final EditText input;

    public k_2(Object target, int mode, EditText input) {
        this.target = target;
        this.mode = mode;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 1) {
            SettingsFragment fragment = (SettingsFragment) target;
            OrientationPrefs.setNamePrefix(fragment.requireContext(), input.getText().toString());
        }
    }
}
