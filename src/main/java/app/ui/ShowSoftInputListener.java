/*
 * Opens the soft keyboard for the dialog's text field as soon as the dialog is shown, so the user
 * can type a new name at once.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowSoftInputListener implements DialogInterface.OnShowListener {
    public final VideoListFragment fragment;
    public final EditText input;

    public ShowSoftInputListener(VideoListFragment videoListFragment, EditText editText) {
        this.fragment = videoListFragment;
        this.input = editText;
    }

    /**
     * Flag 1 is InputMethodManager.SHOW_IMPLICIT; getContext() must be non-null here, so the
     * fragment has to be attached when the dialog appears.
     */
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ((InputMethodManager) this.fragment.getContext().getSystemService("input_method")).showSoftInput(this.input, 1);
    }
}
