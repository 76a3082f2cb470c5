/*
 * Stand-in for SADK's repackaged BouncyCastle (cfca.sadk.org.bouncycastle), which cannot be had here.
 * Hands the work to BouncyCastle's Hex encoder (lower-case).
 */
package cfca.sadk.org.bouncycastle.util.encoders;

public class Hex {

    public static byte[] encode(byte[] data) {
        return org.bouncycastle.util.encoders.Hex.encode(data);
    }
}
