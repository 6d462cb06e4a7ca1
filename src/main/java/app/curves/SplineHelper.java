package app.curves;

import java.util.Arrays;

/**
 * A sine wave whose frequency varies along 0..1: each point gives the number of periods per unit at
 * its position, and the wave's phase at a position is the area under that piecewise linear
 * frequency up to it.
 */
class SplineHelper {
    private double[] positions = new double[0];
    private float[] periods = new float[0];
    private double[] areas;
    private int type;

    /** Spline always asks for type 0, the sine wave, and gives no custom shape. */
    void setType(int type, String customShape) {
        this.type = type;
    }

    void addPoint(double position, float period) {
        int at = Arrays.binarySearch(positions, position);
        if (at < 0) {
            at = -at - 1;
        }
        double[] newPositions = new double[positions.length + 1];
        float[] newPeriods = new float[periods.length + 1];
        System.arraycopy(positions, 0, newPositions, 0, at);
        System.arraycopy(periods, 0, newPeriods, 0, at);
        newPositions[at] = position;
        newPeriods[at] = period;
        System.arraycopy(positions, at, newPositions, at + 1, positions.length - at);
        System.arraycopy(periods, at, newPeriods, at + 1, periods.length - at);
        positions = newPositions;
        periods = newPeriods;
    }

    /** Sums the area under the frequency up to each point. */
    void normalize() {
        areas = new double[positions.length];
        for (int i = 1; i < positions.length; i++) {
            areas[i] = areas[i - 1] + (positions[i] - positions[i - 1]) * (periods[i] + periods[i - 1]) / 2;
        }
    }

    /** The wave at position t, its phase shifted by phase periods. */
    double getValue(float t, double phase) {
        int i = 0;
        while (i < positions.length - 2 && t > positions[i + 1]) {
            i++;
        }
        double span = positions[i + 1] - positions[i];
        double slope = span == 0 ? 0 : (periods[i + 1] - periods[i]) / span;
        double dt = t - positions[i];
        double cycles = areas[i] + periods[i] * dt + slope * dt * dt / 2;
        return Math.sin(2 * Math.PI * (cycles + phase));
    }
}
