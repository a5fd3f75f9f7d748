// Stand-in for h0.i (emoji2's edit-text watcher, package-private in the library): runs newly typed text through EmojiCompat once it is loaded.
package h0;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public class i implements TextWatcher {
    private final EditText editText;

    public i(EditText p0) {
        this.editText = p0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only inserted text is processed, and only once EmojiCompat has loaded.
        if (editText.isInEditMode() || before > count || !(s instanceof Spannable) || !EmojiCompat.isConfigured()) {
            return;
        }
        EmojiCompat compat = EmojiCompat.get();
        if (compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            compat.process(s, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable p0) {
    }
}
