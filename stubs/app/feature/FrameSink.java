// Stand-in for app.feature.FrameSink (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.feature;

public interface FrameSink {
}
