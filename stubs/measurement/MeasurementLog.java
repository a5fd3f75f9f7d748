// Stand-in for measurement.MeasurementLog (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package measurement;

public class MeasurementLog {
    public Object verbose;

    public Object warn;
}
