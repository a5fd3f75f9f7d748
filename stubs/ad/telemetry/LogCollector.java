// Stand-in for ad.telemetry.LogCollector (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ad.telemetry;

public interface LogCollector {
}
