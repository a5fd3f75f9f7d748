// Stand-in for app.material.MaterialResponse (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.material;

public class MaterialResponse {
    public <T> T toJson() { return null; }
}
