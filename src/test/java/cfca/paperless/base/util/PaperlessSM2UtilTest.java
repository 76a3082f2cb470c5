/*
 * Checks that SM2RStoASN1 turns a 64-byte raw signature, r and then s as 32-byte big-endian
 * halves, into a DER SEQUENCE of two INTEGERs, and returns input of any other length unchanged.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.junit.jupiter.api.Test;

class PaperlessSM2UtilTest {

    @Test
    void rsBecomesADerSequenceOfTwoPositiveIntegers() throws Exception {
        byte[] r = new byte[32];
        byte[] s = new byte[32];
        // 0xF1 sets r's top bit, so DER must add a leading zero byte for r to stay positive.
        Arrays.fill(r, (byte) 0xF1);
        // s = 5 leaves 31 leading zero bytes, which a minimal DER INTEGER must drop.
        s[31] = 0x05;
        byte[] rs = new byte[64];
        System.arraycopy(r, 0, rs, 0, 32);
        System.arraycopy(s, 0, rs, 32, 32);

        byte[] der = PaperlessSM2Util.SM2RStoASN1(rs);
        ASN1Sequence sequence = ASN1Sequence.getInstance(der);
        assertEquals(2, sequence.size());
        assertEquals(new BigInteger(1, r), ASN1Integer.getInstance(sequence.getObjectAt(0)).getValue());
        assertEquals(BigInteger.valueOf(5), ASN1Integer.getInstance(sequence.getObjectAt(1)).getValue());
        // Re-encoding the parsed sequence as DER and comparing byte for byte proves the output is
        // already canonical DER.
        assertArrayEquals(sequence.getEncoded("DER"), der);

        byte[] notRs = new byte[70];
        // 70 bytes is not 64, so the array must come back as it was.
        assertArrayEquals(notRs, PaperlessSM2Util.SM2RStoASN1(notRs));
    }
}
