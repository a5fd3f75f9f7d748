/*
 * Declares no members of its own, so implementers need only what BaseListener requires.
 */
package app.listener;

import app.callback.BaseListener;

public interface ListenerContract extends BaseListener {
}
