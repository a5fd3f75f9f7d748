// Stand-in for app.parser.ResponseParser: an internal of the merged SDK code; holds only the members its callers use.
package app.parser;

public class ResponseParser extends crashconfig.ResponseParser {
    public app.parser.ResponseParser.Callback callback;
    public app.parser.ResponseParser.Lock lock;
    public void parse() {
    }
    public static class Callback {
        public void run() {
        }
    }
    public static class Lock {
    }
}
