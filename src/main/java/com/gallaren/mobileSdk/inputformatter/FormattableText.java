package com.gallaren.mobileSdk.inputformatter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.style.ReplacementSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The typed text and the separators a Formatter inserts into it. The separators are shown by spans
 * and never enter the text itself, so the typed digits stay as they are.
 */
public class FormattableText {
    private final String text;
    private final List<Integer> positions = new ArrayList<>();
    private final List<String> inserts = new ArrayList<>();

    public FormattableText(CharSequence text) {
        this.text = text.toString();
    }

    public int length() {
        return text.length();
    }

    /** Shows insert before the character at where; where is an index of the typed text. */
    public void insert(int where, String insert) {
        positions.add(where);
        inserts.add(insert);
    }

    /** True when the first strongly directional character is right-to-left. */
    public boolean isRtl() {
        for (int i = 0; i < text.length(); i++) {
            byte direction = Character.getDirectionality(text.charAt(i));
            if (direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                return true;
            }
            if (direction == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                return false;
            }
        }
        return false;
    }

    /** Replaces the separator spans of an earlier pass with this pass's. */
    public void addSpans(Editable editable) {
        for (InsertSpan span : editable.getSpans(0, editable.length(), InsertSpan.class)) {
            editable.removeSpan(span);
        }
        for (int i = 0; i < positions.size(); i++) {
            int where = positions.get(i);
            if (where > 0 && where <= editable.length()) {
                editable.setSpan(new InsertSpan(inserts.get(i)), where - 1, where, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public String toString() {
        return text;
    }

    /** Draws its character followed by the inserted text. */
    static class InsertSpan extends ReplacementSpan {
        final String insert;

        InsertSpan(String insert) {
            this.insert = insert;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(text, start, end) + paint.measureText(insert));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(text, start, end, x, y, paint);
            canvas.drawText(insert, x + paint.measureText(text, start, end), y, paint);
        }
    }
}
