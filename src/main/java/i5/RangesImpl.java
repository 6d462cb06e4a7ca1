package i5;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

abstract class RangesImpl extends Preconditions {
    /**
     * Returns this value if it's greater than or equal to the [minimumValue] value, or the [minimumValue] otherwise.
     */
    public static float coerceAtLeast(float value, float minimumValue) {
        // A NaN on either side makes the comparison false, so this value is returned unchanged.
        return value < minimumValue ? minimumValue : value;
    }

    /**
     * Returns this value if it's greater than or equal to the [minimumValue] value, or the [minimumValue] otherwise.
     */
    public static int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }


    /**
     * Returns this value if it's less than or equal to the [maximumValue] value, or the [maximumValue] otherwise.
     */
    public static int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * Returns this value if it's less than or equal to the [maximumValue] value, or the [maximumValue] otherwise.
     */
    public static long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }


/**
     * Ensures that this value lies in the range [minimumValue]..[maximumValue].
     *
     * @return this value if it lies in the range, or [minimumValue] if this value is less than [minimumValue],
     * or [maximumValue] if this value is greater than [maximumValue].
     * @throws IllegalArgumentException if [maximumValue] is less than [minimumValue].
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // Equal bounds are allowed and pin every input to that single value.
        if (minimumValue > maximumValue) {
    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else {
return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
        }
    }


    /**
     * Returns a progression from this value down to [to] with step -1.
     */
public static IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }
    /**
     * Returns a progression over the same range with the given positive [step], keeping its direction.
     */
    public static IntProgression step(IntProgression progression, int step) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        // The requested step must be positive; direction comes only from the receiver.
        checkStepIsPositive(step > 0, step);
        int first = progression.getFirst();
        int last = progression.getLast();
        // Example: 10 downTo 1 has step -1, so step 3 gives signedStep -3 and the result runs 10,
        // 7, 4, 1.
        int signedStep = progression.getStep() > 0 ? step : -step;
        return IntProgression.Companion.fromClosedRange(first, last, signedStep);
    }

    /**
     * Returns a range from this value up to but excluding the specified [to] value.
     *
     * If the [to] value is less than or equal to `this` value, then the returned range is empty.
     */
    public static IntRange until(int from, int to) {
        // to - 1 would wrap to Integer.MAX_VALUE at Integer.MIN_VALUE, so that case returns the
        // empty range. Example: 0 until 3 is 0..2.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }
}
