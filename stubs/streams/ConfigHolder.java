// Stand-in for streams.ConfigHolder: an internal of the merged SDK code; holds only the members its callers use.
package streams;

public class ConfigHolder {
    public static java.io.IOException error;
}
