/*
 * Holds watermark settings: a page range as two Strings, a target width and height as floats, and
 * the image as both Base64 text and raw bytes. The range bounds are never parsed or compared, so
 * fromPage may exceed toPage. The two image fields are independent of each other.
 */
package cfca.paperless.base.strategy;

/**
 * 水印策略
 */
public class WaterMarkStrategy {

	/** 起始页 */
	private String fromPage;

	/** 结束页 */
	private String toPage;

	/** 水印宽度 */
	private float fitWidth;

	/** 水印高度 */
	private float fitHeight;

	/** Base64编码的水印图片 */
	private String waterMarkImage;

	/** 水印图片数据 */
	private byte[] waterMarkImageData;

	public String getFromPage() {
		return fromPage;
	}

	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}

	public String getToPage() {
		return toPage;
	}

	public void setToPage(String toPage) {
		this.toPage = toPage;
	}

	public float getFitWidth() {
		return fitWidth;
	}

	public void setFitWidth(float fitWidth) {
		this.fitWidth = fitWidth;
	}

	public float getFitHeight() {
		return fitHeight;
	}

	public void setFitHeight(float fitHeight) {
		this.fitHeight = fitHeight;
	}

	public String getWaterMarkImage() {
		return waterMarkImage;
	}

	public void setWaterMarkImage(String waterMarkImage) {
		this.waterMarkImage = waterMarkImage;
	}

	/**
	 * Returns the stored array itself, not a copy, so changes the caller makes alter this
	 * strategy's data.
	 */
	public byte[] getWaterMarkImageData() {
		return waterMarkImageData;
	}

	public void setWaterMarkImageData(byte[] waterMarkImageData) {
		this.waterMarkImageData = waterMarkImageData;
	}

}
