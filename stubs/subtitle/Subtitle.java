// Stand-in for subtitle.Subtitle: a callback interface of the merged SDK code that MultiRoleHolder implements.
package subtitle;

public interface Subtitle {
    int indexOfTimestamp(long timeUs);

    java.util.List getBucketForKey(long timeUs);

    long getLongAt(int index);

    int getSize();
}
