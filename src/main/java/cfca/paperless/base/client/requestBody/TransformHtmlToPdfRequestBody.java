/*
 * Holds the options for converting HTML to PDF: input source and type, output path, page size,
 * orientation flag and timeout, all as strings. The only constructor presets size to "A4" and
 * landscape to "0"; every other field starts null until set.
 */
package cfca.paperless.base.client.requestBody;

public class TransformHtmlToPdfRequestBody {

    private String inputSource;

    private String inputType;

    private String outputFilepath;

    private String size;

    private String landscape;
    
    /**
     * Kept as text like the other options; no unit or range is checked here.
     */
    private String timeout;

    /**
     * Presets are applied here rather than at the field declarations; a new instance ends up the
     * same either way.
     */
    public TransformHtmlToPdfRequestBody() {
        this.size = "A4";
        this.landscape = "0";
    }

    public String getTimeout() {
		return timeout;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}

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

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getLandscape() {
        return landscape;
    }

    public void setLandscape(String landscape) {
        this.landscape = landscape;
    }
}
