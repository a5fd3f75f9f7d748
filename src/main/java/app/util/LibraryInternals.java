package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reaches a library's non-public member by its real name, walking superclasses. */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Reads a field of target (or a static field when target is a Class). */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object target, String name) {
        try {
            Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
            return (T) field(cls, name).get(target instanceof Class ? null : target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a field of target (or a static field when target is a Class). */
    public static void set(Object target, String name, Object value) {
        try {
            Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
            field(cls, name).set(target instanceof Class ? null : target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a method of target (or a static method when target is a Class) with parameter types given. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Object target, String name, Class<?>[] types, Object... args) {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return (T) m.invoke(target instanceof Class ? null : target, args);
            } catch (NoSuchMethodException ignored) {
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(name));
    }

    /** Calls a method that takes no arguments. */
    public static <T> T call(Object target, String name) {
        return call(target, name, new Class<?>[0]);
    }
}
