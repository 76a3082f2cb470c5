/*
 * Extends the base request body with one cross strategy from the client stategy package, null
 * until set.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.client.stategy.CrossStrategy;

public class CrossPdfRequestBody extends BaseRequestBody {

	private CrossStrategy crossStrategy;

	public CrossStrategy getCrossStrategy() {
		return crossStrategy;
	}

	public void setCrossStrategy(CrossStrategy crossStrategy) {
		this.crossStrategy = crossStrategy;
	}

}
