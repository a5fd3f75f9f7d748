// Stand-in for app.messages.SignalMessage: an internal of the merged SDK code; holds only the members its callers use.
package app.messages;

public class SignalMessage {
}
