// Stand-in for actions.ActionListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package actions;

public interface ActionListener {
}
