// Stand-in for an SDK internal: makes a new object on each call.
package V1;

public interface Factory {
    Object create();
}
