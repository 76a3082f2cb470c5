/*
 * Converts bytes to uppercase hex, two characters per byte.
 */
package cfca.paperless.base.util;

/**
 * 哈希辅助工具类
 */
public class ProofHashUtil {

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * 字节数组转大写十六进制字符串
     */
    public static String bytes2hex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask after the shift drops sign extension: byte -1 gives FF and byte 10 gives
            // 0A. An empty array yields an empty string.
            hex.append(HEX_CHARS[(b >> 4) & 0x0F]).append(HEX_CHARS[b & 0x0F]);
        }
        return hex.toString();
    }
}
