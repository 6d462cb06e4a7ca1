/*
 * Tests the progression builders in Ranges, Ranges.coerceIn, and Utf8Kt.isProbablyUtf8 on okio
 * buffers. Progressions are compared as the lists of values they yield.
 */
package i5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import i6.Utf8Kt;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntProgression;

import okio.Buffer;

import org.junit.Test;

public class RangesTest {
    private static List<Integer> walk(IntProgression progression) {
        List<Integer> values = new ArrayList<>();
        // The iterator is built from the progression's first, last and step, so the test walks
        // exactly the bounds that Ranges computed.
        IntProgressionIterator it = new IntProgressionIterator(progression.getFirst(), progression.getLast(), progression.getStep());
        while (it.hasNext()) {
            values.add(it.nextInt());
        }
        return values;
    }

    @Test
    public void progressionsStepAndStop() {
        // downTo(10, 1) with step 3 yields 10, 7, 4, 1, and 1 is reached exactly.
        assertEquals(List.of(10, 7, 4, 1), walk(Ranges.step(Ranges.downTo(10, 1), 3)));
        assertEquals(List.of(0, 1, 2), walk(Ranges.until(0, 3)));
        // until(3, 3) excludes its end, so it yields nothing.
        assertEquals(List.of(), walk(Ranges.until(3, 3)));
        // A step of 0 would never advance, so step rejects it.
        assertThrows(IllegalArgumentException.class, () -> Ranges.step(Ranges.downTo(3, 1), 0));
    }

    @Test
    public void coerceInRejectsAnEmptyRange() {
        // 9 lies above the maximum 5, so it is clamped to 5.
        assertEquals(5, Ranges.coerceIn(9, 1, 5));
        // A minimum of 5 above a maximum of 4 makes an empty range, which coerceIn rejects instead
        // of picking a bound.
        assertThrows(IllegalArgumentException.class, () -> Ranges.coerceIn(1, 5, 4));
    }

    @Test
    public void utf8SniffTellsTextFromBinaryAndCutSequences() {
        assertTrue(Utf8Kt.isProbablyUtf8(new Buffer().writeUtf8("plain text\n")));
        assertFalse(Utf8Kt.isProbablyUtf8(new Buffer().write(new byte[] {0, 1, 2})));
        // 0xE2 opens a three-byte UTF-8 sequence, but only one continuation byte follows before
        // the buffer ends.
        assertFalse(Utf8Kt.isProbablyUtf8(new Buffer().write(new byte[] {(byte) 0xE2, (byte) 0x82})));
    }
}
