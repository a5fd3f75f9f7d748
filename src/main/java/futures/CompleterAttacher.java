package futures;

/** Attaches a completer to work that will finish it; returns a tag describing that work. */
public interface CompleterAttacher {
    Object attach(ResultCompleter completer);
}
