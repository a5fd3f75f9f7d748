/*
 * Declares one method, applyLayout, that reports its outcome as a boolean.
 */
package ad.widget;

public interface Measurable 
{
    public boolean applyLayout();
}
