/*
 * Returns the hash computed over a PDF's underlying file together with the PDF's unique id.
 */
package cfca.paperless.base.bean.response;

/**
 * 计算PDF哈希 响应
 */
public class CalculatePdfHashResponseBodyBean  {


    /**
     * pdf底层文件哈希值
     */
    private String pdfSealHash;

    /**
     * pdf的唯一id
     */
    private String pdfId;



    public CalculatePdfHashResponseBodyBean() {
    }

    /**
     * Takes the hash first and the id second. Both are strings, so swapped arguments would still
     * compile without error.
     */
    public CalculatePdfHashResponseBodyBean(String pdfSealHash, String pdfId) {
        this.pdfId = pdfId;
        this.pdfSealHash = pdfSealHash;
    }

    public String getPdfSealHash() {
        return pdfSealHash;
    }

    public void setPdfSealHash(String pdfSealHash) {
        this.pdfSealHash = pdfSealHash;
    }

    public String getPdfId() {
        return pdfId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }
}
