// Stand-in for the ad SDK (endbar.EndBarController): holds only the members that the ad code calls.
package endbar;

public class EndBarController {
    public Object directDownloadHelper;
    public Object endBarView;
    public boolean initialized;
    public Object owner;
}
