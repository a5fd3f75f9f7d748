// Stand-in for an image loader's load options.
package app.load;

public class LoadOptions {
}
