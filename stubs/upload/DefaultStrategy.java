// Stand-in for upload.DefaultStrategy: an internal of the merged SDK code; holds only the members its callers use.
package upload;

public class DefaultStrategy extends reflection.InstanceCreator {
    public java.lang.StackTraceElement[] trimStackTrace(java.lang.StackTraceElement[] p0) {
        return null;
    }
}
