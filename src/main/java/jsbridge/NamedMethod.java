/*
 * Base for bridge handlers; name is the key checked for permission.
 */
package jsbridge;

public abstract class NamedMethod {
    public String name;
}
