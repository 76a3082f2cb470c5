/*
 * Adds to PdfBean two hashes, the signing-system id and the business type code of a PDF.
 */
package cfca.paperless.base.bean;

public class PdfBeanInfo extends PdfBean {
	
	 /** pdf原文生成的哈希*/
    private String contentHash;

    /**pdf在电子签章和业务受理平台的编号*/
    private String proofPdfId= "";
    
    /** pdf原文的哈希*/
    private String pdfFileDataHash= "";
    
    /**业务类型代码*/
    private String bizTypeCode= "";
    
	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}
	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
	}
	/**
	 * May return null, because contentHash has no initial value. By contrast, proofPdfId,
	 * pdfFileDataHash and bizTypeCode start as empty strings.
	 */
	public String getContentHash() {
		return contentHash;
	}
	public void setContentHash(String contentHash) {
		this.contentHash = contentHash;
	}
	public String getProofPdfId() {
		return proofPdfId;
	}
	public void setProofPdfId(String proofPdfId) {
		this.proofPdfId = proofPdfId;
	}
	public String getBizTypeCode() {
		return bizTypeCode;
	}
	public void setBizTypeCode(String bizTypeCode) {
		this.bizTypeCode = bizTypeCode;
	}
}
