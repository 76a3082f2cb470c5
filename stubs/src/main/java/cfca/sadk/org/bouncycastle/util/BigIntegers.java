/*
 * Stand-in for SADK's repackaged BouncyCastle (cfca.sadk.org.bouncycastle), which cannot be had here.
 * Hands the encoding to BouncyCastle's ASN1Integer.
 */
package cfca.sadk.org.bouncycastle.util;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Integer;

public class BigIntegers {

    /**
     * @return an ASN.1 INTEGER of the first length bytes, read as an unsigned number
     */
    public static ASN1Integer fromByteArray(byte[] bytes, int length) {
        return new ASN1Integer(new BigInteger(1, Arrays.copyOf(bytes, length)));
    }
}
