/*
 * Adapter factory with three matching modes chosen by kind. Kind 0 matches one exact raw class,
 * kind 1 matches any class assignable to the target class, and other kinds match one exact
 * TypeToken. Returning null tells the caller this factory does not handle the type.
 */
package app.json.adapters;

import converters.SimpleAdapter;

import json.Gson;
import json.TypeAdapter;
import json.TypeAdapterFactory;

import reflection.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter typeAdapter;
    public final Object target;
    public final int kind;

    public SingleTypeAdapterFactory(Object target, TypeAdapter typeAdapter, int kind) {
        this.kind = kind;
        this.target = target;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (kind) {
            case 0:
                // Identity comparison: a subclass of the target class does not match in this mode.
                boolean matches = typeToken.rawType == (Class) target;
                return matches ? typeAdapter : null;
            case 1:
                // In hierarchy mode each call builds a new HierarchyAdapter around this factory
                // instead of returning the stored adapter directly.
                return !((Class) target).isAssignableFrom(typeToken.rawType) ? null : new HierarchyAdapter(this, 2);
            default:
                // Compares whole tokens, so the generic arguments must match as well as the raw
                // class.
                boolean matches2 = typeToken.equals((TypeToken) target);
                return matches2 ? (SimpleAdapter) typeAdapter : null;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "Factory[type=" + ((Class) target).getName() + ",adapter=" + typeAdapter + "]";
            case 1:
                return "Factory[typeHierarchy=" + ((Class) target).getName() + ",adapter=" + typeAdapter + "]";
            default:
                return super.toString();
        }
    }
}
