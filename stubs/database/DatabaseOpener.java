// Stand-in for the ad SDK's template fetcher interface.
package database;

public interface DatabaseOpener {
}
