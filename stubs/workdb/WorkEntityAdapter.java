// Stand-in for workdb.WorkEntityAdapter: an internal of the merged SDK code; holds only the members its callers use.
package workdb;

public class WorkEntityAdapter {
    public WorkEntityAdapter() {
    }
    public WorkEntityAdapter(androidx.work.impl.WorkDatabase_Impl p0, int p1) {
    }
}
