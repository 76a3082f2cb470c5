/*
 * Carries a list of PDF descriptions and an output file path; the path starts as an empty string
 * and the list as null.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.bean.PdfBean;

import java.util.List;

public class ConcatPdfListRequestBody {
	List<PdfBean> pdfBeans;
	private String outputFilepath = "";

	public List<PdfBean> getPdfBeans() {
		return pdfBeans;
	}

	public void setPdfBeans(List<PdfBean> pdfBeans) {
		this.pdfBeans = pdfBeans;
	}

	public String getOutputFilepath() {
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}
}
