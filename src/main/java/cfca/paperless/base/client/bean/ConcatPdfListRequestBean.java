/*
 * Carries a list of PDF descriptions together with raw request bytes and a length value held as a
 * string, as plain fields with getters and setters.
 */
package cfca.paperless.base.client.bean;

import cfca.paperless.base.bean.PdfBean;

import java.util.List;

public class ConcatPdfListRequestBean {
	List<PdfBean> pdfBeans;
	/**
	 * Starts as an empty string rather than null, so a read before any set returns "".
	 */
	String requestFileDataLengthStr = "";
	/**
	 * Held by reference; the getter and setter share the same array with callers.
	 */
	byte[] requestPdfData;

	public List<PdfBean> getPdfBeans() {
		return pdfBeans;
	}

	public void setPdfBeans(List<PdfBean> pdfBeans) {
		this.pdfBeans = pdfBeans;
	}

	public String getRequestFileDataLengthStr() {
		return requestFileDataLengthStr;
	}

	public void setRequestFileDataLengthStr(String requestFileDataLengthStr) {
		this.requestFileDataLengthStr = requestFileDataLengthStr;
	}

	public byte[] getRequestPdfData() {
		return requestPdfData;
	}

	public void setRequestPdfData(byte[] requestPdfData) {
		this.requestPdfData = requestPdfData;
	}
}
