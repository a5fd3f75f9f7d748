// Stand-in for interceptors.InstanceRequest (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package interceptors;

public class InstanceRequest {
    public Class type;

    public Object[] args;
}
