/*
 * Click handler shared by two language adapters. Kind 0 treats the adapter as a LanguageAdapter
 * and launches FindSelectedLanguageAction on its I/O scope; any other kind treats it as a
 * LanguageAdapter2 and launches ScanSelectionAction. The work runs as a coroutine, so onClick
 * returns at once.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final LanguageModel2 language;
    public final int kind;

    public LanguageItemClickListener(RecyclerView.Adapter adapter, int position, LanguageModel2 language, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        // The kind must match the adapter's real class, or the cast throws ClassCastException.
        switch (kind) {

            case 0: {
                LanguageAdapter languageAdapter = (LanguageAdapter) adapter;
                BuildersKt.launch(languageAdapter.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindSelectedLanguageAction(languageAdapter, position, language, null));
                return;

            }
            default: {
                LanguageAdapter2 languageAdapter = (LanguageAdapter2) adapter;
                BuildersKt.launch(languageAdapter.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanSelectionAction(languageAdapter, position, language, null));
                return;

            }
        }
    }
}
