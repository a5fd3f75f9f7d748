// Stand-in for shadow.ShadowRenderer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package shadow;

public class ShadowRenderer {
}
