// Stand-in for the JS bridge's debug switch (off unless a config turns it on).
package runtime;

public class Scheduler {
    public static boolean debug;
}
