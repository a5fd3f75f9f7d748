// Stand-in for flows.DataFlow (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package flows;

public class DataFlow {
}
