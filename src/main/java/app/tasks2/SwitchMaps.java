/*
 * Holds three lookup tables, filled once when the class loads, that turn an index into a small
 * case number. Each table is sized by EnumValues.values(n).length, and any slot not written keeps
 * the int default 0, so a three-entry threeValueMap ends up as {0, 2, 1}.
 */
package app.tasks2;

import enums.EnumValues;

public abstract class SwitchMaps {
    public static final int[] threeValueMap = new int[EnumValues.values(3).length];
    public static final int[] fiveValueMap;
    public static final int[] otherFiveValueMap;

    static {
        // Each store sits in its own try, so a NoSuchFieldError from one store leaves the others
        // filled.
        try {
            threeValueMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeValueMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        fiveValueMap = new int[EnumValues.values(5).length];
        try {
            fiveValueMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // Uses the same size as fiveValueMap but a different order: index 0 maps to 1, 1 to 2, 4
        // to 3 and 3 to 4, while index 2 stays 0.
        otherFiveValueMap = new int[EnumValues.values(5).length];
        try {
            otherFiveValueMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            otherFiveValueMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            otherFiveValueMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            otherFiveValueMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
