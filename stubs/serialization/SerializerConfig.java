// Stand-in for serialization.SerializerConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package serialization;

public class SerializerConfig {
    public Object indent;

    public Object lenient;

    public android.os.Bundle options;

    public Object registry;
}
