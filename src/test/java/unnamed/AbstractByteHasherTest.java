/*
 * Feeds a SHA-256 digest through a HashSink hasher and checks that the result equals the digest of
 * bytes written out by hand. This fixes the byte layout of each put.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.PrimitiveSink;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class AbstractByteHasherTest {

    static class DigestHasher extends AbstractByteHasher {
        final MessageDigest digest;

        DigestHasher() throws Exception {
            digest = MessageDigest.getInstance("SHA-256");
        }

        @Override
        public HashSink putBytes(byte[] bytes, int off, int len) {
            digest.update(bytes, off, len);
            return this;
        }

        @Override
        public HashSink putChar(char c) {
            // Low byte first, then high byte, so 'c' becomes the bytes 'c' and 0.
            return putBytes(new byte[] {(byte) c, (byte) (c >>> 8)}, 0, 2);
        }

        @Override
        public HashCode hash() {
            return HashCode.fromBytes(digest.digest());
        }
    }

    @Test
    public void digestsValuesAsBytes() throws Exception {
        Funnel<String> funnel = (String from, PrimitiveSink into) -> into.putString(from, StandardCharsets.UTF_8);
        DigestHasher hasher = new DigestHasher();
        hasher.putInt(0x01020304);
        hasher.putLong(5L);
        hasher.putString("ab", StandardCharsets.UTF_8);
        hasher.putChars("c");
        hasher.putObject("d", funnel);

        // 0x01020304 as 4,3,2,1; 5L as 5 followed by seven zeros; "ab" and the funnelled "d" as
        // their UTF-8 bytes; and "c" through putChars as two bytes.
        byte[] expected = {4, 3, 2, 1, 5, 0, 0, 0, 0, 0, 0, 0, 'a', 'b', 'c', 0, 'd'};
        assertEquals(HashCode.fromBytes(MessageDigest.getInstance("SHA-256").digest(expected)), hasher.hash());
    }
}
