// Stand-in for com.google.android.gms.internal.measurement.w_2: an internal of the merged SDK code, the cached entry type of app.tasks2.ValueLoader.
package com.google.android.gms.internal.measurement;

public class w_2 {
}
