/*
 * Masks ID and phone strings by keeping a fixed head and tail and starring the middle. Both public
 * methods delegate to one helper.
 */
package cfca.paperless.base.util;

/**
 * 敏感数据脱敏工具类
 */
public class DataMaskingUtils {

    /**
     * 证件号脱敏：保留前6位和后4位
     */
    public static String idMasking(String idNo) {
        return masking(idNo, 6, 4);
    }

    /**
     * 手机号脱敏：保留前3位和后4位
     */
    public static String phoneMasking(String phoneNo) {
        return masking(phoneNo, 3, 4);
    }

    private static String masking(String value, int head, int tail) {
        // Null input, or a string no longer than head plus tail, is returned as is. For example, a
        // 10-character ID is not masked.
        if (value == null || value.length() <= head + tail) {
            return value;
        }
        StringBuilder masked = new StringBuilder(value.substring(0, head));
        // Writes one star per hidden character. For 12345678901 with 3 and 4 kept, i runs from 7
        // to 10, giving 123****8901.
        for (int i = head + tail; i < value.length(); i++) {
            masked.append('*');
        }
        return masked.append(value.substring(value.length() - tail)).toString();
    }
}
