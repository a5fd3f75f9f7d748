// Stand-in for the data store's migration step: the migrations to run and the cleanups they leave.
package app.coroutine;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class MigrationUpdateBlock {
    public final List actions;
    public final ArrayList cleanups;
    public final Continuation continuation;

    public MigrationUpdateBlock(List actions, ArrayList cleanups, Continuation continuation) {
        this.actions = actions;
        this.cleanups = cleanups;
        this.continuation = continuation;
    }
}
