/*
 * Loads message.properties from the classpath once, at class initialization, into one static table
 * that maps error codes to text. The two-argument lookup then fills that text's placeholders with
 * MessageFormat.
 */
package cfca.paperless.base.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.MessageFormat;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 错误码提示信息，读取 message.properties（UTF-8）
 */
public class MessageSourceUtil {

    private static final Logger log = LoggerFactory.getLogger(MessageSourceUtil.class);

    private static final String MESSAGE_FILE = "message.properties";

    private static final Properties messages = new Properties();

    static {
        // Reading through a UTF-8 Reader keeps Chinese text intact, whereas loading a raw stream
        // would decode it as ISO-8859-1.
        try (InputStream input = MessageSourceUtil.class.getClassLoader().getResourceAsStream(MESSAGE_FILE);
             Reader reader = new InputStreamReader(input, "UTF-8")) {
            messages.load(reader);
        } catch (Exception e) {
            log.error("load " + MESSAGE_FILE + " fail", e);
        }
    }

    /**
     * 错误码对应的提示信息，未知错误码返回错误码本身
     */
    public static String getMessage(String code) {
        return messages.getProperty(code, code);
    }

    /**
     * 错误码对应的提示信息，以参数填充占位符
     */
    public static String getMessage(String code, Object[] args) {
        // An unknown code becomes the pattern itself. A message "Field {0} too long" with args
        // {"name"} yields "Field name too long", and single quotes act as escapes.
        return MessageFormat.format(getMessage(code), args);
    }
}
