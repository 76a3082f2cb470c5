/*
 * Checks several small helpers. FileUtil must save, read, refuse to overwrite and delete files.
 * ImageSizeUtil must convert between centimetres and pixels, and the IdType, IndividualType and
 * OrganizationalType code lookups must return the right names.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.base.enums.IdType;
import cfca.paperless.base.enums.IndividualType;
import cfca.paperless.base.enums.OrganizationalType;
import cfca.paperless.base.exception.CodeException;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SmallUtilitiesTest {

    @Test
    void filesAreSavedReadAndRefused(@TempDir Path dir) throws Exception {
        String path = dir.resolve("a/b/data.bin").toString();
        byte[] data = {1, 2, 3};
        // The folders a/b do not exist yet, so saveDataToFile must create them.
        FileUtil.saveDataToFile(data, path);
        assertArrayEquals(data, FileUtil.getBytesFromFile(path));

        // The no-overwrite variant refuses an existing file with 600804 and writes a new path
        // normally.
        assertEquals("600804",
                assertThrows(CodeException.class, () -> FileUtil.saveDataToFileNoCover(data, path)).getCode());
        FileUtil.saveDataToFileNoCover(data, path + ".new");
        assertTrue(FileUtil.deleteSingleFile(path));
        assertFalse(new File(path).exists());
        // Reading a deleted file gives 600801.
        assertEquals("600801", assertThrows(CodeException.class, () -> FileUtil.getBytesFromFile(path)).getCode());
    }

    @Test
    void convertsCentimetresAndPixels() {
        // 2.54 cm is one inch, which is 96 px at 96 dpi.
        assertEquals(96, ImageSizeUtil.cmConvertToPx(2.54, 96));
        // 496 / 300 = 1.6533 in, and times 2.54 that is 4.1995 cm. The exact double 4.2 shows the
        // result is rounded to one decimal.
        assertEquals(4.2, ImageSizeUtil.pxConvertToCm(496, 300));
    }

    @Test
    void codesGiveTheirNames() {
        assertEquals("居民身份证", IdType.getNameByCode("0"));
        assertEquals("统一社会信用代码", IdType.getNameByCode("N"));
        assertEquals("护照", IndividualType.getNameByCode("1"));
        assertEquals("企业营业执照", OrganizationalType.getNameByCode("8"));
        // Code "0" has no organisation name, and the lookup returns an empty name instead of
        // throwing.
        assertEquals("", OrganizationalType.getNameByCode("0"));
    }
}
