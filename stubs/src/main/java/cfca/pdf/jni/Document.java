/*
 * Stand-in for CFCA's native PDF renderer (cfca.pdf.jni.Document, PDFJniKit), which cannot be had here.
 * PDFBox's PDFRenderer renders the pages to PNG. Rotation, the size limits and the aspect ratio are
 * kept as given: Pdf2ImageUtil asks for none.
 */
package cfca.pdf.jni;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class Document {

    private static final int DEFAULT_DPI = 72;

    private PDDocument document;

    private int resolution;

    private int rotation;

    private int maxWidth;

    private int maxHeight;

    private boolean maintainAspectRatio;

    public void openDocument(String path) throws IOException {
        document = PDDocument.load(new File(path));
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    /**
     * @param pageNo the page, from 1
     * @return the page as PNG
     */
    public byte[] renderPage(int pageNo) throws IOException {
        float dpi = resolution == 0 ? DEFAULT_DPI : resolution;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new PDFRenderer(document).renderImageWithDPI(pageNo - 1, dpi), "png", png);
        return png.toByteArray();
    }

    public void closeDocument() throws IOException {
        if (document != null) {
            document.close();
        }
    }

    /**
     * @param resolution the dpi, 0 meaning 72
     */
    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaintainAspectRatio(boolean maintainAspectRatio) {
        this.maintainAspectRatio = maintainAspectRatio;
    }
}
