/*
 * A clickable text span on the splash activity that opens the privacy screen and draws itself as
 * an underlined link in a colour taken from the app resources.
 */
package app.splash;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import weldero.io.irecorder.activity.PrivacyActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final SplashActivityTQC activity;

    public PrivacyLinkSpan(SplashActivityTQC splashActivityTQC) {
        this.activity = splashActivityTQC;
    }

    @Override
    public final void onClick(View view) {
        SplashActivityTQC splashActivityTQC = this.activity;
        // The flag is raised before startActivity, so it is already set when the splash activity
        // pauses and later resumes.
        splashActivityTQC.skipNextResume = true;
        Intent intent = new Intent(splashActivityTQC, (Class<?>) PrivacyActivityTQC.class);
        splashActivityTQC.startActivity(intent);
        // A transparent highlight stops the tapped link from showing a selection tint. Views that
        // are not a TextView are left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(splashActivityTQC.getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Base link styling is applied first, then the colour and underline override it.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.activity.getResources().getColor(2131099765));
        textPaint.setUnderlineText(true);
    }
}
