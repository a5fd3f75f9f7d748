// Stand-in for com.google.android.gms.common.api.internal.H_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.common.api.internal;

public class H_2 {
    public int c;
    public android.os.Bundle d;
}
