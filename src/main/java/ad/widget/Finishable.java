/*
 * Declares a single no-argument finish callback for implementers to provide.
 */
package ad.widget;

public interface Finishable 
{
    public void finish();
}
