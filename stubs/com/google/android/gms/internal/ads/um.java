// Stand-in for com.google.android.gms.internal.ads.um: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class um {
    public static void e(android.database.sqlite.SQLiteDatabase p0, offline.PingHandler p1) {
    }
}
