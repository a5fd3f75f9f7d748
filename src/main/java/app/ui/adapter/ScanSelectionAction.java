/*
 * A coroutine body that finds the selected language and, if the tapped row is a different one,
 * launches SelectLanguageAction2 on the adapter's main scope to move the selection.
 */
package app.ui.adapter;

import java.util.Iterator;

import app.result.UnitValue;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import ad.viewability.GeneralUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScanSelectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageAdapter2 adapter;
    public final int newPosition;
    public final LanguageModel2 item;

    public ScanSelectionAction(LanguageAdapter2 adapter, int newPosition, LanguageModel2 item, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.newPosition = newPosition;
        this.item = item;
    }

    /**
     * Each run gets a fresh copy with the same adapter, position and model; invoke builds it and
     * runs the body at once.
     */
    @Override
    public final Continuation create(final Object value, Continuation cont) {
        return new ScanSelectionAction(this.adapter, this.newPosition, this.item, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScanSelectionAction) create(p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        GeneralUtils.throwOnFailure(result);
        // Position of the currently selected language, or -1 if none is selected.
        Iterator iterator = this.adapter.languages.iterator();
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
        // Tapping the row already selected does nothing. With flags false, true, false the index
        // is 1: tapping row 1 stops here, tapping row 2 launches the change with old 1 and new 2.
        // Only the first selected row is found.
        if (selectedIndex != this.newPosition) {
            // The change goes to the main dispatcher because it edits the list and calls
            // notifyItemChanged.
            BuildersKt.launch(this.adapter.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectLanguageAction2(this.item, selectedIndex, this.adapter, this.newPosition, null));
        }
        return UnitValue.INSTANCE;
    }
}
