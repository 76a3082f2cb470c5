/*
 * Checks that ImageToPdfUtil.imageToPdf makes a PDF with one page per image in list order. Each
 * page must hold exactly one image XObject at the image's own pixel width and height, drawn at
 * 0.75 scale and centred across the page. Unreadable image bytes and an empty list must raise
 * CodeException with distinct codes. drawMatrix reads each page's content stream to recover the
 * transform used to place the image.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cfca.paperless.base.TestData;
import cfca.paperless.base.exception.CodeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.jupiter.api.Test;

class ImageToPdfUtilTest {

    @Test
    void eachImageGetsAPageAtItsPixelSize() throws Exception {
        // The two images differ in format and in aspect ratio, so a swapped width and height or a
        // failure with one format is caught.
        ArrayList<byte[]> images = new ArrayList<>(Arrays.asList(TestData.image(200, 100, "png"),
                TestData.image(150, 300, "jpg")));

        try (PDDocument document = PDDocument.load(ImageToPdfUtil.imageToPdf(images))) {
            assertEquals(2, document.getNumberOfPages());
            int[][] sizes = {{200, 100}, {150, 300}};
            for (int i = 0; i < 2; i++) {
                PDPage page = document.getPage(i);
                PDResources resources = page.getResources();
                int count = 0;
                for (COSName name : resources.getXObjectNames()) {
                    PDImageXObject image = (PDImageXObject) resources.getXObject(name);
                    assertEquals(sizes[i][0], image.getWidth());
                    assertEquals(sizes[i][1], image.getHeight());
                    count++;
                }
                // Counting every XObject name, not just taking the first, proves no extra image or
                // form was added to the page.
                assertEquals(1, count);
                // drawn at pixels * 72 / 96 dpi, horizontally centred
                float[] matrix = drawMatrix(page);
                // The factor 0.75 is 72/96: the 200 by 100 pixel image must be drawn 150 by 75
                // points, and the 150 by 300 one 112.5 by 225.
                assertEquals(sizes[i][0] * 0.75f, matrix[0], 0.01f);
                assertEquals(sizes[i][1] * 0.75f, matrix[3], 0.01f);
                // Equal margins e on both sides give page width = 2e + drawn width; for a
                // 150-point image on a 595-point page, e must be 222.5.
                assertEquals(page.getMediaBox().getWidth(), 2 * matrix[4] + matrix[0], 0.01f);
            }
        }
    }

    /**
     * Returns the six operands a b c d e f of the first "cm" operator, where a and d scale and e
     * and f translate. The search starts at token 6 because cm's six numeric operands precede it,
     * so index 6 is the earliest place it can appear.
     */
    private static float[] drawMatrix(PDPage page) throws Exception {
        PDFStreamParser parser = new PDFStreamParser(page);
        parser.parse();
        List<Object> tokens = parser.getTokens();
        for (int i = 6; i < tokens.size(); i++) {
            if (tokens.get(i) instanceof Operator && "cm".equals(((Operator) tokens.get(i)).getName())) {
                float[] matrix = new float[6];
                for (int j = 0; j < 6; j++) {
                    matrix[j] = ((COSNumber) tokens.get(i - 6 + j)).floatValue();
                }
                return matrix;
            }
        }
        // Reached when the content stream has no cm operator, which fails the test.
        throw new AssertionError("no image drawn");
    }

    @Test
    void badImagesAndEmptyListsAreRefused() {
        ArrayList<byte[]> noImage = new ArrayList<>(Arrays.asList(new byte[]{1, 2, 3, 4}));
        // Four arbitrary bytes match no image format and give 600702, while an empty list gives
        // 600401.
        assertEquals("600702", assertThrows(CodeException.class, () -> ImageToPdfUtil.imageToPdf(noImage)).getCode());
        assertEquals("600401",
                assertThrows(CodeException.class, () -> ImageToPdfUtil.imageToPdf(new ArrayList<>())).getCode());
    }
}
