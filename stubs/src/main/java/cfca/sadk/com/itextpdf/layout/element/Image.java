/*
 * Stand-in for SADK's PDF kit (cfca.sadk.com.itextpdf.layout.element.Image),
 * which cannot be had here (and iText is not used): an image with its size in points and its alignment.
 */
package cfca.sadk.com.itextpdf.layout.element;

import cfca.sadk.com.itextpdf.io.image.ImageData;
import cfca.sadk.com.itextpdf.layout.property.HorizontalAlignment;

public class Image {

    private final ImageData imageData;

    private float width;

    private float height;

    private HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;

    public Image(ImageData imageData) {
        this.imageData = imageData;
        this.width = imageData.getWidth();
        this.height = imageData.getHeight();
    }

    public ImageData getImageData() {
        return imageData;
    }

    public float getWidth() {
        return width;
    }

    public Image setWidth(float width) {
        this.width = width;
        return this;
    }

    public float getHeight() {
        return height;
    }

    public Image setHeight(float height) {
        this.height = height;
        return this;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public Image setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        return this;
    }
}
