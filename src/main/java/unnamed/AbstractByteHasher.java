/*
 * Lets subclasses supply only putBytes and putChar, and routes the other Hasher inputs into those
 * two. Byte arrays and charset-encoded strings go to putBytes, char sequences go one char at a
 * time to putChar, and objects are handed to their funnel with this instance as the sink.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

@CanIgnoreReturnValue
public abstract class AbstractByteHasher implements HashSink {

    public HashSink putAllBytes(byte[] bs) {
        return putBytes(bs, 0, bs.length);
    }

    @Override
    public HashSink putChars(CharSequence charSequence) {
        // Length is read once and chars are fed in index order without any encoding, so the result
        // depends only on the UTF-16 code units.
        for (int i = 0, len = charSequence.length(); i < len; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }

    @Override
    public Hasher putCharSequence(CharSequence charSequence) {
        // Returns this rather than putChars' result, which keeps the declared Hasher return type.
        putChars(charSequence);
        return this;
    }

    @Override
    public Hasher putByteArray(byte[] b) {
        return putAllBytes(b);
    }

    @Override
    public abstract HashSink putBytes(byte[] bytes, int off, int len);

    @Override
    public Hasher putInt(int input) {
        return putIntValue(input);
    }

    @Override
    public Hasher putLong(long input) {
        return putLongValue(input);
    }

    public abstract HashSink putChar(char c);

    @Override
    public <T> HashSink putObject(T instance, Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }

    @Override
    public HashSink putString(CharSequence charSequence, Charset charset) {
        // Unlike putChars, the text is encoded through the charset first, so the same text fed
        // through the two methods can hash differently.
        return putAllBytes(charSequence.toString().getBytes(charset));
    }
}
