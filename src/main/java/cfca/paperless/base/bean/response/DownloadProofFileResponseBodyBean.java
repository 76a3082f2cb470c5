/*
 * Returns a downloaded PDF as a Base64 string along with its original hash. pdf is null until set,
 * while the hash starts as an empty string.
 */
package cfca.paperless.base.bean.response;

/**
 * 下载pdf响应
 */
public class DownloadProofFileResponseBodyBean {
	
	/** PDF的BASE64值*/
	private String pdf;
    
    /** PDF原文的Hash */
    private String pdfFileDataHash= "";

	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}

	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
	}

	public String getPdf() {
		return pdf;
	}

	public void setPdf(String pdf) {
		this.pdf = pdf;
	}
}
