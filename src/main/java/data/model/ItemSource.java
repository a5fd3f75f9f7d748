/*
 * Contract for a named source that exposes a list of items.
 */
package data.model;

import java.util.List;

public interface ItemSource {
    String getName();

    List getItems();
}
