/*
 * Carries an image both as a Base64 string and as raw bytes. The two fields are independent, and
 * the array is stored and returned by reference.
 */
package cfca.paperless.base.bean;

public class ImageBean {

	/** Base64编码的图片 */
	private String image;

	/** 图片数据 */
	private byte[] imageData;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public byte[] getImageData() {
		return imageData;
	}

	public void setImageData(byte[] imageData) {
		this.imageData = imageData;
	}
}
