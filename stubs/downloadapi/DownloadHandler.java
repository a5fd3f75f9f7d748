// Stand-in for the ad SDK (downloadapi.DownloadHandler): holds only the members that the ad code calls.
package downloadapi;

public class DownloadHandler {
}
