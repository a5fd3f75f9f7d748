// Stand-in for app.measurement.MeasurementService: an internal of the merged SDK code; holds only the members its callers use.
package app.measurement;

public class MeasurementService extends app.service.BaseService {
}
