/*
 * Holds a customer type and an image strategy with no defaults, so both are null until set; unlike
 * most request bodies here it does not extend BaseRequestBody.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.strategy.ImageStrategy;

public class MakeSquareSealImageRequestBody {
	private String customerType;
	private ImageStrategy imageStrategy;

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public ImageStrategy getImageStrategy() {
		return imageStrategy;
	}

	public void setImageStrategy(ImageStrategy imageStrategy) {
		this.imageStrategy = imageStrategy;
	}
}
