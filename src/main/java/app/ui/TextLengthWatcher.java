/*
 * Shows an info toast whenever the edited name reaches 30 characters, the same limit as the
 * LengthFilter set on that field in VideoMenuListener.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.recorder.RecorderUtils;

public final class TextLengthWatcher implements TextWatcher {
    public final VideoListFragment fragment;
    public final EditText input;

    public TextLengthWatcher(VideoListFragment videoListFragment, EditText editText) {
        this.fragment = videoListFragment;
        this.input = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The check runs on every text change, so it fires on the change that brings the text to
        // 30 characters and on each later change that leaves it at 30 or more.
        if (this.input.getText().length() >= 30) {
            VideoListFragment videoListFragment = this.fragment;
            RecorderUtils.showInfoToast(videoListFragment.getContext(), videoListFragment.getString(2131952018));
        }
    }
}
