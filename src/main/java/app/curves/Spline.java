/*
 * Builds and evaluates a curve from a list of knots. Spline.prepare sorts the knots by position,
 * scales positions to the 0..1 range, and copies each knot's offset, phase, value and period into
 * a new SplineSolver. The solver feeds the times and periods to a SplineHelper and builds a
 * CubicCurve over the offset, phase and value columns. evaluate works only after prepare has run
 * with at least one knot, because the solver is created there.
 */
package app.curves;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public abstract class Spline {
    private CubicCurve curve;
    private SplineSolver solver;
    private String label;
    private int kind = 0;
    private String unit = null;
    public int mode = 0;
    ArrayList<Knot> points = new ArrayList<>();

    public float evaluate(float f) {
        return (float) this.solver.evaluate(f);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * With no knots nothing is built and the solver stays unset. Sorting first puts the times in
     * ascending order before they are copied; knots with equal positions keep their insertion
     * order because Collections.sort is stable.
     */
    public void prepare(float f) {
        int size = this.points.size();
        if (size != 0) {
            Collections.sort(this.points, new Comparator<Knot>() {
                @Override
                public int compare(Knot control, Knot control2) {
                    return Integer.compare(control.position, control2.position);
                }
            });
            double[] times = new double[size];
            double[][] values = new double[size][3];
            // kind goes into the solver's count slot and, with unit, sets the helper type; the
            // solver's arrays are sized to the knot count and filled by index in the loop below.
            this.solver = new SplineSolver(this.kind, this.unit, this.mode, size);
            Iterator<Knot> it = this.points.iterator();
            for (int i = 0; it.hasNext(); i++) {
                Knot knot = it.next();
                // Positions are read as percentages: position 25 becomes time 0.25, and position
                // 100 becomes 1.0.
                times[i] = knot.position / 100.0d;
                values[i][0] = knot.offset;
                values[i][1] = knot.phase;
                values[i][2] = knot.value;
                this.solver.ts[i] = times[i];
                this.solver.weights[i] = knot.period;
                this.solver.ys[i] = knot.offset;
                this.solver.zs[i] = knot.phase;
                this.solver.xs[i] = knot.value;
            }
            // f is stored as the solver's offset, and the solver builds its own curve from the
            // same times and rows.
            this.solver.prepare(f);
            this.curve = CubicCurve.create(0, times, values);
        }
    }

    public boolean isSingleMode() {
        return this.mode == 1;
    }

    @Override
    public String toString() {
        String label = this.label;
        DecimalFormat format = new DecimalFormat("##.##");
        for (Iterator<Knot> it = this.points.iterator(); it.hasNext(); ) {
            Knot knot = it.next();
            // Each knot appends its position and formatted value: label "w" with a knot at 50 and
            // value 1.234 gives "w[50 , 1.23] ". A null label prints as "null".
            label = label + "[" + knot.position + " , " + format.format(knot.value) + "] ";
        }
        return label;
    }

    abstract static class Knot {
        int position;
        float value;
        float offset;
        float period;
        float phase;
    }

    static class SplineSolver {
        CubicCurve curve;
        double[] values;
        double[] slopes;
        float offset;
        SplineHelper helper;

        private final int xIndex;
        private final int yIndex;
        private final int zIndex;
        int count;
        private final int flag;
        float[] xs;
        double[] ts;
        float[] weights;
        float[] ys;
        float[] zs;
        float[] ks;

        SplineSolver(int count, String unit, int flag, int size) {
            this.helper = new SplineHelper();
            this.xIndex = 0;
            this.yIndex = 1;
            this.zIndex = 2;
            this.count = count;
            this.flag = flag;
            this.helper.setType(this.count, unit);
            this.xs = new float[size];
            this.ts = new double[size];
            this.weights = new float[size];
            this.ys = new float[size];
            this.zs = new float[size];
            this.ks = new float[size];
        }

        /**
         * The result is offset + helper.getValue(f, phase) * value, taking the three terms from
         * the curve at f, or from the first knot when there is only one knot. For example, offset
         * 1, value 2 and a helper value of 0.5 give 1 + 0.5 * 2 = 2.
         */
        public double evaluate(float f) {
            if (this.curve != null) {
                this.curve.getPosition(f, this.values);
            } else {
                this.values[0] = this.ys[0];
                this.values[1] = this.zs[0];
                this.values[2] = this.xs[0];
            }
            return this.values[0] + (this.helper.getValue(f, this.values[1]) * this.values[2]);
        }

        public void prepare(float f) {
            this.offset = f;
            double[][] rows = new double[this.ts.length][3];
            this.values = new double[this.xs.length + 2];
            this.slopes = new double[this.xs.length + 2];
            // If the first knot starts after 0, an extra helper point at time 0 reuses its period,
            // and the same happens at time 1 for the last knot. Knots at 0.2 and 0.8 therefore add
            // points at 0 and 1 carrying those knots' periods.
            if (this.ts[0] > 0.0d) {
                this.helper.addPoint(0.0d, this.weights[0]);
            }
            int last = this.ts.length - 1;
            if (this.ts[last] < 1.0d) {
                this.helper.addPoint(1.0d, this.weights[last]);
            }
            for (int i = 0; i < rows.length; i++) {
                double[] row = rows[i];
                row[0] = this.ys[i];
                row[1] = this.zs[i];
                row[2] = this.xs[i];
                this.helper.addPoint(this.ts[i], this.weights[i]);
            }
            this.helper.normalize();
            // A single knot gives no curve, so evaluate falls back to that knot's constants.
            if (this.ts.length > 1) {
                this.curve = CubicCurve.create(0, this.ts, rows);
            } else {
                this.curve = null;
            }
        }
    }
}
