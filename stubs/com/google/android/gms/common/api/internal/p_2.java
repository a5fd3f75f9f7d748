// Stand-in for a Google Play services internal: marks a callback type.
package com.google.android.gms.common.api.internal;

public interface p_2 {
}
