/*
 * Decides heuristically whether a buffer holds text by decoding up to 16 code points from a copy
 * of its first 64 bytes.
 */
package i6;

import kotlin.jvm.internal.Intrinsics;

import i5.Ranges;

import okio.Buffer;

import java.io.EOFException;

public abstract class Utf8Kt {

    /** Returns true if a prefix of this is entirely printable UTF-8. */
    public static final boolean isProbablyUtf8(Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");

        try {
        Buffer prefix = new Buffer();
        // copyTo leaves the source buffer unread, so the caller's data stays in place.
        long byteCount = Ranges.coerceAtMost(buffer.size(), 64L);
        buffer.copyTo(prefix, 0L, byteCount);
        for (int i = 0; i < 16; i++) {
        if (prefix.exhausted()) {
        break;
        }
        int codePoint = prefix.readUtf8CodePoint();
        // Control characters such as NUL reject the buffer, while whitespace controls like tab and
        // newline are allowed; an empty buffer passes.
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
        return false;
        }
        }
        return true;
        } catch (EOFException e) {
        return false; // Truncated UTF-8 sequence.
        }
    }
}
