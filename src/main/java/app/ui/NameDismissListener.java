/*
 * When the name-prefix dialog closes, whichever way it is dismissed, copies the text currently in
 * its EditText into the fragment's namePrefixText label.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public final class NameDismissListener implements DialogInterface.OnDismissListener {
  public final SettingsFragment fragment;
  public final EditText nameInput;

  public NameDismissListener(SettingsFragment fragment, EditText nameInput) {
    this.fragment = fragment;
    this.nameInput = nameInput;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    fragment.binding.namePrefixText.setText(nameInput.getText().toString());
  }
}
