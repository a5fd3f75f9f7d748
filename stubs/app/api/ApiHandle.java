// Stand-in for a Google Play services internal: an API handle.
package app.api;

public class ApiHandle {
}
