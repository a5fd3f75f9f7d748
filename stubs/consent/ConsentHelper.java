// Stand-in for consent.ConsentHelper: an internal of the merged SDK code; holds only the members its callers use.
package consent;

public class ConsentHelper {
}
