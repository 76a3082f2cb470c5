/*
 * Carries the input for rendering a PDF page to an image: source and type strings, a page number
 * held as a string, and optional PDF bytes. Nothing ties pageNo to a numeric range, and all fields
 * start null.
 */
package cfca.paperless.base.client.requestBody;

public class TransformPdfToImageRequestBody {
    private String inputSource;

    private String inputType;

    private String pageNo;
    
    /**
     * Stored and returned by reference, without copying.
     */
    private byte[] pdfData;

    public String getInputSource() {
        return inputSource;
    }

    public void setInputSource(String inputSource) {
        this.inputSource = inputSource;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

	public byte[] getPdfData() {
		return pdfData;
	}

	public void setPdfData(byte[] pdfData) {
		this.pdfData = pdfData;
	}
}
