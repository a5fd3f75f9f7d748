/*
 * Applies a language choice: moves the selected flag in the adapter's list and refreshes the
 * affected rows. It then saves the language code under TAG_LANGUAGE, shows the item's flag in the
 * splash activity's binding and closes the language popup if it is open.
 */
package app.ui.adapter;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.k3_2;

import app.ads.dislike.AdComponent;
import app.result.UnitValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ad.viewability.GeneralUtils;
import weldero.io.irecorder.activity.SplashActivityTQC;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.recorder.RecorderUtils;

public final class SelectLanguageAction2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageModel2 item;
    public final int oldPosition;
    public final LanguageAdapter2 adapter;
    public final int newPosition;

    public SelectLanguageAction2(LanguageModel2 item, int oldPosition, LanguageAdapter2 adapter, int newPosition, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.oldPosition = oldPosition;
        this.adapter = adapter;
        this.newPosition = newPosition;
    }

    @Override
    public final Continuation create(final Object value, Continuation cont) {
        return new SelectLanguageAction2(this.item, this.oldPosition, this.adapter, this.newPosition, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectLanguageAction2) create(p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        GeneralUtils.throwOnFailure(result);
        // Flags change before the notify calls so rebinding reads the new state; an oldPosition of
        // -1 means nothing was selected, so only the new row is refreshed.
        this.item.isSelected = true;
        if (this.oldPosition > -1) {
            ((LanguageModel2) this.adapter.languages.get(this.oldPosition)).isSelected = false;
            this.adapter.notifyItemChanged(this.oldPosition);
        }
        this.adapter.notifyItemChanged(this.newPosition);
        AdComponent listener = this.adapter.listener;
        // The listener's target must be a SplashActivityTQC or the cast throws, and getClass
        // throws at once on a null target.
        SplashActivityTQC activity = (SplashActivityTQC) listener.target;
        activity.getClass();
        String language = this.item.language;
        SharedPreferences.Editor editor = RecorderUtils.settingsEditor;
        // An unset editor or binding throws UninitializedPropertyAccessException here rather than
        // failing later.
        if (RecorderUtils.settingsEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
        }
        // commit writes synchronously, so the choice is stored before the flag image changes and
        // the popup closes.
        editor.putString("TAG_LANGUAGE", language).commit();
        k3_2 binding = activity.binding;
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((ImageView) binding.g).setImageResource(this.item.flag);
        if (((PopupWindow) activity.languagePopup.getValue()).isShowing()) {
            ((PopupWindow) activity.languagePopup.getValue()).dismiss();
        }
        return UnitValue.INSTANCE;
    }
}
