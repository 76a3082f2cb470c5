/*
 * Wraps a list of ImageBean items, kept by reference and null until set.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.bean.ImageBean;

import java.util.List;

public class TransformImageToPdfRequestBody {

	private List<ImageBean> images;

	public List<ImageBean> getImages() {
		return images;
	}

	public void setImages(List<ImageBean> images) {
		this.images = images;
	}

}
