/*
 * Checks ValidityUtil's checks, which take raw strings plus a display name and raise CodeException
 * with a code for each kind of failure. The tests cover numeric and range checks with defaults,
 * expansion and clamping of keyword position index lists, PDF and image header detection, and
 * checkPdf opening a document.
 */
package cfca.paperless.base.util.validity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.base.TestData;
import cfca.paperless.base.exception.CodeException;

import java.io.ByteArrayOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ValidityUtilTest {

    private static void assertCode(String code, Executable executable) {
        assertEquals(code, assertThrows(CodeException.class, executable).getCode());
    }

    @Test
    void checksNumbersAndRanges() throws Exception {
        // The text "null" counts as absent and gives the default 96.
        assertEquals(300, ValidityUtil.checkDpi("300", "dpi", 96));
        assertEquals(96, ValidityUtil.checkDpi("null", "dpi", 96));
        // 0 gives 600705, while 501 gives 600703, the same as the non-number "abc"; 300 is
        // accepted.
        assertCode("600705", () -> ValidityUtil.checkDpi("0", "dpi", 96));
        assertCode("600703", () -> ValidityUtil.checkDpi("501", "dpi", 96));
        assertCode("600703", () -> ValidityUtil.checkDpi("abc", "dpi", 96));

        // A blank value returns the default "12".
        assertEquals("12", ValidityUtil.checkNumeric(" ", "n", "12"));
        assertCode("600703", () -> ValidityUtil.checkNumericAndNotEmpty("1a", "n"));
        assertCode("600401", () -> ValidityUtil.checkEmpty("null", "n"));
        // 1.5 lies between 1 and 2, while 3 is outside and gives 600605.
        assertEquals(1.5f, ValidityUtil.checkFloatRange("1.5", "f", 0f, 1f, 2f));
        assertCode("600605", () -> ValidityUtil.checkFloatRangeAndNotEmpty("3", "f", 1f, 2f));
        assertCode("600705", () -> ValidityUtil.checkFloatPositive("-1", "f", 0f));
        assertCode("600704", () -> ValidityUtil.checkIntegerPositiveAndNotEmpty("0", "page"));
        // -1 passes because it equals the default, but -2 gives 600705.
        assertEquals(-1, ValidityUtil.checkPositive("-1", "page", -1));
        assertCode("600705", () -> ValidityUtil.checkPositive("-2", "page", -1));
        // 0 is accepted where only negatives are refused.
        assertEquals(0, ValidityUtil.checkNotNegativeRangeAndNotEmpty("0", "page", 0));

        CodeException outOfRange = assertThrows(CodeException.class,
                () -> ValidityUtil.checkPositiveRangeAndNotEmpty("7", "页码", 1, 5));
        assertEquals("600605", outOfRange.getCode());
        // The message joins a fixed prefix, the display name and the range written as min-max.
        assertEquals("次数超限：页码，范围1-5", outOfRange.getMessage());
        assertCode("600704", () -> ValidityUtil.checkPositiveRangeAndNotEmpty("0", "页码", 1, 5));
    }

    @Test
    void checksKeywordPositionIndexes() throws Exception {
        // A single index above the maximum is clamped (9 becomes 5), and a range is expanded and
        // cut at the maximum (2-8 with max 3 becomes "2,3"). A listed index above the maximum or a
        // descending range gives 600605, and non-numeric text gives "0".
        assertEquals("3", ValidityUtil.checkKeywordPositionIndex("3", "index", 5));
        assertEquals("5", ValidityUtil.checkKeywordPositionIndex("9", "index", 5));
        assertEquals("2,3,4", ValidityUtil.checkKeywordPositionIndex("2-4", "index", 5));
        assertEquals("2,3", ValidityUtil.checkKeywordPositionIndex("2-8", "index", 3));
        assertEquals("1,3", ValidityUtil.checkKeywordPositionIndex("1,3", "index", 5));
        // Two-digit bounds check that indexes are parsed as whole numbers, not digit by digit.
        assertEquals("10,11,12", ValidityUtil.checkKeywordPositionIndex("10-12", "index", 15));
        assertEquals("1,10", ValidityUtil.checkKeywordPositionIndex("1,10", "index", 12));
        assertEquals("0", ValidityUtil.checkKeywordPositionIndex("a", "index", 5));
        assertCode("600605", () -> ValidityUtil.checkKeywordPositionIndex("4-2", "index", 5));
        assertCode("600605", () -> ValidityUtil.checkKeywordPositionIndex("1,7", "index", 5));
        assertCode("600605", () -> ValidityUtil.checkKeywordPositionIndex("3,10", "index", 5));
    }

    @Test
    void checksPdfAndImageHeaders() throws Exception {
        ValidityUtil.checkIsPdfFile(TestData.pdf(1));
        // "<html>" gives 600803, while two zero bytes give 600401 instead.
        assertCode("600803", () -> ValidityUtil.checkIsPdfFile("<html>".getBytes()));
        assertCode("600401", () -> ValidityUtil.checkIsPdfFile(new byte[2]));

        assertTrue(ValidityUtil.checkIsImage(TestData.image(4, 4, "png")));
        assertTrue(ValidityUtil.checkIsImage(TestData.image(4, 4, "jpg")));
        // PDF bytes must not pass as an image.
        assertFalse(ValidityUtil.checkIsImage("%PDF".getBytes()));
    }

    @Test
    void checkPdfOpensAPdfAndGivesTheCodesOfItsFailures() throws Exception {
        // A valid PDF returns a non-null result, while non-PDF text gives 600803 and null or empty
        // input gives 600401.
        assertNotNull(ValidityUtil.checkPdf(TestData.pdf(1)));
        assertCode("600803", () -> ValidityUtil.checkPdf("no pdf at all".getBytes()));
        assertCode("600401", () -> ValidityUtil.checkPdf(null));
        assertCode("600401", () -> ValidityUtil.checkPdf(new byte[0]));

        // The PDF is encrypted with the user password "user", so opening it without a password
        // fails, and checkPdf reports 600401.
        ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", "user", new AccessPermission());
            policy.setEncryptionKeyLength(128);
            document.protect(policy);
            document.save(encrypted);
        }
        assertCode("600401", () -> ValidityUtil.checkPdf(encrypted.toByteArray()));
    }
}
