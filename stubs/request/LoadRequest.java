// Stand-in for request.LoadRequest (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package request;

public class LoadRequest {
    public <T> T begin() { return null; }

    public <T> T clear() { return null; }

    public boolean isCleared() { return false; }

    public boolean isComplete() { return false; }
}
