/*
 * Stand-in for the image factory of SADK's PDF kit (cfca.sadk.com.itextpdf.io.image.ImageDataFactory),
 * which cannot be had here (and iText is not used): the JDK's ImageIO reads the size and,
 * from the image's standard metadata, the resolution.
 */
package cfca.sadk.com.itextpdf.io.image;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ImageDataFactory {

    /**
     * @throws IOException when the bytes are no image
     */
    public static ImageData create(byte[] data) throws IOException {
        try (ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
            // Only formats the JDK's ImageIO reads are taken, unlike iText's factory, which also
            // reads JBIG2 and WMF.
            if (!readers.hasNext()) {
                throw new IOException("the data is no image");
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(input);
                IIOMetadata metadata = reader.getImageMetadata(0);
                Element root = metadata != null && metadata.isStandardMetadataFormatSupported()
                        ? (Element) metadata.getAsTree("javax_imageio_1.0") : null;
                return new ImageData(data, reader.getWidth(0), reader.getHeight(0),
                        dpi(root, "HorizontalPixelSize"), dpi(root, "VerticalPixelSize"));
            } finally {
                reader.dispose();
            }
        }
    }

    /** the standard metadata gives millimetres per pixel */
    private static int dpi(Element root, String pixelSizeName) {
        NodeList nodes = root == null ? null : root.getElementsByTagName(pixelSizeName);
        if (nodes == null || nodes.getLength() == 0) {
            return 0;
        }
        float millimetres = Float.parseFloat(((Element) nodes.item(0)).getAttribute("value"));
        return millimetres > 0 ? Math.round(25.4f / millimetres) : 0;
    }
}
