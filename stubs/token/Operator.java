// Stand-in for token.Operator: an internal of the merged SDK code; holds only the members its callers use.
package token;

public class Operator {
    public Object symbol;
}
