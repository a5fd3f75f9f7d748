// Stand-in for submit.RequestSubmitter: an internal of the merged SDK code; holds only the members its callers use.
package submit;

public interface RequestSubmitter {
}
