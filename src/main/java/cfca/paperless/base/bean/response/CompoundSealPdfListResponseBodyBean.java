/*
 * Returns one PdfBean4Response for each PDF that was combined and sealed.
 */
package cfca.paperless.base.bean.response;

import cfca.paperless.base.bean.PdfBean4Response;

import java.util.List;

/**
 * 组合单个pdf封皮文件集合盖章 响应
 */
public class CompoundSealPdfListResponseBodyBean  {


    /**
     * 组合并盖章的pdf信息列表
     * */
    List<PdfBean4Response> pdfBeans;

	public List<PdfBean4Response> getPdfBeans() {
		return pdfBeans;
	}

	public void setPdfBeans(List<PdfBean4Response> pdfBeans) {
		this.pdfBeans = pdfBeans;
	}

	public CompoundSealPdfListResponseBodyBean() {
	}

	/**
	 * Keeps the given list itself rather than a copy. The no-argument constructor leaves the list
	 * null.
	 */
	public CompoundSealPdfListResponseBodyBean(List<PdfBean4Response> pdfBeans) {
		this.pdfBeans = pdfBeans;
	}
    
}
