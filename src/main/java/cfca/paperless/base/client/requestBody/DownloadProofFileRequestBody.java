/*
 * Holds a business serial number and a proof PDF id as plain strings, both null until set.
 */
package cfca.paperless.base.client.requestBody;

public class DownloadProofFileRequestBody {

	private String bizSerialNo;
	private String proofPdfId;

	public String getBizSerialNo() {
		return bizSerialNo;
	}

	public void setBizSerialNo(String bizSerialNo) {
		this.bizSerialNo = bizSerialNo;
	}

	public String getProofPdfId() {
		return proofPdfId;
	}

	public void setProofPdfId(String proofPdfId) {
		this.proofPdfId = proofPdfId;
	}

}
