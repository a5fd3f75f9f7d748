// Stand-in for transport.EncodedPayload (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package transport;

public class EncodedPayload {
}
