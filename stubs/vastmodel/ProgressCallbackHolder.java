// Stand-in for vastmodel.ProgressCallbackHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package vastmodel;

public class ProgressCallbackHolder {
    public Object adTitle;

    public final java.util.HashSet adVerifications = new java.util.HashSet();

    public Object clickThroughUrl;

    public CompanionResource companion;

    public Object description;

    public Object duration;

    public Object icon;

    public Object mediaHeight;

    public CharSequence mediaUrl;

    public Object mediaWidth;

    public vastmodel.ProgressCallback trackingEvents = new vastmodel.ProgressCallback();
}
