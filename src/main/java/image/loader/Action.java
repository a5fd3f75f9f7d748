/*
 * Contract for one pipeline stage: execute acts on the shared RequestContext, and name returns the
 * stage's label.
 */
package image.loader;

import request.RequestContext;

public interface Action {
    void execute(RequestContext context);
    String name();
}
