// Stand-in for media.HandlerRegistry: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class HandlerRegistry {
    public static media.HandlerRegistry shared;
    public app.core2.ThreadHandler getHandler() {
        return null;
    }
}
