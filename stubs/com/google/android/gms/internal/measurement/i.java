// Stand-in for com.google.android.gms.internal.measurement.i: an internal of the merged SDK code, the result that ends an evaluation early.
package com.google.android.gms.internal.measurement;

public class i extends o_2 {
}
