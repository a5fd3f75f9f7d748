package app.text;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Reads the lines of a {@link LineSource} one at a time. */
public final class LineIterator implements Iterator<String> {
  /** Line if has a lookahead, else null. */
  public String nextLine;

  /** True if has reached end of file and no lookahead remains. */
  public boolean atEof;

  /** Source of lines. */
  public final LineSource source;

  public LineIterator(LineSource source) {
    this.source = source;
  }

  @Override
  public final boolean hasNext() {
    // Reads at most one line ahead. Once atEof is set the reader is not touched again, so calls
    // after the end return false without more reads.
    if (nextLine == null && !atEof) {
      try {
        if ((nextLine = ((BufferedReader) source.items).readLine()) == null) {
          atEof = true;
        }
      } catch (final IOException e) {
        throw LineIterator.<RuntimeException>sneakyThrow(e);
      }
    }
    return nextLine != null;
  }

  @Override
  public final String next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Clearing the lookahead makes the next hasNext read a new line instead of returning this one
    // again.
    final String lineBeingReturned = nextLine;
    nextLine = null;
    return lineBeingReturned;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
