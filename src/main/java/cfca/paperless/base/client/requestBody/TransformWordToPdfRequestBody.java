/*
 * Minimal holder for a Word-to-PDF request: the input source and the output file path, both null
 * until set, with plain getters and setters.
 */
package cfca.paperless.base.client.requestBody;

public class TransformWordToPdfRequestBody {
    private String inputSource;

    private String outputFilepath;

    public String getInputSource() {
        return inputSource;
    }

    public void setInputSource(String inputSource) {
        this.inputSource = inputSource;
    }

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }
}
