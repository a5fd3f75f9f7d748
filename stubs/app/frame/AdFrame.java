// Stand-in for app.frame.AdFrame: an internal of the merged SDK code; holds only the members its callers use.
package app.frame;

public class AdFrame {
    public app.tasks2.MeasurementHost host;
}
