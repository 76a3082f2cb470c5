/*
 * Extends the outer-signature request with a timestamp channel flag, default "0", and a list of
 * seal strategies; all other fields are inherited unchanged.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.strategy.SealStrategy;

import java.util.List;

public class SynthesizeOuterSignatureAndSealPdfRequestBody extends SynthesizeOuterSignatureRequestBody {
    private String timestampChannel = "0";
    
    /**
     * Package-private with no initializer, so it stays null until setSealStrategies is called.
     */
    List<SealStrategy> sealStrategies;

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

	public List<SealStrategy> getSealStrategies() {
		return sealStrategies;
	}

	public void setSealStrategies(List<SealStrategy> sealStrategies) {
		this.sealStrategies = sealStrategies;
	}
}
