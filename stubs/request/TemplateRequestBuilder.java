// Stand-in for request.TemplateRequestBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package request;

public class TemplateRequestBuilder {
    public boolean url;

    public <T> T execute() { return null; }
}
