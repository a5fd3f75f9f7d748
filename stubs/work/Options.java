// Stand-in for the image library's request options.
package work;

public final class Options {
    public final int value;
    public final int kind;

    public Options(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
