/*
 * Parameter checks in which blank strings count as empty and digit checks match the whole string.
 */
package cfca.paperless.base.util.validity;

import java.util.regex.Pattern;

/**
 * 参数校验工具类
 */
public class ParamCheckUtil {

    private static final Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]+");

    private static final Pattern POSITIVE_INTEGER_PATTERN = Pattern.compile("[1-9][0-9]*");

    /**
     * 是否为null或空白
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 是否非空且只含数字
     */
    public static boolean isNumeric(String str) {
        // Leading zeros pass, as in 007, but surrounding spaces do not. There is no length limit,
        // so a passing value may exceed the int range.
        return isNotEmpty(str) && NUMERIC_PATTERN.matcher(str).matches();
    }

    /**
     * 是否为正整数
     */
    public static boolean isPositiveInteger(String str) {
        // Rejects 0 and leading zeros such as 007, and the value is not trimmed, so " 5" fails.
        return str != null && POSITIVE_INTEGER_PATTERN.matcher(str).matches();
    }
}
