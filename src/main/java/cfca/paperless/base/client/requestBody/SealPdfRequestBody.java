/*
 * Extends the base request body with one seal strategy and a timestamp channel code.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.strategy.SealStrategy;

public class SealPdfRequestBody extends BaseRequestBody {

	private SealStrategy sealStrategy;

	/**
	 * Defaults to "0" when the caller does not set it.
	 */
	private String timestampChannel = "0";

	public String getTimestampChannel() {
		return timestampChannel;
	}

	public void setTimestampChannel(String timestampChannel) {
		this.timestampChannel = timestampChannel;
	}

	public SealStrategy getSealStrategy() {
		return sealStrategy;
	}

	public void setSealStrategy(SealStrategy sealStrategy) {
		this.sealStrategy = sealStrategy;
	}

}
