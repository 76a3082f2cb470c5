/*
 * Checks Pdf2ImageUtil.pdf2Image on a two-page PDF. It returns Base64 PNG strings joined by
 * colons. A second argument of 0 renders both pages, and 2 renders one page. The call with 1 and 3
 * must raise 630041. The working folder must be empty afterwards, including after the failing
 * call.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cfca.paperless.base.TestData;
import cfca.paperless.base.exception.CodeException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Pdf2ImageUtilTest {

    @Test
    void rendersOnePageOrAllPages(@TempDir Path dir) throws Exception {
        byte[] pdf = TestData.pdf(2);
        String folder = dir.toString() + File.separator;

        // Splitting on a colon is unambiguous because the Base64 alphabet contains no colon.
        String[] all = Pdf2ImageUtil.pdf2Image(pdf, 0, 2, folder).split(":");
        assertEquals(2, all.length);
        for (String png : all) {
            assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(png))));
        }
        String second = Pdf2ImageUtil.pdf2Image(pdf, 2, 2, folder);
        assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(second))));

        assertEquals("630041",
                assertThrows(CodeException.class, () -> Pdf2ImageUtil.pdf2Image(pdf, 1, 3, folder)).getCode());
        // Any temporary files written to the folder during rendering must be gone, including those
        // from the call that threw.
        assertEquals(0, dir.toFile().list().length);
    }
}
