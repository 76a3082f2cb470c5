/*
 * Uses the JDK basic decoder, which rejects line breaks and other non-alphabet bytes with
 * IllegalArgumentException.
 */
package cfca.paperless.base.util;

/**
 * Base64解码，数据非法时抛出异常
 */
public class FastBase64 {

    public static byte[] decode(byte[] data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}
