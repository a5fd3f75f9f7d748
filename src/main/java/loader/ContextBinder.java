/*
 * Final subclass of s_2 that forwards a Context and a Class to its constructor.
 */
package loader;

import android.content.Context;

import androidx.recyclerview.widget.s_2;

public final class ContextBinder extends s_2 {
    public ContextBinder(Context context, Class cls) {
        super(context, cls);
    }
}
