/*
 * Holds a PDF input as an inputType code, an inputSource string and raw pdfData bytes. The setters
 * store values as given, with no check that inputType is 1 or 2 or that the fields agree.
 */
package cfca.paperless.base.bean;

public class PdfBean {

	/** 输入类型：1文件路径，2上传文件 */
	private String inputType;

	/** 输入源 */
	private String inputSource;

	/** PDF数据 */
	private byte[] pdfData;

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getInputSource() {
		return inputSource;
	}

	public void setInputSource(String inputSource) {
		this.inputSource = inputSource;
	}

	public byte[] getPdfData() {
		return pdfData;
	}

	public void setPdfData(byte[] pdfData) {
		this.pdfData = pdfData;
	}
}
