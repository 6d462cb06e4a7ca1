package i6;

import kotlin.jvm.internal.Intrinsics;

import i5.Ranges;

import okio.Buffer;

import java.io.EOFException;

public abstract class Utf8Kt {

    /** Returns true if a prefix of this is entirely printable UTF-8. */
    public static final boolean isProbablyUtf8(Buffer $this$isProbablyUtf8) {
        Intrinsics.checkNotNullParameter($this$isProbablyUtf8, "$this$isProbablyUtf8");

        try {
        Buffer prefix = new Buffer();
        // At most 64 bytes are copied. copyTo leaves the source buffer unread.
        long byteCount = Ranges.coerceAtMost($this$isProbablyUtf8.size(), 64L);
        $this$isProbablyUtf8.copyTo(prefix, 0L, byteCount);
        // At most 16 code points are checked. At up to 4 bytes each they fit in 64 bytes, so the
        // cap alone never splits one of them.
        for (int i = 0; i < 16; i++) {
        if (prefix.exhausted()) {
        break;
        }
        int codePoint = prefix.readUtf8CodePoint();
        // Tab, newline and other whitespace controls are accepted.
        if (java.lang.Character.isISOControl(codePoint) && !java.lang.Character.isWhitespace(codePoint)) {
        return false;
        }
        }
        return true;
        } catch (EOFException e) {
        return false; // Truncated UTF-8 sequence.
        }
    }
}
