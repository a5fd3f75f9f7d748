// Stand-in for actionmode.ModeSession: an internal of the merged SDK code; holds only the members its callers use.
package actionmode;

public class ModeSession {
}
