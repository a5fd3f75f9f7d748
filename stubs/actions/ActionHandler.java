// Stand-in for actions.ActionHandler: an internal of the merged SDK code; holds only the members its callers use.
package actions;

public interface ActionHandler {
    default events.AdEventBuilder buildPayload() {
        return null;
    }
    default long getPosition() {
        return 0L;
    }
    default void logCompressedDiagnostic() {
    }
}
