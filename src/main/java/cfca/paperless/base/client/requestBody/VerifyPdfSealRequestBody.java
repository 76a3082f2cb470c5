/*
 * Extends BaseRequestBody with a sealVerifyType code, and the setter accepts any String, not just
 * 1 or 2.
 */
package cfca.paperless.base.client.requestBody;

public class VerifyPdfSealRequestBody extends BaseRequestBody {

	/** 验章类型：1验证证书链，2验证证书链与CRL */
	private String sealVerifyType;

	public String getSealVerifyType() {
		return sealVerifyType;
	}

	public void setSealVerifyType(String sealVerifyType) {
		this.sealVerifyType = sealVerifyType;
	}

}
