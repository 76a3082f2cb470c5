/*
 * Extends the base request body with one watermark strategy, null until set.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.strategy.WaterMarkStrategy;

public class AddWaterMarkToPdfRequestBody extends BaseRequestBody {

	private WaterMarkStrategy waterMarkStrategy;

	public WaterMarkStrategy getWaterMarkStrategy() {
		return waterMarkStrategy;
	}

	public void setWaterMarkStrategy(WaterMarkStrategy waterMarkStrategy) {
		this.waterMarkStrategy = waterMarkStrategy;
	}

}
