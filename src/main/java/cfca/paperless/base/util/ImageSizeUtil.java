/*
 * Converts between centimetres and pixels at a given dpi, using 2.54 cm per inch.
 */
package cfca.paperless.base.util;

public class ImageSizeUtil {
	/**
	 * 厘米用px储存
	 * @param cm
	 * @return
	 */
	public static int cmConvertToPx(double cm, int dpi) {
		return (int) Math.round(cm * dpi / 2.54);
	}

	/**
	 * px用厘米储存
	 * @param px
	 * @return
	 */
	public static double pxConvertToCm(double px, double dpi) {
		// Rounds to two decimals: 150 px at 96 dpi gives 396.875, which rounds to 397, so the
		// result is 3.97 cm.
		return Math.round(px * 2.54 * 100/ dpi) / 100d;
	}

	public static void main(String[] args) {
		System.out.println(pxConvertToCm(150, 96));
	}
}
