package cfca.paperless.base.bean.response;

/**
 * PDF处理响应实体
 */
public class ResponseBodyBean {
	
	/** 返回的pdf的输出路径 与 pdf 二选一 优先级: outputFilepath->pdf */
	private String outputFilepath= "";
	
	/** PDF的Byte值 与 outputFilepath 二选一 优先级: outputFilepath->pdf */
	private byte[] pdf;
	
	/** PDF原文的Hash */
	private String pdfFileDataHash= "";

	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}

	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
	}

	/**
	 * outputFilepath defaults to "", so an unset path reads as empty, not null. pdf, however,
	 * starts null.
	 */
	public String getOutputFilepath() {
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}

	public byte[] getPdf() {
		return pdf;
	}

	public void setPdf(byte[] pdf) {
		this.pdf = pdf;
	}
}
