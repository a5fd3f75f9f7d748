// Stand-in for bucket.Bucket: an internal of the merged SDK code; holds only the members its callers use.
package bucket;

public class Bucket {
}
