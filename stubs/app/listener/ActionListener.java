// Stand-in for an ad SDK internal: marks a handler of user actions.
package app.listener;

public interface ActionListener {
}
