/*
 * Stand-in for CFCA's SADK (cfca.sadk.util.Base64), which cannot be had here.
 * Hands the work to BouncyCastle's Base64 encoder.
 */
package cfca.sadk.util;

public class Base64 {

    public static byte[] decode(byte[] data) {
        return org.bouncycastle.util.encoders.Base64.decode(data);
    }

    public static String toBase64String(byte[] data) {
        return org.bouncycastle.util.encoders.Base64.toBase64String(data);
    }
}
