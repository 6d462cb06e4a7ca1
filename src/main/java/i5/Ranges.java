/*
 * Exposes RangesImpl's helpers as public statics; every method forwards its arguments unchanged
 * and returns the result.
 */
package i5;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/** A marker class to contain the extension functions. */
public abstract class Ranges extends RangesImpl {

    public static float coerceAtLeast(float value, float minimumValue) {
        return RangesImpl.coerceAtLeast(value, minimumValue);
    }

    public static int coerceAtLeast(int value, int minimumValue) {
        return RangesImpl.coerceAtLeast(value, minimumValue);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return RangesImpl.coerceAtMost(value, maximumValue);
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return RangesImpl.coerceAtMost(value, maximumValue);
    }

    /**
     * Throws IllegalArgumentException when minimumValue exceeds maximumValue; otherwise it clamps,
     * e.g. coerceIn(7, 0, 5) returns 5.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesImpl.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Counts down by 1 inclusively, e.g. downTo(5, 2) yields 5, 4, 3, 2, and is empty when from is
     * below to.
     */
    public static IntProgression downTo(int from, int to) {
        return RangesImpl.downTo(from, to);
    }

    /**
     * Keeps the progression's direction by negating the step for a descending one, e.g. downTo(10,
     * 1) with step 3 yields 10, 7, 4, 1.
     */
    public static IntProgression step(IntProgression progression, int step) {
        return RangesImpl.step(progression, step);
    }

    /**
     * Excludes to, e.g. until(2, 5) covers 2, 3, 4; a to of Integer.MIN_VALUE gives the empty
     * range instead of wrapping on to - 1.
     */
    public static IntRange until(int from, int to) {
        return RangesImpl.until(from, to);
    }
}
