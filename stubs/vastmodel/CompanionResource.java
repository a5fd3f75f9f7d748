// Stand-in for vastmodel.CompanionResource (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package vastmodel;

public class CompanionResource {
    public CharSequence mediaUrl;
}
