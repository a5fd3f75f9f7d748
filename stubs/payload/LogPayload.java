// Stand-in for payload.LogPayload: an internal of the merged SDK code; holds only the members its callers use.
package payload;

public class LogPayload {
}
