package menuhost;

/** One menu provider registered with a menu host. */
public interface MenuEntry {
}
