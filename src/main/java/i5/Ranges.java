package i5;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/** A marker class to contain the extension functions. */
public abstract class Ranges extends RangesImpl {

    /**
     * Each overload forwards to RangesImpl with the same arguments and adds no checks of its own,
     * so behaviour and exceptions are exactly those of RangesImpl.
     */
    public static float coerceAtLeast(float $this$coerceAtLeast, float minimumValue) {
        return RangesImpl.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static int coerceAtLeast(int $this$coerceAtLeast, int minimumValue) {
        return RangesImpl.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static int coerceAtMost(int $this$coerceAtMost, int maximumValue) {
        return RangesImpl.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    public static long coerceAtMost(long $this$coerceAtMost, long maximumValue) {
        return RangesImpl.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    public static int coerceIn(int $this$coerceIn, int minimumValue, int maximumValue) {
        return RangesImpl.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    public static IntProgression downTo(int $this$downTo, int to) {
        return RangesImpl.downTo($this$downTo, to);
    }

    public static IntProgression step(IntProgression $this$step, int step) {
        return RangesImpl.step($this$step, step);
    }

    public static IntRange until(int $this$until, int to) {
        return RangesImpl.until($this$until, to);
    }
}
