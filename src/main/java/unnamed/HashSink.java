/*
 * Narrows Guava's Hasher so that every primitive put becomes bytes passed to putBytes(bytes, off,
 * len), and each put returns HashSink for chaining. Ints, longs, shorts, floats and doubles go in
 * least significant byte first.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * A Hasher fed through putBytes(bytes, off, len) and putChar: the other values are written
 * as their bytes, little-endian.
 */
public interface HashSink extends Hasher {

    HashSink putChars(CharSequence charSequence);

    Hasher putCharSequence(CharSequence charSequence);

    Hasher putByteArray(byte[] b);

    @Override
    HashSink putBytes(byte[] bytes, int off, int len);

    @Override
    <T> HashSink putObject(T instance, Funnel<? super T> funnel);

    @Override
    HashSink putString(CharSequence charSequence, Charset charset);

    default HashSink putIntValue(int value) {
        // 0x01020304 goes in as the bytes 04 03 02 01.
        return putBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array(), 0, 4);
    }

    default HashSink putLongValue(long value) {
        return putBytes(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array(), 0, 8);
    }

    @Override
    default HashSink putByte(byte b) {
        return putBytes(new byte[] {b}, 0, 1);
    }

    @Override
    default HashSink putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    @Override
    default HashSink putBytes(ByteBuffer bytes) {
        // Takes everything between position and limit, and leaves the buffer's position at its
        // limit afterwards.
        byte[] b = new byte[bytes.remaining()];
        bytes.get(b);
        return putBytes(b, 0, b.length);
    }

    @Override
    default HashSink putShort(short s) {
        return putBytes(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(s).array(), 0, 2);
    }

    @Override
    default HashSink putFloat(float f) {
        // Raw bits keep each NaN pattern as it is, so NaNs with different encodings hash
        // differently.
        return putIntValue(Float.floatToRawIntBits(f));
    }

    @Override
    default HashSink putDouble(double d) {
        return putLongValue(Double.doubleToRawLongBits(d));
    }

    @Override
    default HashSink putBoolean(boolean b) {
        // true is the single byte 1, and false the single byte 0.
        return putByte(b ? (byte) 1 : (byte) 0);
    }

    @Override
    default HashSink putUnencodedChars(CharSequence charSequence) {
        // Characters go through putChars rather than through any charset encoding.
        return putChars(charSequence);
    }
}
