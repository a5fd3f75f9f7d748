/*
 * Matches exactly one character, by equality with the stored value.
 */
package common.base;

public final class SingleCharMatcher extends CharMatcher {
    public final char value;

    public SingleCharMatcher(char c) {
        this.value = c;
    }

    @Override // common.base.CharMatcher
    public final boolean matches(char c) {
        return c == this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds a backslash-u escape by filling the four hex digits from the right with the low
        // nibble each pass. For 'A' (65): 65 & 15 gives 1 at index 5, 4 & 15 gives 4 at index 4,
        // then two zeros, which yields the digits 0041.
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        int remaining = this.value;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(remaining & 15);
            remaining >>= 4;
        }
        String copyValueOf = String.copyValueOf(cArr);
        StringBuilder sb = new StringBuilder(copyValueOf.length() + 18);
        sb.append("CharMatcher.is('");
        sb.append(copyValueOf);
        sb.append("')");
        return sb.toString();
    }
}
