/*
 * Handles a tap on one item of a single-choice settings dialog, with the kind given at
 * construction deciding which recording setting the tapped index updates. Each branch looks up the
 * matching string array and writes the index and/or its label into the "screen_record"
 * preferences, some of them through OrientationPrefs. It then copies the label into the fragment's
 * bound TextView and dismisses the dialog. SettingsFragment creates one instance per dialog,
 * passing 0, 6 or 7 for its three resolution lists and 1 to 5 for quality, frame rate,
 * orientation, timer and name format.
 */
package app.ui;

import android.content.DialogInterface;

import prefs.OrientationPrefs;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final SettingsFragment fragment;

  public ChoiceClickListener(SettingsFragment settingsFragment, int i) {
    this.kind = i;
    this.fragment = settingsFragment;
  }

  /**
   * The argument i is the tapped position, used both as the stored index and as the subscript into
   * the string array. So the array read here must be the one the dialog was built from, or the
   * saved label will not match the row the user picked.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    SettingsFragment settingsFragment = this.fragment;
    switch (kind) {
      // Kinds 0, 6 and 7 differ only in the string array. All three store the same resolution
      // index through OrientationPrefs, so an index saved from one list is later read against
      // whichever list the current screen size selects.
      case 0:
        OrientationPrefs.setResolutionIndex(i, settingsFragment.attachedContext);
        String[] stringArray = settingsFragment.getResources().getStringArray(2130903049);
        app.layoutbinding.AbstractSettingsBinding abstractSettingsBinding = settingsFragment.binding;

        abstractSettingsBinding.resolutionText.setText(stringArray[i]);
        OrientationPrefs.setResolutionText(settingsFragment.attachedContext, stringArray[i]);
        dialogInterface.dismiss();
        return;
      case 1:
        String[] stringArray2 = settingsFragment.getResources().getStringArray(2130903042);
        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putInt("index_quality", i).apply();
        // Bit rate (bits per second) belonging to the chosen quality index
        int bitRate;
        // Bit rate falls from 24000000 at index 0 to 1000000 at index 8. For example, choosing
        // index 2 stores bit_rate 8000000, and any index past 8 stores 0.
        switch (i) {
          case 0:
            bitRate = 24000000;
            break;
          case 1:
            bitRate = 12000000;
            break;
          case 2:
            bitRate = 8000000;
            break;
          case 3:
            bitRate = 5000000;
            break;
          case 4:
            bitRate = 4000000;
            break;
          case 5:
            bitRate = 3000000;
            break;
          case 6:
            bitRate = 2000000;
            break;
          case 7:
            bitRate = 1500000;
            break;
          case 8:
            bitRate = 1000000;
            break;
          default:
            bitRate = 0;
            break;
        }
        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putInt("bit_rate", bitRate).apply();

        settingsFragment.binding.qualityText.setText(stringArray2[i]);

        dialogInterface.dismiss();
        return;
      case 2:
        String[] stringArray3 = settingsFragment.getResources().getStringArray(2130903040);
        settingsFragment.binding.fpsText.setText(stringArray3[i]);
        // The label text is kept as well as the index because setupViews shows text_fps directly,
        // falling back to "30", instead of looking it up in the array.
        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putString("text_fps", stringArray3[i]).apply();
        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putInt("fps", i).apply();

        dialogInterface.dismiss();

        return;
      case 3:
        String[] stringArray7 = settingsFragment.getResources().getStringArray(2130903041);

        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putInt("orientation", i).apply();

        settingsFragment.binding.orientationText.setText(stringArray7[i]);

        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putString("text_orient", stringArray7[i]).apply();
        dialogInterface.dismiss();

        return;
      case 4:
        // Two arrays are read at the same index: the first gives the label shown in timerText, the
        // second the value saved under "count". Both need matching order and length.
        String[] stringArray8 = settingsFragment.getResources().getStringArray(2130903051);
        String[] stringArray9 = settingsFragment.getResources().getStringArray(2130903050);
        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putString("count", stringArray9[i]).apply();
        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putInt("settimelimit", i).apply();

        settingsFragment.binding.timerText.setText(stringArray8[i]);

        dialogInterface.dismiss();
        return;
      case 5:
        String[] stringArray10 = settingsFragment.getResources().getStringArray(2130903046);
        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putInt("name_define_index", i).apply();
        settingsFragment.attachedContext.getSharedPreferences("screen_record", 0).edit().putString("name_define", stringArray10[i]).apply();


        settingsFragment.binding.nameFormatText.setText(stringArray10[i]);
        dialogInterface.dismiss();
        return;
      case 6:
        OrientationPrefs.setResolutionIndex(i, settingsFragment.attachedContext);
        String[] stringArray11 = settingsFragment.getResources().getStringArray(2130903047);
        app.layoutbinding.AbstractSettingsBinding abstractSettingsBinding2 = settingsFragment.binding;
        abstractSettingsBinding2.resolutionText.setText(stringArray11[i]);
        OrientationPrefs.setResolutionText(settingsFragment.attachedContext, stringArray11[i]);
        dialogInterface.dismiss();
        return;
      default:
        OrientationPrefs.setResolutionIndex(i, settingsFragment.attachedContext);
        String[] stringArray12 = settingsFragment.getResources().getStringArray(2130903048);

        app.layoutbinding.AbstractSettingsBinding abstractSettingsBinding3 = settingsFragment.binding;

        abstractSettingsBinding3.resolutionText.setText(stringArray12[i]);
        OrientationPrefs.setResolutionText(settingsFragment.attachedContext, stringArray12[i]);
        dialogInterface.dismiss();
        return;
    }
  }
}
