/*
 * Stand-in for SADK's PDF kit (cfca.sadk.com.itextpdf.layout.Document), which cannot be had here
 * (and iText is not used): lays images out on PDFBox's A4 pages with 36 pt margins, each below the
 * one before, and writes the PDF to the writer's stream on close.
 */
package cfca.sadk.com.itextpdf.layout;

import cfca.sadk.com.itextpdf.kernel.pdf.PdfDocument;
import cfca.sadk.com.itextpdf.layout.element.AreaBreak;
import cfca.sadk.com.itextpdf.layout.element.Image;
import cfca.sadk.com.itextpdf.layout.property.HorizontalAlignment;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class Document {

    private static final float MARGIN = 36f;

    private final PdfDocument pdfDocument;

    private PDPage page;

    /** the top of the free space on the current page */
    private float cursorY;

    private boolean closed;

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public Document add(Image image) throws IOException {
        if (page == null || cursorY - image.getHeight() < MARGIN && cursorY < topY()) {
            newPage();
        }
        float pageWidth = page.getMediaBox().getWidth();
        float x = MARGIN;
        if (image.getHorizontalAlignment() == HorizontalAlignment.CENTER) {
            x = (pageWidth - image.getWidth()) / 2;
        } else if (image.getHorizontalAlignment() == HorizontalAlignment.RIGHT) {
            x = pageWidth - MARGIN - image.getWidth();
        }
        cursorY -= image.getHeight();
        PDImageXObject xObject = PDImageXObject.createFromByteArray(pdfDocument.getDocument(),
                image.getImageData().getData(), null);
        try (PDPageContentStream content = new PDPageContentStream(pdfDocument.getDocument(), page,
                PDPageContentStream.AppendMode.APPEND, true)) {
            content.drawImage(xObject, x, cursorY, image.getWidth(), image.getHeight());
        }
        return this;
    }

    public Document add(AreaBreak areaBreak) {
        newPage();
        return this;
    }

    private void newPage() {
        page = new PDPage(PDRectangle.A4);
        pdfDocument.getDocument().addPage(page);
        cursorY = topY();
    }

    private float topY() {
        return PDRectangle.A4.getHeight() - MARGIN;
    }

    /**
     * Writes the PDF to the writer's stream; a second call does nothing.
     */
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            pdfDocument.getDocument().save(pdfDocument.getWriter().getOutputStream());
        } finally {
            pdfDocument.getDocument().close();
        }
    }
}
