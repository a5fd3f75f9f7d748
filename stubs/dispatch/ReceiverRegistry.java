// Stand-in for dispatch.ReceiverRegistry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package dispatch;

public class ReceiverRegistry {
    public Object receivers;
}
