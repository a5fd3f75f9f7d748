// Stand-in for compat.NodeInfo: an internal of the merged SDK code; holds only the members its callers use.
package compat;

public class NodeInfo {
}
