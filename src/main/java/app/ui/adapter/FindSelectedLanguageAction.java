/*
 * Runs on the adapter's I/O scope when a language row is tapped. It scans the adapter's language
 * list for the first entry flagged selected, and if that index differs from the tapped position it
 * launches a SelectLanguageAction on the UI scope to move the selection. The coroutine entry
 * points create and invoke rebuild the action with the same adapter, position and language for a
 * new continuation before running its body.
 */
package app.ui.adapter;

import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import ad.viewability.GeneralUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FindSelectedLanguageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int position;
    public final LanguageAdapter adapter;
    public final LanguageModel2 language;

    public FindSelectedLanguageAction(
            final LanguageAdapter adapter,
            final int position,
            final LanguageModel2 language,
            final Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
        this.language = language;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new FindSelectedLanguageAction(this.adapter, this.position, this.language, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {

        final FindSelectedLanguageAction action = (FindSelectedLanguageAction) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        action.invokeSuspend(instance);
        return instance;
    }


    @Override
    public final Object invokeSuspend(Object instance) {

        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any scan starts.
        GeneralUtils.throwOnFailure(instance);
        LanguageAdapter adapter = this.adapter;
        // A linear scan gives the index of the first selected entry; if no entry is selected the
        // loop ends with -1, which SelectLanguageAction reads as nothing to clear.
        Iterator iterator = adapter.languages.iterator();
        int selectedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }

            if (((LanguageModel2) iterator.next()).isSelected) {
                break;
            }
            selectedIndex++;
        }
        instance = Unit.INSTANCE;
        final int position = this.position;
        // Tapping the row that is already selected does nothing: with selected index 2 and tapped
        // position 2 it returns without launching.
        if (selectedIndex == position) {
            return instance;
        }
        // The list change and row notifications run in a second coroutine on the main-dispatcher
        // scope, because RecyclerView adapter notifications belong on the UI thread. The arguments
        // are the model, the scanned old index, the adapter and the tapped position.
        BuildersKt.launch(adapter.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectLanguageAction(this.language, selectedIndex, adapter, position, null));
        return instance;
    }
}
