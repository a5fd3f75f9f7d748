// Stand-in for the data store's update entry point.
package app.coroutine;

public interface DataUpdateApi {
    Object updateData(Object transform);
}
