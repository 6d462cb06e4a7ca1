/*
 * Iterates an int arithmetic progression from first in steps of step, yielding last as the final
 * value. hasNext starts false when first lies past last in the step's direction, and nextInt
 * clears it once it returns last.
 */
package i5;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    private final int step;

    private int next;
    private boolean hasNext;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        if (step > 0) {
            hasNext = first <= last;
        } else {
            hasNext = first >= last;
        }
        this.next = !hasNext ? last : first;
    }

    final private int end;

    @Override public int nextInt() {
        int value = next;
        // Reaching end is what stops the walk, so last must be hit exactly by whole steps from
        // first.
        if (value == end) {
            if (!hasNext) throw new NoSuchElementException();
                hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override public boolean hasNext() {
        return hasNext;
    }
}
