// Stand-in for the image library's resource holder.
package resource;

public interface ResourceHolder {
    Object get();
}
