/*
 * Checks PropertiesUtil.loadProperties on a UTF-8 file and the typed readers on the result. Blank
 * values fall back to the default, numbers are trimmed before parsing, and
 * readIntPropertyWithExpectedValue keeps the value only when it matches the expected one.
 * readNotNullProperty must refuse a blank value, and a missing file must give 600103.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.base.exception.CodeException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertiesUtilTest {

    @Test
    void loadsUtf8PropertiesWithTypedReadsAndDefaults(@TempDir Path dir) throws Exception {
        File file = dir.resolve("system.properties").toFile();
        // The Chinese value checks UTF-8 decoding, since Properties.load(InputStream) alone reads
        // ISO-8859-1. Properties keeps the trailing space in "8443 ", so readIntProperty must trim
        // it.
        FileUtils.writeStringToFile(file, "name=电子签章\nblank= \nport= 8443 \nratio=0.5\nenabled=true\nmode=2\n",
                StandardCharsets.UTF_8);
        Properties properties = PropertiesUtil.loadProperties(file.getPath());

        assertEquals("电子签章", PropertiesUtil.readProperty(properties, "name", "default"));
        // "blank= " is stored as an empty value, which readProperty treats as absent.
        assertEquals("default", PropertiesUtil.readProperty(properties, "blank", "default"));
        assertEquals(8443, PropertiesUtil.readIntProperty(properties, "port", 80));
        assertEquals(80, PropertiesUtil.readIntProperty(properties, "missing", 80));
        assertEquals(0.5f, PropertiesUtil.readFloatProperty(properties, "ratio", 1f));
        assertTrue(PropertiesUtil.readBooleanProperty(properties, "enabled", false));
        // mode is 2: expecting 2 returns 2, while expecting 3 returns the default 1.
        assertEquals(2, PropertiesUtil.readIntPropertyWithExpectedValue(properties, "mode", 2, 1));
        assertEquals(1, PropertiesUtil.readIntPropertyWithExpectedValue(properties, "mode", 3, 1));
        assertThrows(IllegalArgumentException.class, () -> PropertiesUtil.readNotNullProperty(properties, "blank"));
        assertEquals("600103", assertThrows(CodeException.class,
                () -> PropertiesUtil.loadProperties(dir.resolve("missing.properties").toString())).getCode());
    }
}
