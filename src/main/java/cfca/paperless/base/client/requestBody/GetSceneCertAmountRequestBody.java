/*
 * Request body holding keyAlg and keyLength as Strings. Its only constructor requires both, and
 * the setters may replace them later. keyLength is not checked as a number here.
 */
package cfca.paperless.base.client.requestBody;

public class GetSceneCertAmountRequestBody {

	private String keyAlg;

	private String keyLength;

	public GetSceneCertAmountRequestBody(String keyAlg, String keyLength) {
		this.keyAlg = keyAlg;
		this.keyLength = keyLength;
	}

	public String getKeyAlg() {
		return keyAlg;
	}

	public void setKeyAlg(String keyAlg) {
		this.keyAlg = keyAlg;
	}

	public String getKeyLength() {
		return keyLength;
	}

	public void setKeyLength(String keyLength) {
		this.keyLength = keyLength;
	}
}
