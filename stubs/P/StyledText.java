// Stand-in for an SDK internal: text that carries style spans.
package P;

import android.text.SpannableStringBuilder;

public class StyledText extends SpannableStringBuilder {
    public StyledText(CharSequence text) {
        super(text);
    }
}
