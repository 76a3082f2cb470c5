/*
 * Stand-in for the reader of SADK's PDF kit (cfca.sadk.com.itextpdf.kernel.pdf.PdfReader),
 * which cannot be had here (and iText is not used): PDFBox opens the PDF; the messages of its
 * failures are those that ValidityUtil.checkPdf reads.
 */
package cfca.sadk.com.itextpdf.kernel.pdf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

public class PdfReader {

    private static final int HEADER_SEARCH_LENGTH = 1024;

    public PdfReader(byte[] pdf) throws IOException {
        String head = new String(pdf, 0, Math.min(pdf.length, HEADER_SEARCH_LENGTH), StandardCharsets.ISO_8859_1);
        if (!head.contains("%PDF-")) {
            throw new IOException("PDF header signature not found.");
        }
        try (PDDocument document = PDDocument.load(pdf)) {
            document.getNumberOfPages();
        } catch (InvalidPasswordException e) {
            throw new IOException("bad.user.password", e);
        }
    }
}
