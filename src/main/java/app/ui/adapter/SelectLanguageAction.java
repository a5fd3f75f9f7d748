/*
 * Applies a language selection on the UI scope. It marks the chosen model selected, clears the old
 * entry if one was found, notifies the adapter for both rows and stores the chosen model on the
 * language activity reached through the adapter's listener. FindSelectedLanguageAction launches it
 * with the old index it found.
 */
package app.ui.adapter;

import ad.viewability.GeneralUtils;
import event.ActivityCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import weldero.io.irecorder.activity.LanguageActivityTQC;

public final class SelectLanguageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int newIndex;
    public final int oldIndex;
    public final LanguageAdapter adapter;
    public final LanguageModel2 language;

    /**
     * Argument order is model, old index, adapter, new index; the caller passes the scanned index
     * before the tapped position.
     */
    public SelectLanguageAction(
            final LanguageModel2 languageModel2,
            final int n,
            final LanguageAdapter adapter,
            final int newIndex,
            final Continuation continuation) {
        super(2, continuation);
        this.language = languageModel2;
        this.oldIndex = n;
        this.adapter = adapter;
        this.newIndex = newIndex;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SelectLanguageAction(this.language, this.oldIndex, this.adapter, this.newIndex, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SelectLanguageAction action = (SelectLanguageAction) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        action.invokeSuspend(instance);
        return instance;
    }


    @Override
    public final Object invokeSuspend(Object instance) {

        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        GeneralUtils.throwOnFailure(instance);
        language.isSelected = true;
        // -1 means no entry was selected, so there is nothing to clear; with oldIndex 3, entry 3
        // is cleared and its row redrawn.
        if (oldIndex > -1) {
            ((LanguageModel2) adapter.languages.get(oldIndex)).isSelected = false;
            adapter.notifyItemChanged(oldIndex);
        }
        // newIndex is the tapped position captured at bind time; redrawing it shows the new
        // selection.
        adapter.notifyItemChanged(newIndex);
        ActivityCallback languageActivity = adapter.listener;

        // The listener's target must be a LanguageActivityTQC, or this cast throws.
        LanguageActivityTQC updateSelectedLanguage = (LanguageActivityTQC) languageActivity.target;
        updateSelectedLanguage.selectedLanguage = language;

        return Unit.INSTANCE;
    }
}
