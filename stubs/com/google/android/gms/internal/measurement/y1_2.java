// Stand-in for com.google.android.gms.internal.measurement.y1_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class y1_2 {
    public static android.net.Uri a = android.net.Uri.parse("content://com.google.android.gsf.gservices");
}
