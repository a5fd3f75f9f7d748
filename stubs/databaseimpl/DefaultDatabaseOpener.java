// Stand-in for the ad SDK's template fetcher: what to fetch and for which refresh group.
package databaseimpl;

import android.content.Context;
import database.DatabaseOpener;
import tasks.ThrottledTask;

public class DefaultDatabaseOpener implements DatabaseOpener {
    public final Context context;
    public final String url;
    public final ThrottledTask refreshGroup;
    public final boolean tagged;

    public DefaultDatabaseOpener(Context context, String url, ThrottledTask refreshGroup, boolean tagged) {
        this.context = context;
        this.url = url;
        this.refreshGroup = refreshGroup;
        this.tagged = tagged;
    }
}
