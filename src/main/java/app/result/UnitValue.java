/*
 * Shared empty value standing for no result; it prints as kotlin.Unit.
 */
package app.result;

public final class UnitValue {
    public final static UnitValue INSTANCE = new UnitValue();

    public UnitValue() {
    }

    @Override
    public  String toString() {
        return "kotlin.Unit";
    }
}
