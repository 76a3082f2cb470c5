/*
 * Converts a raw 64-byte SM2 signature, a 32-byte R followed by a 32-byte S, into the DER encoding
 * of a SEQUENCE of two INTEGERs. Any other input, including null, is returned unchanged.
 */
package cfca.paperless.base.util;

import cfca.sadk.algorithm.common.PKIException;
import cfca.sadk.org.bouncycastle.asn1.ASN1EncodableVector;
import cfca.sadk.org.bouncycastle.asn1.DERSequence;
import cfca.sadk.org.bouncycastle.util.BigIntegers;

/**
 * PaperlessSM2Util
 * 
 */
public class PaperlessSM2Util {

	/**
	 * SM2数字签名结果ASN1编码
	 * @param signData 数字签名结果，64字节
	 * @return ASN1编码之后的数字签名结果
	 * @throws PKIException
	 */
	public static final byte[] SM2RStoASN1(byte[] signData) throws PKIException {
		byte[] outBytes = null;
		// Only exactly 64 bytes are converted. For example, a 70-byte value that is already
		// DER-encoded passes straight through.
		if (signData != null && signData.length == 64) {
			try {
				byte[] R32Bytes = new byte[32];
				byte[] S32Bytes = new byte[32];
				System.arraycopy(signData, 0, R32Bytes, 0, 32);
				System.arraycopy(signData, 32, S32Bytes, 0, 32);
				ASN1EncodableVector rsV = new ASN1EncodableVector();

				// R、S一定是正数，根据JAVA标准，如果R、S的hex start的bit位是“1”，那么ASN1Integer处理后
				// 会长33字节，第一个字节0x00，不符合标准，使用这个方法转为BigInteger
				rsV.add(BigIntegers.fromByteArray(R32Bytes, 32));
				rsV.add(BigIntegers.fromByteArray(S32Bytes, 32));
				DERSequence rsSequence = new DERSequence(rsV);
				outBytes = rsSequence.getEncoded();
			}
			catch (Exception e) {
				// Any encoding failure surfaces as a PKIException carrying the original cause.
				throw new PKIException("SM2Signature Encoded Failure", e);
			}
		}
		else {
			outBytes = signData;
		}
		return outBytes;
	}

}
