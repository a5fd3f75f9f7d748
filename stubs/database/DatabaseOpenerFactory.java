// Stand-in for the ad SDK's template fetcher factory.
package database;

import camera.MultiRoleHolder;

public interface DatabaseOpenerFactory {
    DatabaseOpener createDataFetcher(MultiRoleHolder config);
}
