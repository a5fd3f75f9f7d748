// Stand-in for timing.TimeMapper (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package timing;

public interface TimeMapper {
}
