/*
 * String helpers for emptiness, detecting Chinese characters, length limits, and turning an issuer
 * DN into a lowercase key taken from its CN.
 */
package cfca.paperless.base.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

    private static final Pattern CHINESE_PATTERN = Pattern.compile("[\u4e00-\u9fa5]");

    private static final Pattern CN_PATTERN = Pattern.compile("(?i)(?:^|,)\\s*CN=([^,]*)");

    /**
     * 是否为null或""
     */
    public static boolean isEmpty(String str) {
        // Whitespace counts as content, so " " is not empty here, unlike ParamCheckUtil.isEmpty,
        // which trims first.
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 是否包含中文字符
     */
    public static boolean isContainChinese(String str) {
        // find() succeeds on a single character from U+4E00 to U+9FA5 anywhere in the string, and
        // null gives false.
        return str != null && CHINESE_PATTERN.matcher(str).find();
    }

    /**
     * 校验字符串长度不超过最大长度，null视为合法
     */
    public static boolean validateStrMaxLength(String str, int maxLength) {
        return str == null || str.length() <= maxLength;
    }

    /**
     * 颁发者DN转为CRL缓存的key（即CRL所在文件夹名）：颁发者CN，小写并去掉空格
     *
     * @param issuerDn 颁发者DN，如 CN=CFCA OCA32,O=...
     * @return 如 cfcaoca32
     */
    public static String formatIssuerKey(String issuerDn) {
        Matcher matcher = CN_PATTERN.matcher(issuerDn);
        // The CN must start the DN or follow a comma, and it is matched in any case. For example,
        // "O=Org, CN=Test CA 1" gives testca1, while a DN without a CN is used whole, so "O=Org"
        // gives o=org.
        String cn = matcher.find() ? matcher.group(1) : issuerDn;
        return cn.replaceAll("\\s", "").toLowerCase();
    }
}
