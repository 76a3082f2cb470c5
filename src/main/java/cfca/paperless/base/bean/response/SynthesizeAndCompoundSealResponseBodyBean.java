/*
 * Returns the results of a synthesize-and-seal request: the saved path of the synthesized PDF, the
 * output path of the returned PDF, and the original hash. All three start as empty strings, so
 * they are not null unless a setter is given null.
 */
package cfca.paperless.base.bean.response;

/**
 * 合成文件并签章 响应
 */
public class SynthesizeAndCompoundSealResponseBodyBean  {


    /**
     * 合成后pdf文件的保存路径
     */
    private String outputFilepathForSynthesized= "";

    /**
     * 返回的pdf的输出路径
     */
    private String outputFilepath = "";

    /**
	 * PDF原文的Hash */
    private String pdfFileDataHash= "";
    
	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}

	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
	}

	public String getOutputFilepath() {
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}

	public String getOutputFilepathForSynthesized() {
		return outputFilepathForSynthesized;
	}

	public void setOutputFilepathForSynthesized(String outputFilepathForSynthesized) {
		this.outputFilepathForSynthesized = outputFilepathForSynthesized;
	}

}
