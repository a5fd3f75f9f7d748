/*
 * Rejects typed or pasted text unless every character is a letter, digit, underscore, hyphen or
 * space. Returning "" drops the whole inserted chunk, so pasting "a/b" inserts nothing, while null
 * keeps the input as typed.
 */
package app.recorder;

import android.text.InputFilter;
import android.text.Spanned;

public final class FileNameFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        for (int index = start; index < end; ) {
            if (!Character.isLetterOrDigit(charSequence.charAt(index)) && !Character.toString(charSequence.charAt(index)).equals("_") && !Character.toString(charSequence.charAt(index)).equals("-") && !Character.toString(charSequence.charAt(index)).equals(" ")) {
                return "";
            } else {
                index++;
            }
        }
        return null;
    }
}
