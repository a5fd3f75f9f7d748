/*
 * Sentinel that marks a lazy holder whose value is not yet computed.
 */
package app.result;

final public class Uninitialized {
   public final static  Uninitialized INSTANCE = new Uninitialized();

    public Uninitialized() {
    }


}
