/*
 * Shows a full-screen direct ad whose renderer is handed over through the static weak reference
 * pendingAd, and runs a countdown while the activity is in the foreground. onCreate uses the
 * renderer's root view as content, may fill one text view for three specific tag ids, and builds
 * an ImageLoadRequest holding the ad's duration and two callbacks. If the reference or its target
 * is gone, the activity finishes at once. onResume creates and starts a SplashCountdownTimer when
 * none is held, and onPause cancels it and empties the slot, so each return to the foreground
 * builds a fresh timer from durationMillis. onDestroy clears the shared reference and resets
 * isActive.
 */
package io.weldero.mobile.ads.directad;

import callback.TickCallback;

import lazyinit.LazyFactory;

import app.nativead.DirectAdAction;
import app.nativead.ImaAdRenderer;
import app.nativead.ImageLoadRequest;
import app.nativead.SplashCountdownTimer;

import app.result.SynchronizedLazy;
import app.result.UnitValue;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import weldero.io.irecorder.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import runtime.NullChecks;

public final class FullDirectAdActivity extends AppCompatActivity {

    /**
     * Set true only after onCreate finds a live renderer, and reset to false in onDestroy.
     */
    public static boolean isActive;

    /**
     * Weak, so the renderer may already be collected when the activity starts; onCreate then
     * finishes without showing anything.
     */
    public static WeakReference pendingAd;

    /**
     * Each lazy is built from a DirectAdAction bound to this activity with its own index; textLazy
     * is read as a TextView by getTextView, and tagLazy as a String in onCreate.
     */
    public final SynchronizedLazy textLazy = LazyFactory.create(new DirectAdAction(this ,0));

    public final SynchronizedLazy skipButtonLazy = LazyFactory.create(new DirectAdAction(this ,2));

    public final SynchronizedLazy tagLazy = LazyFactory.create(new DirectAdAction(this ,1));

    /**
     * Holds the duration and the current timer; it stays null unless onCreate found a renderer,
     * which is why every lifecycle method checks it first.
     */
    public ImageLoadRequest countdown;

    public static final TextView getTextView(FullDirectAdActivity fullDirectAdActivity) {
        return (TextView) fullDirectAdActivity.textLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read once into a local, so the null check and get() work on the same reference.
        Reference reference = pendingAd;
        // Stays null unless a renderer is shown; the check after the block uses it to decide
        // whether to finish.
        UnitValue shown = null;
        if (reference != null) {
            ImaAdRenderer renderer = (ImaAdRenderer) reference.get();
            if (renderer != null) {
                isActive = true;
                setContentView(renderer.rootView);
                // The tag id comes from the launching intent; a null or unlisted id leaves the
                // text view untouched.
                String tagId = getIntent().getStringExtra("TAG_ID");
                if (tagId != null) {
                    switch (tagId) {
                        case "1233/99228313582":
                            // The url_click string is formatted with the value of tagLazy and set
                            // on native_text_binding; all three listed ids do exactly this.
                            String textBinding = getString(R.string.url_click, (String) this.tagLazy.getValue());
                            NullChecks.checkExpressionNotNull(textBinding, "getString(...)");
                            ((TextView) findViewById(R.id.native_text_binding)).setText(textBinding);
                            break;
                        case "1233/99228313583":
                            String textBinding2 = getString(R.string.url_click, (String) this.tagLazy.getValue());
                            NullChecks.checkExpressionNotNull(textBinding2, "getString(...)");
                            ((TextView) findViewById(R.id.native_text_binding)).setText(textBinding2);
                            break;
                        case "1233/99228313584":
                            String textBinding3 = getString(R.string.url_click, (String) this.tagLazy.getValue());
                            NullChecks.checkExpressionNotNull(textBinding3, "getString(...)");
                            ((TextView) findViewById(R.id.native_text_binding)).setText(textBinding3);
                            break;
                        default:
                            break;
                    }
                }
                // The timer is not started here; onResume, which runs after onCreate, starts it.
                // TickCallback index 1 and DirectAdAction index 3 are the callbacks handed to the
                // request.
                this.countdown = new ImageLoadRequest(renderer.info.durationMillis, new TickCallback(this, 1), new DirectAdAction(this, 3));
                shown = UnitValue.INSTANCE;
            }
        }
        // Either no reference was set or its renderer was collected, so there is nothing to show.
        if (shown == null) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the referent means a later launch without a new pendingAd finds get() returning
        // null and finishes immediately.
        Reference reference = pendingAd;
        if (reference != null) {
            reference.clear();
        }
        isActive = false;
        ImageLoadRequest it = this.countdown;
        if (it != null) {
            // Cancelled before the slot is emptied, so no tick arrives after the activity is gone.
            CountDownTimer timer = (SplashCountdownTimer) it.timer;
            if (timer != null) {
                timer.cancel();
            }
            it.timer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ImageLoadRequest it = this.countdown;
        if (it != null) {
            CountDownTimer timer = (SplashCountdownTimer) it.timer;
            if (timer != null) {
                timer.cancel();
            }
            // Emptying the slot is what allows onResume to build a new timer.
            it.timer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ImageLoadRequest it = this.countdown;
        // Starts only when no timer is held, so repeated onResume calls never run two timers.
        if (it != null && ((SplashCountdownTimer) it.timer) == null) {
            // The timer receives the request itself along with its duration.
            CountDownTimer countDownTimer = new SplashCountdownTimer(it.durationMillis, it);
            countDownTimer.start();
            it.timer = countDownTimer;
        }
    }

    // Back navigation is disabled while the ad is on screen.
    @Override
    public final void onBackPressed() {
    }
}
