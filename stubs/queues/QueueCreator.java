// Stand-in for queues.QueueCreator: an internal of the merged SDK code; holds only the members its callers use.
package queues;

public class QueueCreator extends reflection.InstanceCreator {
}
