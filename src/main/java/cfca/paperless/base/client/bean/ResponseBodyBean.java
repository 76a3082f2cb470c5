/*
 * Plain holder for an output file path and a PDF value kept as a string, both null until set.
 */
package cfca.paperless.base.client.bean;

public class ResponseBodyBean {
	private String outputFilepath;
	private String pdf;

	public String getOutputFilepath() {
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}

	public String getPdf() {
		return pdf;
	}

	public void setPdf(String pdf) {
		this.pdf = pdf;
	}

}
