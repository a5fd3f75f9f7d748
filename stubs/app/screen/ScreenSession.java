// Stand-in for app.screen.ScreenSession: an internal of the merged SDK code; holds only the members its callers use.
package app.screen;

public class ScreenSession {
    public app.tasks2.ServiceRegistry registry;
    public static class Registry extends app.tasks2.ServiceRegistry {
    }
}
