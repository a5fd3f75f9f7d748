// Stand-in for app.adresult.AdResult: an internal of the merged SDK code; holds only the members its callers use.
package app.adresult;

public class AdResult {
}
