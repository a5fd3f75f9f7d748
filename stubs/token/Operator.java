// Stand-in for the expression parser's operators: symbol and binding strength (5 binds tightest, 0 for ?:).
package token;

public enum Operator implements NodeType {
    MULTI("*", 5), DIVISION("/", 5), MOD("%", 5),
    PLUS("+", 4), MINUS("-", 4),
    LT("<", 3), LT_EQ("<=", 3), GT(">", 3), GT_EQ(">=", 3), EQ("==", 3), NOT_EQ("!=", 3),
    DOUBLE_AMP("&&", 2), DOUBLE_BAR("||", 1),
    QUESTION("?", 0), COLON(":", 0);

    public final String symbol;
    public final int precedence;

    Operator(String symbol, int precedence) {
        this.symbol = symbol;
        this.precedence = precedence;
    }
}
