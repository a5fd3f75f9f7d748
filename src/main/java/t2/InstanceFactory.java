package t2;

/** Builds the executor configuration of the ad layer. */
public interface InstanceFactory {
    Object buildConfig();
}
