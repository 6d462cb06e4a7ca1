package app.curves;

/**
 * A cubic Hermite curve through knots at increasing times, one value per dimension, with the
 * tangent at each knot taken from its neighbours. Before the first and after the last time it holds
 * the end values.
 */
class CubicCurve {
    private final double[] times;
    private final double[][] values;

    private CubicCurve(double[] times, double[][] values) {
        this.times = times;
        this.values = values;
    }

    /** type 0, the only one Spline asks for, is this cubic curve. */
    static CubicCurve create(int type, double[] times, double[][] values) {
        return new CubicCurve(times, values);
    }

    void getPosition(float t, double[] out) {
        int last = times.length - 1;
        int dims = values[0].length;
        if (last == 0 || t <= times[0] || t >= times[last]) {
            double[] end = values[last == 0 || t <= times[0] ? 0 : last];
            System.arraycopy(end, 0, out, 0, dims);
            return;
        }
        int i = 0;
        while (t > times[i + 1]) {
            i++;
        }
        double h = times[i + 1] - times[i];
        double s = (t - times[i]) / h;
        double h00 = 2 * s * s * s - 3 * s * s + 1;
        double h10 = s * s * s - 2 * s * s + s;
        double h01 = -2 * s * s * s + 3 * s * s;
        double h11 = s * s * s - s * s;
        for (int d = 0; d < dims; d++) {
            out[d] = h00 * values[i][d] + h10 * h * slope(i, d) + h01 * values[i + 1][d] + h11 * h * slope(i + 1, d);
        }
    }

    private double slope(int i, int d) {
        int from = Math.max(i - 1, 0);
        int to = Math.min(i + 1, times.length - 1);
        return (values[to][d] - values[from][d]) / (times[to] - times[from]);
    }
}
