/*
 * Stand-in for SADK's repackaged BouncyCastle (cfca.sadk.org.bouncycastle), which cannot be had here:
 * BouncyCastle's own class under SADK's name.
 */
package cfca.sadk.org.bouncycastle.asn1;

public class DERSequence extends org.bouncycastle.asn1.DERSequence {

    public DERSequence(ASN1EncodableVector vector) {
        super(vector);
    }
}
