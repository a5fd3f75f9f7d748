// Stand-in for the expression engine's identifier token: a name that still has to be resolved.
package token;

public class Identifier implements NodeType {
    public String name;
}
