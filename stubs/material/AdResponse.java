// Stand-in for material.AdResponse: an internal of the merged SDK code; holds only the members its callers use.
package material;

public class AdResponse {
    public java.util.ArrayList materials;
}
