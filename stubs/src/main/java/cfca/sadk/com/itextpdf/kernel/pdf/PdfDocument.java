/*
 * Stand-in for the document of SADK's PDF kit (cfca.sadk.com.itextpdf.kernel.pdf.PdfDocument),
 * which cannot be had here (and iText is not used): a PDFBox document bound to a writer.
 */
package cfca.sadk.com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {

    private final PdfWriter writer;

    private final PDDocument document = new PDDocument();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }

    public PDDocument getDocument() {
        return document;
    }
}
