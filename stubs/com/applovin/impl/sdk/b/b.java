// Stand-in for the AppLovin SDK's dialog handler: runs the action given for the button.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public final class b {
    private b() {
    }

    public static void f(Runnable action, DialogInterface dialog, int which) {
        if (action != null) {
            action.run();
        }
    }
}
