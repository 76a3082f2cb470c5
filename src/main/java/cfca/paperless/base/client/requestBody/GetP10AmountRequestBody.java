/*
 * Adds a hash algorithm to the key algorithm and key length kept by the parent request body.
 */
package cfca.paperless.base.client.requestBody;

public class GetP10AmountRequestBody extends GetSceneCertAmountRequestBody {

	private String hashAlg;

	public GetP10AmountRequestBody(String keyAlg, String hashAlg, String keyLength) {

		// Note the argument order: the hash algorithm sits between key algorithm and key length
		// here, while the parent takes only those two.
		super(keyAlg, keyLength);

		this.hashAlg = hashAlg;
	}

	public String getHashAlg() {
		return hashAlg;
	}

	public void setHashAlg(String hashAlg) {
		this.hashAlg = hashAlg;
	}
}
