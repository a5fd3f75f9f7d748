// Stand-in for the analytics SDK's screen record: the id and names of a tracked screen.
package app.tasks2;

public class ScreenInfo {
    public final long id;
    public final String name;
    public final String className;
    public final String referrerName;

    public ScreenInfo(long id, String name, String className, String referrerName) {
        this.id = id;
        this.name = name;
        this.className = className;
        this.referrerName = referrerName;
    }
}
