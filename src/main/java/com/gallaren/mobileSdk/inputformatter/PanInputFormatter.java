/*
 * InputFormatter whose formatter inserts a replacement character, a space by default, at offsets
 * 12, 8 and 4. It does so only when the text, after removing every match of one pattern, matches a
 * second pattern. Both patterns come from decodeText, which maps values through the static table
 * and shift that initFields sets in the static initializer. getInstance hands out one lazily
 * created shared instance, and several methods also advance the static ints state and phase.
 */
package com.gallaren.mobileSdk.inputformatter;

import android.os.Process;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

import com.strings.decoding.TableDecoderState;

public class PanInputFormatter extends InputFormatter
{
    /**
     * Created on the first getInstance call and returned on every later one.
     */
    private static PanInputFormatter instance = null;
    private static int state = 1;

    public static PanInputFormatter getInstance()
    {
        int k = state + 69; phase = k % 128;
        int y = k % 2;

        if(instance == null)
        {
            instance = new PanInputFormatter();
        }
        int next = phase + 93;
        state = next % 128;
        int parity = next % 2;
        return instance;
    }

    public PanInputFormatter()
    {
        // Space is the default separator.
        this(' ');
    }

    public PanInputFormatter(char replacement)
    {
        // The formatter is built by a static method before the superclass constructor stores it.
        super(createFormatter(replacement));
    }

    static void initFields()
    {
        // Sets the table, shift and mode flags that decodeText reads; because useBytes is true,
        // the other two modes are never reached.
        shift = 111;
        maskChars = new char[] { };
        useBytes = true;
        reversed = true;
    }

    private static boolean useBytes;
    private static boolean reversed;
    private static char[] maskChars;
    private static int shift;
    private static int phase;

    static
    {
        initFields();
        int next = phase + 57;
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 59 / 0;
        }
    }

    /**
     * Produces one character per source element, reading the source back to front. The source is
     * the ISO-8859-1 bytes of decoderString when useBytes is set, otherwise text's characters when
     * reversed is set, and otherwise masks. Each element is offset by i, added for bytes and
     * subtracted otherwise, then used to index maskChars, and shift is subtracted from the entry.
     * The shared TableDecoderState fields are used only under its lock.
     */
    private static String decodeText(String text, int[] masks, int i, String decoderString)
    {
        byte[] key = decoderString != null ? decoderString.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] textChars = text == null ? null : text.toCharArray();
        synchronized (TableDecoderState.lock)
        {
            char[] arr = maskChars;
            int s = shift;
            if(useBytes)
            {
                char[] decoded = new char[TableDecoderState.length = key.length];
                TableDecoderState.index = 0;
                while(TableDecoderState.index<TableDecoderState.length)
                {
                    // Back to front: with a length of 3, index 0 reads key[2].
                    decoded[TableDecoderState.index] = (char)(arr[key[TableDecoderState.length-1- TableDecoderState.index] + i]-s);
                    ++TableDecoderState.index;
                }
                return new String(decoded);
            }
            if(reversed)
            {
                char[] decoded = new char[TableDecoderState.length = textChars.length];
                TableDecoderState.index = 0;
                while(TableDecoderState.index<TableDecoderState.length)
                {
                    decoded[TableDecoderState.index] = (char)(arr[textChars[TableDecoderState.length-1- TableDecoderState.index] -i]-s);
                    ++TableDecoderState.index;
                }
                return new String(decoded);
            } else
            {
                char[] decoded = new char[TableDecoderState.length = masks.length];
                TableDecoderState.index = 0;
                while(TableDecoderState.index<TableDecoderState.length)
                {
                    decoded[TableDecoderState.index] = (char)(arr[masks[TableDecoderState.length-1- TableDecoderState.index] -i]-s);
                    ++TableDecoderState.index;
                }
                return new String(decoded);
            }
        }
    }

    private static Formatter createFormatter(final char replacement)
    {
        int next = state + 115;
        phase = next % 128;
        Formatter formatter;
        if (next % 2 != 0) {
            formatter = text -> applyMask(replacement, text);
            int trap = 18 / 0;
        } else {
            formatter = text -> applyMask(replacement, text);
        }
        int after = state + 1;
        phase = after % 128;
        int parity = after % 2;
        return formatter;
    }

    private static void applyMask(char replacement, FormattableText text)
    {
        // Strips every match of the first pattern from the text, then requires what is left to
        // match the second. The offsets handed to decodeText come from the thread id and the
        // scroll delay, each shifted right.
        if(text.toString().replaceAll(decodeText(null,null, 127 - (Process.myTid()>>22),"").intern(), "").matches(decodeText(null,null, 127 - (ViewConfiguration.getScrollDefaultDelay()>> 16),"").intern()))
        {
            int next = state + 17;
            phase = next % 128;
            // The length is read once, so every later check uses the length from before any
            // insert.
            int length = text.length();
            // the threshold for the separator at position 12 depends on the state parity
            boolean insertAtTwelve = next % 2 != 0 ? length > 21 : length > 12;
            if(insertAtTwelve)
            {
                int step = state + 73;
                phase = step % 128;
                int parity = step % 2;
                // Inserting at 12, then 8, then 4 keeps each lower offset unaffected by the
                // inserts above it. If insert places text at the given index, sixteen digits
                // become 1234 5678 9012 3456 once all three inserts run.
                text.insert(12, String.valueOf(replacement));
            }

            if(length> 8)
            {
                int step = state + 115;
                phase = step % 128;
                int parity = step % 2;
                text.insert(8, String.valueOf(replacement));
            }

            if(length> 4)
            {
                text.insert(4, String.valueOf(replacement));
            }
        }

    }
}
