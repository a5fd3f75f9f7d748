// Stand-in for mediaclock.ElapsedClock: an internal of the merged SDK code; holds only the members its callers use.
package mediaclock;

public class ElapsedClock {
}
