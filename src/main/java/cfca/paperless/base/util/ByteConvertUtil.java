/*
 * Packs four bytes into an int, most significant byte first.
 */
package cfca.paperless.base.util;

/**
 * 字节转换工具类
 */
public class ByteConvertUtil {

    /**
     * 4字节大端序转int
     */
    public static int byteArray2int(byte[] data) {
        // Each byte is masked with 0xFF so negative bytes do not sign-extend. For example,
        // {0,0,1,2} gives 258. An array with fewer than 4 bytes throws
        // ArrayIndexOutOfBoundsException, and bytes past index 3 are ignored.
        return ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
    }
}
