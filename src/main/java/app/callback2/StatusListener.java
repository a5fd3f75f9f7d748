/*
 * Callback contract with two entry points: onEvent reports a typed event with an action code and a
 * success flag, and onFinish takes no arguments.
 */
package app.callback2;

public interface StatusListener {
    void onEvent(String type, int action, boolean success);

    void onFinish();
}
