// Stand-in for data.DataBuffer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package data;

public class DataBuffer {
}
