// Stand-in for request.TemplateRequestBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package request;

public class TemplateRequestBuilder {
    public String url;

    public java.util.Map headers = new java.util.HashMap();

    /** Sends the request and waits; no network is reached in this build, so there is no response. */
    public NetworkRequest execute() { return null; }

    /** Sends the request in the background; no network is reached in this build, so callback hears nothing. */
    public void execute(Object callback) {}
}
