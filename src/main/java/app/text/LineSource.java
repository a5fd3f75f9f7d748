package app.text;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Iterates the lines of a BufferedReader (kind 0) or hands out a wrapped iterator (any other kind). */
public final class LineSource implements Sequence {
  public final int kind;
  public final Object items;

  public LineSource(Object items, int kind) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Iterator iterator() {
    // Kind 0 builds a new LineIterator on each call. Any other kind returns the same stored
    // iterator every time.
    return switch (kind) {
      case 0 -> new LineIterator(this);
      default -> (Iterator) items;
    };
  }
}
