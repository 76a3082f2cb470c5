/*
 * Stand-in for the image class of SADK's PDF kit (cfca.sadk.com.itextpdf.io.image.ImageData),
 * which cannot be had here (and iText is not used): an image read with the JDK's ImageIO.
 */
package cfca.sadk.com.itextpdf.io.image;

public class ImageData {

    private final byte[] data;

    private final float width;

    private final float height;

    private final int dpiX;

    private final int dpiY;

    ImageData(byte[] data, float width, float height, int dpiX, int dpiY) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.dpiX = dpiX;
        this.dpiY = dpiY;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * @return the width in pixels
     */
    public float getWidth() {
        return width;
    }

    /**
     * @return the height in pixels
     */
    public float getHeight() {
        return height;
    }

    /**
     * @return the horizontal dpi of the image's metadata, 0 where it has none
     */
    public int getDpiX() {
        return dpiX;
    }

    /**
     * @return the vertical dpi of the image's metadata, 0 where it has none
     */
    public int getDpiY() {
        return dpiY;
    }
}
