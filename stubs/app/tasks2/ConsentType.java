// Stand-in for the analytics SDK's consent types: the one storage consent its callers check.
package app.tasks2;

public enum ConsentType {
    ANALYTICS_STORAGE
}
