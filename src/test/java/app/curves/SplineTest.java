package app.curves;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SplineTest {
    private static Spline.Knot knot(int position, float value, float offset, float period) {
        Spline.Knot knot = new Spline.Knot() {};
        knot.position = position;
        knot.value = value;
        knot.offset = offset;
        knot.period = period;
        return knot;
    }

    @Test
    public void knotsAreSortedAndEvaluatedBetweenThem() {
        Spline spline = new Spline() {};
        spline.points.add(knot(100, 2f, 1f, 0f));
        spline.points.add(knot(0, 2f, 1f, 0f));
        spline.prepare(0f);
        // With no periods the wave stays at sin(0) = 0, so the offset alone shows.
        assertEquals(1f, spline.evaluate(0.5f), 1e-6);
        spline.setLabel("s");
        assertEquals("s[0 , 2] [100 , 2] ", spline.toString());
    }

    @Test
    public void oneKnotFallsBackToItsOwnValues() {
        Spline spline = new Spline() {};
        spline.points.add(knot(50, 2f, 1f, 1f));
        spline.prepare(0f);
        // offset + sin(2 pi * cycles) * value, with one period per unit: at 0.25 that is 1 + 2.
        assertEquals(3f, spline.evaluate(0.25f), 1e-4);
    }
}
