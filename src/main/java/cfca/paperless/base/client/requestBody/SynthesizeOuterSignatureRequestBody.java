/*
 * Plain holder for an outer-signature request: signature bytes, a PDF identifier, a signature type
 * and an output path, with getters and setters only.
 */
package cfca.paperless.base.client.requestBody;

public class SynthesizeOuterSignatureRequestBody {
    private byte[] signature;

    private String pdfId;

    /**
     * Defaults to "1"; it is kept as text and its value is never checked here.
     */
    private String signatureType = "1";

    private String outputFilepath;

    public byte[] getSignature() {
        return signature;
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array show through
     * getSignature.
     */
    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public String getPdfId() {
        return pdfId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public String getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }
}
