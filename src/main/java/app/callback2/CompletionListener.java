/*
 * Declares one no-argument callback, onFinished, that implementers supply to be told of
 * completion.
 */
package app.callback2;

public interface CompletionListener {

    public void onFinished();
}
