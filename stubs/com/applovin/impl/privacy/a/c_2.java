// Stand-in for the AppLovin SDK's privacy dialog handler: closes the dialog (the SDK's page for uri is not opened).
package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.net.Uri;

public final class c_2 {
    private c_2() {
    }

    public static void d(Uri uri, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
