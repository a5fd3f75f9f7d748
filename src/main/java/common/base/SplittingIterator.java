/*
 * Lazily splits a character sequence into strings at each character that the splitter's
 * SingleCharMatcher accepts, finding one piece per hasNext call and handing it out through next. A
 * state field drives the protocol: hasNext fills nextItem and marks it ready, next takes it and
 * marks a new piece as needed, and running out of input marks the iterator finished. A hasNext
 * made while a piece is being computed throws IllegalStateException. Empty pieces are kept, and
 * limit caps the number of pieces, with the last one taking the rest of the input.
 */
package common.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.bytes.CommonUtils;
import holders.ListenerHolder;
import listeners.AdListener;
import util.ArrayUtils;

public final class SplittingIterator implements Iterator {
    public String nextItem;
    /**
     * Index where the next piece starts, or -1 once the input is used up.
     */
    public int offset;
    public int state;
    public final AdListener splitter;
    public final CharSequence toSplit;
    public final SessionTracker trimmer;
    /**
     * Pieces still allowed. At 1 the current piece runs to the end of the input. A start value of
     * 0 or less only decreases and never reaches 1, so it leaves the count unbounded.
     */
    public int limit;

    public SplittingIterator(AdListener adListener, ListenerHolder listenerHolder, CharSequence charSequence) {
        this.splitter = adListener;
        // State 2 means no piece has been computed yet, so the first hasNext scans from offset 0.
        this.state = 2;
        this.offset = 0;
        this.trimmer = (SessionTracker) listenerHolder.trimmer;
        this.limit = listenerHolder.limit;
        this.toSplit = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int end;
        int ordinal;
        int currentState = this.state;
        // State 4 is set only while a piece is being computed below, so finding it here means a
        // re-entrant call.
        if (currentState != 4) {
            ordinal = ArrayUtils.ordinal(currentState);
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 2) {
                return false;
            }
            this.state = 4;
            int start = this.offset;
            String str = null;
            while (true) {
                int position = this.offset;
                if (position == -1) {
                    this.state = 3;
                    break;
                }
                AdListener adListener = this.splitter;
                CharSequence charSequence = this.toSplit;
                int length = charSequence.length();
                CommonUtils.checkPositionIndex(position, length);
                // Scans forward for the first separator; end becomes its index, or -1 when none
                // remains.
                while (true) {
                    if (position >= length) {
                        end = -1;
                        break;
                    } else if (((SingleCharMatcher) adListener.matcher).matches(charSequence.charAt(position))) {
                        end = position;
                        break;
                    } else {
                        position++;
                    }
                }
                // With no separator left this is the final piece and runs to the end; otherwise
                // the next piece starts just past the separator. For "a,b,,c" split on ',', this
                // gives "a", "b", "" and "c".
                if (end == -1) {
                    this.offset = -1;
                    end = charSequence.length();
                } else {
                    this.offset = end + 1;
                }
                int nextOffset = this.offset;
                if (nextOffset == start) {
                    int bumpedOffset = nextOffset + 1;
                    this.offset = bumpedOffset;
                    if (bumpedOffset > charSequence.length()) {
                        this.offset = -1;
                    }
                } else {
                    SessionTracker sessionTracker = this.trimmer;
                    if (start < end) {
                        charSequence.charAt(start);
                        sessionTracker.getClass();
                    }
                    if (end > start) {
                        charSequence.charAt(end - 1);
                        sessionTracker.getClass();
                    }
                    // With limit 2 on "a,b,c", the first piece "a" brings limit to 1, so the
                    // second piece becomes "b,c".
                    int remaining = this.limit;
                    if (remaining == 1) {
                        // Last allowed piece: take the rest of the input
                        end = charSequence.length();
                        this.offset = -1;
                        if (end > start) {
                            charSequence.charAt(end - 1);
                            sessionTracker.getClass();
                        }
                    } else {
                        this.limit = remaining - 1;
                    }
                    str = charSequence.subSequence(start, end).toString();
                    break;
                }
            }
            this.nextItem = str;
            // The loop ends without a piece only when offset was already -1, which finishes the
            // iterator.
            if (this.state == 3) {
                return false;
            }
            this.state = 1;
            return true;
        }
        throw new IllegalStateException();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Going back to state 2 makes the following hasNext compute a fresh piece. Clearing
            // nextItem stops the iterator holding on to the string it handed out.
            this.state = 2;
            String str = this.nextItem;
            this.nextItem = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is not supported, since the pieces are computed from the sequence rather than
        // stored.
        throw new UnsupportedOperationException();
    }
}
