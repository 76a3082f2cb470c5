/*
 * Groups an image's type code, its source string, its raw bytes and its positioning type code. The
 * codes are Strings, so values outside the documented choices are stored unchanged. No field is
 * derived from or checked against another.
 */
package cfca.paperless.base.bean;

public class ImageInfoBean {

	/** 图片类型：1文件路径，2Base64图片数据 */
	private String imageType;

	/** 图片来源 */
	private String imageSource;

	/** 图片数据 */
	private byte[] imageData;

	/** 定位类型：2坐标，3关键字 */
	private String type;

	public String getImageType() {
		return imageType;
	}

	public void setImageType(String imageType) {
		this.imageType = imageType;
	}

	public String getImageSource() {
		return imageSource;
	}

	public void setImageSource(String imageSource) {
		this.imageSource = imageSource;
	}

	public byte[] getImageData() {
		return imageData;
	}

	public void setImageData(byte[] imageData) {
		this.imageData = imageData;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
