/*
 * Stand-in for the writer of SADK's PDF kit (cfca.sadk.com.itextpdf.kernel.pdf.PdfWriter),
 * which cannot be had here (and iText is not used): the stream the PDF is written to.
 */
package cfca.sadk.com.itextpdf.kernel.pdf;

import java.io.OutputStream;

public class PdfWriter {

    private final OutputStream outputStream;

    public PdfWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }
}
