package ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import weldero.io.irecorder.activity.PrivacyActivityTQC;

/** Underlined link in the loading screen's consent text; it opens the privacy policy screen. */
public final class PrivacyLinkSpan extends ClickableSpan {
    public final Activity activity;

    public PrivacyLinkSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PrivacyActivityTQC.class));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(activity.getResources().getColor(2131099765));
        textPaint.setUnderlineText(true);
    }
}
