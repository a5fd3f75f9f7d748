// Stand-in for app.errors.ErrorHandler: an internal of the merged SDK code; holds only the members its callers use.
package app.errors;

public class ErrorHandler {
}
