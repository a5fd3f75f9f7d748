// Stand-in for app.parser.ExceptionThrower: an internal of the merged SDK code; holds only the members its callers use.
package app.parser;

public class ExceptionThrower {
}
