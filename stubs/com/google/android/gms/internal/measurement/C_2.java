// Stand-in for com.google.android.gms.internal.measurement.C_2: a callback interface of the merged SDK code that MultiRoleHolder implements.
package com.google.android.gms.internal.measurement;

public interface C_2 {
    app.template.TemplateHub f(com.google.android.gms.internal.measurement.o_2 value);
}
