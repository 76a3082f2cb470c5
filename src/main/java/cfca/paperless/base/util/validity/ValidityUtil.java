package cfca.paperless.base.util.validity;

import cfca.paperless.base.BaseConstants;
import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.sadk.com.itextpdf.kernel.pdf.PdfReader;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidityUtil {

    public final static Logger sysLog = LoggerFactory.getLogger(ValidityUtil.class);

    private static final String NULL_STR = "null";
    private static final String PDF_FILE_FLAG = "%PDF";

    private static byte[] pdfFlagBytes = null;

    static {
        try {
            // UTF-8 is supported on every Java platform, so the catch is never reached and
            // pdfFlagBytes always holds the 4 bytes of "%PDF".
            pdfFlagBytes = PDF_FILE_FLAG.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
        }
    }

    /***
     * check the int value of parameter;
     * if null return default dpi;
     * else return the dpi.
     * @param content
     * @param message
     * @param defaultValue
     * @return
     * @throws CodeException
     */
    public static int checkDpi(String content, String message, int defaultValue) throws CodeException {
        // 如果DPI有传值，则dpi生效，否则返回默认值
        int result = 0;
        // An empty string or the literal text "null" means no dpi was given. A given value must be
        // in 1..500.
        if (StringUtils.isEmpty(content) || NULL_STR.equals(content)) {// 不输入dpi
            return defaultValue;
        } else {
            try {
                result = Integer.parseInt(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR,
                        "数据有误，" + e.getMessage(), e);
            }

            if (result <= 0) {
                throw new CodeException(CodeConstants.NUMBER_NOT_NEGATIVE_ERROR, message);
            }

            // A value above 500 is reported as NUMBER_FORMAT_ERROR, not as a range error.
            if (result > 500) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message);
            }
            return result;
        }
    }

    /**
     * check the parametr is null.
     *
     * @param content
     * @param message
     * @throws CodeException
     */
    public static void checkEmpty(String content, String message) throws CodeException {
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content)) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        }
    }

    /**
     * check the parametr is null or not numeric.
     *
     * @param content
     * @param message
     * @throws CodeException
     */
    public static void checkNumericAndNotEmpty(String content, String message) throws CodeException {
        // The literal "null" is not treated as empty here, so it goes on to the numeric check.
        if (ParamCheckUtil.isEmpty(content)) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        } else if (!ParamCheckUtil.isNumeric(content)) {
            throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message);
        }
    }

    /**
     * check the parametr is not numeric.
     *
     * @param content
     * @param message
     * @param defaultValue
     * @return
     * @throws CodeException
     */
    public static String checkNumeric(String content, String message, String defaultValue) throws CodeException {
        // Empty input returns defaultValue unchanged. Numeric input is returned as the original
        // string, not parsed.
        if (ParamCheckUtil.isEmpty(content)) {
            return defaultValue;
        } else if (!ParamCheckUtil.isNumeric(content)) {
            throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message);
        } else {
            return content;
        }
    }

    /***
     * check the int value of parameter;
     * if null return defaultValue;
     * else return the int value.
     * @param content
     * @param message
     * @param defaultValue
     * @return
     * @throws CodeException
     */
    public static int checkInteger(String content, String message, int defaultValue) throws CodeException {
        // Unlike the float checks, the text "null" is not treated as absent, so it fails parsing
        // with NUMBER_FORMAT_ERROR.
        if (ParamCheckUtil.isNotEmpty(content)) {
            try {
                return Integer.parseInt(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }
        } else {
            return defaultValue;
        }
    }

    /***
     * check the int value of parameter;
     * if null throw error;
     * else return the int value.
     * @param content
     * @param message
     * @return
     * @throws CodeException
     */
    public static int checkIntegerAndNotEmpty(String content, String message) throws CodeException {
        if (ParamCheckUtil.isEmpty(content)) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        } else {
            try {
                return Integer.parseInt(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }
        }
    }

    /***
     * check the float value of parameter;
     * if null return defaultValue;
     * else return the float value.
     * @param content
     * @param message
     * @param defaultValue
     * @return
     * @throws CodeException
     */
    public static float checkFloat(String content, String message, float defaultValue) throws CodeException {
        // Empty input or the text "null" returns defaultValue. Any other text must parse as a
        // float.
        if (ParamCheckUtil.isNotEmpty(content) && !NULL_STR.equals(content)) {
            try {
                return Float.parseFloat(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }
        } else {
            return defaultValue;
        }

    }

    /***
     * check the float value of parameter;
     * if null return defaultValue;
     * else return the float value.
     * @param content
     * @param message
     * @param defaultValue
     * @return
     * @throws CodeException
     */
    public static float checkFloatPositive(String content, String message, float defaultValue) throws CodeException {
        if (ParamCheckUtil.isNotEmpty(content) && !NULL_STR.equals(content)) {
            float contentFloat = 0;
            try {
                contentFloat = Float.parseFloat(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }

            // Zero is allowed. "-0.0" and "NaN" also pass, because neither compares below 0.
            if (contentFloat < 0) {
                throw new CodeException(CodeConstants.NUMBER_NOT_NEGATIVE_ERROR, message);
            }
            return contentFloat;
        } else {
            return defaultValue;
        }

    }

    /***
     * check the float value of parameter;
     * if null throw error;
     * or the float value is negative throw error.
     * else return the float value.
     * @param content
     * @param message
     * @return
     * @throws CodeException
     */
    public static float checkFloatPositiveAndNotEmpty(String content, String message) throws CodeException {
        if (ParamCheckUtil.isNotEmpty(content) && !NULL_STR.equals(content)) {
            float contentFloat = 0;
            try {
                contentFloat = Float.parseFloat(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }

            // Zero is allowed. Empty input or the text "null" throws DATA_NULL_ERROR instead of
            // falling back to a default.
            if (contentFloat < 0) {
                throw new CodeException(CodeConstants.NUMBER_NOT_NEGATIVE_ERROR, message);
            }
            return contentFloat;
        } else {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        }

    }

    /***
     * check the float value of parameter;
     * if null return defaultValue;
     * else return the float value.
     * <p>
     * check the value is in the range
     *
     * @param content
     * @param message
     * @param defaultValue
     * @return
     * @throws CodeException
     */
    public static float checkFloatRange(String content, String message, float defaultValue, float min, float max)
            throws CodeException {
        if (ParamCheckUtil.isNotEmpty(content) && !NULL_STR.equals(content)) {
            float contentFloat = 0;
            try {
                contentFloat = Float.parseFloat(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }

            // Both bounds are inclusive. The message gets the limits appended, e.g.
            // "size:0.0-100.0". "NaN" passes, because every comparison with NaN is false.
            if (contentFloat < min || contentFloat > max) {
                throw new CodeException(CodeConstants.NUMBER_RANGE_ERROR, message + ":" + min + "-" + max);
            }

            return contentFloat;
        } else {
            return defaultValue;
        }

    }

    /***
     * check the float value of parameter;
     *  if null throw error;
     * else return the float value.
     * @param content
     * @param message
     * @return
     * @throws CodeException
     */
    public static float checkFloatAndNotEmpty(String content, String message) throws CodeException {
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content)) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        } else {
            try {
                return Float.parseFloat(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }
        }
    }

    /**
     * check the float value of parameter;
     * if null throw error;
     * else return the float value.
     * <p>
     * check the value is in the range
     *
     * @param content
     * @param message
     * @param min
     * @param max
     * @return
     * @throws CodeException
     */
    public static float checkFloatRangeAndNotEmpty(String content, String message, float min, float max)
            throws CodeException {
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content)) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        } else {
            float contentFloat = 0;
            try {
                contentFloat = Float.parseFloat(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }

            // Both bounds are inclusive. This message format, "msg ,min -max", differs from
            // checkFloatRange.
            if (contentFloat < min || contentFloat > max) {
                throw new CodeException(CodeConstants.NUMBER_RANGE_ERROR, message + " ," + min + " -" + max);
            }
            return contentFloat;
        }
    }

    /**
     * check the int value of parameter;
     * if null throw error;
     * or the int value not positive integer throw error.
     * else return the int value;
     *
     * @param content
     * @param message
     * @return
     * @throws CodeException
     */
    public static int checkIntegerPositiveAndNotEmpty(String content, String message) throws CodeException {
        // Only the "null" comparison uses trim(). parseInt gets the untrimmed string, so " 5"
        // fails with NUMBER_FORMAT_ERROR.
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content.trim())) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        } else {
            int result = 0;
            try {
                result = Integer.parseInt(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }
            if (result <= 0) {
                throw new CodeException(CodeConstants.NUMBER_NOT_POSITIVE_ERROR, message);
            }
            return result;
        }
    }

    /**
     * check the int value of parameter;
     * if null throw error;
     * or the int value is negative throw error.
     * else return the int value;
     *
     * @param content
     * @param message
     * @return
     * @throws CodeException
     */
    public static int checkIntegerNotNegativeAndNotEmpty(String content, String message) throws CodeException {
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content)) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        } else {
            int result = 0;
            try {
                result = Integer.parseInt(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }

            // Zero is accepted and only values below 0 are rejected.
            if (result < 0) {
                throw new CodeException(CodeConstants.NUMBER_NOT_NEGATIVE_ERROR, message);
            }
            return result;
        }
    }

    /***
     * check the int value of parameter;
     * if null return defaultValue;
     * or the int value not positive integer throw error.
     * else return the int value;
     * @param content
     * @param message
     * @param defaultValue
     * @return
     * @throws CodeException
     */
    public static int checkPositive(String content, String message, int defaultValue) throws CodeException {
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content)) {
            return defaultValue;
        } else {
            int result = 0;
            try {
                result = Integer.parseInt(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }

            // A parsed value equal to defaultValue is returned before the sign check, so a zero or
            // negative default given explicitly is accepted.
            if (result == defaultValue) {
                return defaultValue;
            }
            // Zero is rejected here, although the error code says not-negative.
            if (result <= 0) {
                throw new CodeException(CodeConstants.NUMBER_NOT_NEGATIVE_ERROR, message);
            }
            return result;
        }
    }

    /***
     * check the int value of parameter;
     * if null return defaultValue;
     * or the int value negative throw error.
     * else return the int value;
     * @param content
     * @param message
     * @param defaultValue
     * @return
     * @throws CodeException
     */
    public static int checkNotNegative(String content, String message, int defaultValue) throws CodeException {
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content)) {
            return defaultValue;
        } else {
            int result = 0;
            try {
                result = Integer.parseInt(content);
            } catch (Exception e) {
                throw new CodeException(CodeConstants.NUMBER_FORMAT_ERROR, message, e);
            }

            // Zero is accepted. Empty input or "null" returns defaultValue.
            if (result < 0) {
                throw new CodeException(CodeConstants.NUMBER_NOT_NEGATIVE_ERROR, message);
            }
            return result;
        }
    }

    /**
     * check the int value of parameter;
     * if null throw error;
     * or the int value negative throw error;
     * or the not in range throw error.
     * else return the int value;
     *
     * @param content
     * @param message
     * @param min
     * @return
     * @throws CodeException
     */
    public static int checkNotNegativeRangeAndNotEmpty(String content, String message, int min) throws
            CodeException {
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content)) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        } else if (ParamCheckUtil.isPositiveInteger(content) || "0".equals(content)) {
            int contentInt = Integer.parseInt(content);
            if (contentInt < min) {
                throw new CodeException(CodeConstants.NUMBER_RANGE_ERROR, message + "(min: " + min);
            }

            return contentInt;
        } else {
            throw new CodeException(CodeConstants.NUMBER_NOT_NEGATIVE_ERROR, message);
        }
    }

    /**
     * check the int value of parameter;
     * if null throw error;
     * or the int value not positive integer throw error;
     * or the not in range throw error.
     * else return the int value;
     *
     * @param content
     * @param message
     * @param min
     * @param max
     * @return
     * @throws CodeException
     */
    public static int checkPositiveRangeAndNotEmpty(String content, String message, int min, int max) throws
            CodeException {
        if (ParamCheckUtil.isEmpty(content) || NULL_STR.equals(content)) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, message);
        } else if (ParamCheckUtil.isPositiveInteger(content)) {
            int contentInt = Integer.parseInt(content);
            if (contentInt < min || contentInt > max) {
                // The range error receives message, min and max as separate arguments rather than
                // one joined string.
                throw new CodeException(CodeConstants.NUMBER_RANGE_ERROR, new String[]{message, min + "", max + ""});
            }

            return contentInt;
        } else {
            throw new CodeException(CodeConstants.NUMBER_NOT_POSITIVE_ERROR, message);
        }
    }

    /**
     * 验证关键字位置索引
     *
     * @param keywordPositionIndex
     * @param message
     * @param keywordPositionCount
     * @return
     * @throws CodeException
     */
    public static String checkKeywordPositionIndex(String keywordPositionIndex, String message,
                                                   int keywordPositionCount) throws CodeException {
        StringBuffer rs = new StringBuffer();
        String integerRegex = "^[0-9]+$";
        String rangeRegex = "^[1-9][0-9]*[\\-]?[1-9][0-9]*$";
        String multiRegex = "^[1-9][0-9]*(,[1-9][0-9]*)+$";

        // Digits-only input is tested before rangeRegex on purpose, because the hyphen in
        // rangeRegex is optional and "12" would match it too, leaving split("-") with only one
        // part. A lone index above keywordPositionCount is clamped to the count, so "9" with count
        // 5 gives "5".
        if (Pattern.matches(integerRegex, keywordPositionIndex)) {
            int keywordPosition = Integer.parseInt(keywordPositionIndex);
            if (keywordPosition > keywordPositionCount) {
                rs = new StringBuffer(String.valueOf(keywordPositionCount));
            } else {
                rs = new StringBuffer(keywordPositionIndex);
            }
        } else if (Pattern.matches(rangeRegex, keywordPositionIndex)) {
            // Both ends are clamped to keywordPositionCount only after the start > end check. For
            // example, "3-8" with count 5 gives "3,4,5", and "7-9" with count 5 collapses to "5".
            String[] rangeParts = keywordPositionIndex.split("-");
            int start = Integer.parseInt(rangeParts[0]);
            int end = Integer.parseInt(rangeParts[1]);
            if (start > end) {
                throw new CodeException(CodeConstants.NUMBER_RANGE_ERROR, message + ":" + keywordPositionIndex);
            }
            if (end > keywordPositionCount) {
                end = keywordPositionCount;
            }
            if (start > keywordPositionCount) {
                start = keywordPositionCount;
            }
            // The result is expanded as a comma list of every index from start to end, which is
            // the same format the multiRegex branch returns.
            if (start == end) {
                rs = new StringBuffer(String.valueOf(start));
            } else if (start < end) {
                rs = new StringBuffer(String.valueOf(start));
                for (int index = start + 1; index < end; index++) {
                    rs.append("," + String.valueOf(index));
                }
                rs.append("," + String.valueOf(end));
            }
        } else if (Pattern.matches(multiRegex, keywordPositionIndex)) {

            // A list is returned exactly as given, so duplicates and order are kept, e.g. "1,1,5"
            // stays "1,1,5". Unlike a single index or a range, any element above the count is
            // rejected instead of clamped.
            rs = new StringBuffer(keywordPositionIndex);

            String[] multiStrings = rs.toString().split(",");
            for (String multiString : multiStrings) {
                int pageNo = Integer.parseInt(multiString);
                if (pageNo > keywordPositionCount) {
                    throw new CodeException(CodeConstants.NUMBER_RANGE_ERROR,
                            "关键字位置索引大于关键字总数：" + keywordPositionCount);

                }
            }

        } else {
            // Any input that matches none of the patterns, such as an empty string or "0-3",
            // yields "0" and no exception.
            rs = new StringBuffer("0");
        }
        return rs.toString();
    }

    public static PdfReader checkPdf(byte[] pdf) throws CodeException {
        if (null == pdf || pdf.length == 0) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "pdf is null ");
        } else {
            try {
                return new PdfReader(pdf);
            } catch (Exception e) {
                // The error codes are chosen by matching text in the reader's exception message,
                // so a change in that wording falls through to SYS_ERROR_CODE. String.valueOf
                // turns a null message into "null" so the contains checks cannot fail on it.
                String msg = String.valueOf(e.getMessage());
                // An encrypted PDF is reported under DATA_NULL_ERROR with a password message, not
                // under a format error.
                if (msg.indexOf("bad.user.password") >= 0) {
                    throw new CodeException(CodeConstants.DATA_NULL_ERROR, " pdf has password ", e);
                } else if (msg.contains("No message found for pdf.header.not.found")) {
                    throw new CodeException(CodeConstants.PDF_FILE_FORMAT_IS_ERROR, e);
                } else if (msg.contains("PDF header signature not found.")) {
                    throw new CodeException(CodeConstants.PDF_FILE_FORMAT_IS_ERROR, e);
                }
                throw new CodeException(CodeConstants.SYS_ERROR_CODE, e);
            }
        }
    }

    /**
     * 判断是否是PDF文件
     *
     * @param pdf
     * @throws CodeException
     */
    public static void checkIsPdfFile(byte[] pdf) throws CodeException {
        // Input shorter than the 4-byte header is reported as DATA_NULL_ERROR, the same as null
        // input.
        if (null == pdf || pdf.length < pdfFlagBytes.length) {
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "pdf is null ");
        }

        for (int i = 0; i < pdfFlagBytes.length; i++) {
            if (pdfFlagBytes[i] != pdf[i]) {
                // Only the header bytes are decoded for the log, not the whole file.
                sysLog.error("the file is not pdf format:" + new String(pdf, 0, pdfFlagBytes.length,
                        BaseConstants.CHARSET_DEFAULT_CHARSET));
                throw new CodeException(CodeConstants.PDF_FILE_FORMAT_IS_ERROR, "the file is not pdf format");
            }
        }
    }

    //图片文件头标识
    private static final String JPEG_TAG = "FFD8FF";
    private static final String PNG_TAG = "89504E47";
    private static final String GIF_TAG = "47494638";
    private static final String TIFF_TAG = "49492A00";
    private static final String BMP_TAG = "424D";

    //判断是否为图片文件
    public static boolean checkIsImage(byte[] image) throws CodeException {
        // Fewer than 4 bytes always returns false, even though the BMP tag needs only 2.
        if (image.length < 4) {
            return false;
        }
        byte[] header = new byte[4];
        System.arraycopy(image, 0, header, 0, 4);

        // The tags are uppercase hex, so matching relies on bytes2hex producing uppercase digits.
        // JPEG and BMP tags are shorter than the 4-byte header, so startsWith matches them as
        // prefixes.
        String headerStr = ProofHashUtil.bytes2hex(header);
        boolean isImage = false;
        if (headerStr != null) {
            if (headerStr.startsWith(JPEG_TAG)) {
                isImage = true;

            } else if (headerStr.startsWith(PNG_TAG)) {
                isImage = true;

            } else if (headerStr.startsWith(GIF_TAG)) {
                isImage = true;

            } else if (headerStr.startsWith(TIFF_TAG)) {
                isImage = true;

            } else if (headerStr.startsWith(BMP_TAG)) {
                isImage = true;
            }
        }
        return isImage;
    }

    /**
     * This prints "1,1,5", because list input is passed through unchanged when every element is
     * within the count.
     */
    public static void main(String[] args) throws CodeException {
        System.out.println(checkKeywordPositionIndex("1,1,5", "", 5));
    }
}
