/*
 * Gson factory that returns one adapter for both a primitive type and its wrapper class, such as
 * int and Integer. It returns null for every other type, so Gson moves on to its next factory.
 */
package app.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public final class PrimitiveWrapperAdapterFactory implements TypeAdapterFactory {
    public final Class primitiveType;
    public final TypeAdapter adapter;
    public final Class wrapperType;

    public PrimitiveWrapperAdapterFactory(Class primitiveType, Class wrapperType, TypeAdapter adapter) {
        this.primitiveType = primitiveType;
        this.wrapperType = wrapperType;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        // Raw classes are compared by identity, so no other class ever matches.
        boolean matches = rawType == this.primitiveType || rawType == this.wrapperType;
        return matches ? adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + wrapperType.getName() + "+" + primitiveType.getName() + ",adapter=" + adapter + "]";
    }
}
