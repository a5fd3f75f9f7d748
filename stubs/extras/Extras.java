// Stand-in for the lifecycle library's CreationExtras.
package extras;

import viewmodels.CreationContext;

public abstract class Extras extends CreationContext {
}
