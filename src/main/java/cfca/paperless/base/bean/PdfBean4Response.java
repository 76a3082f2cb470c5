/*
 * Carries one processed PDF back to a caller, either as a Base64 string or as an output path. It
 * also holds the PDF's original hash, its transaction serial number and its id in the signing
 * system.
 */
package cfca.paperless.base.bean;

/**
 * PDF 响应对象
 */
public class PdfBean4Response {
	
	/** PDF的BASE64值 与 outputFilepath 二选一 优先级: outputFilepath->pdf */
	private String pdf;

	/** 返回的pdf的输出路径 与 pdf 二选一 优先级: outputFilepath->pdf */
	private String outputFilepath;

	/** pdf原文的Hash */
	private String pdfFileDataHash = "";

	/** 交易流水号 */
	private String bizSerialNo = "";

	/** PDF在电子签章中的编号 */
	private String proofPdfId = "";

	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}

	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
	}

	/**
	 * Returns null until set, as outputFilepath does too. The hash, serial number and id getters
	 * instead return an empty string by default.
	 */
	public String getPdf() {
		return pdf;
	}

	public void setPdf(String pdf) {
		this.pdf = pdf;
	}

	public String getOutputFilepath() {
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}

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
