package i5;

abstract class Preconditions {
    /** Throws IllegalArgumentException unless isPositive holds for step. */
    public static void checkStepIsPositive(boolean isPositive, int step) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }
}
