// Stand-in for com.google.android.gms.internal.measurement.f_2: an internal of the merged SDK code, a list of statements read by index.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class f_2 {
    public final List<o_2> items = new ArrayList<>();

    /** The indices of the statements, in order. */
    public Iterator<Integer> C() {
        List<Integer> indices = new ArrayList<>();
        for (int index = 0; index < items.size(); index++) {
            indices.add(index);
        }
        return indices.iterator();
    }

    /** The statement at index. */
    public o_2 i(Integer index) {
        return items.get(index);
    }
}
