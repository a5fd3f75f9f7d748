// Stand-in for material.shape.RoundTreatment: an internal of the merged SDK code; holds only the members its callers use.
package material.shape;

public class RoundTreatment extends crypto.CipherUtil {
}
