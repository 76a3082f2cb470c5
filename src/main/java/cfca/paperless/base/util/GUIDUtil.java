/*
 * Returns a random UUID as 32 lowercase hex characters: the 36-character form minus its four
 * hyphens.
 */
package cfca.paperless.base.util;

import java.util.UUID;

/**
 * 唯一标识工具类
 */
public class GUIDUtil {

    /**
     * 生成不含"-"的UUID
     */
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
