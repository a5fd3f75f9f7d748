// Stand-in for app.material.MaterialConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.material;

public class MaterialConfig {
}
