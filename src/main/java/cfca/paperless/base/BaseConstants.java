package cfca.paperless.base;

import java.nio.charset.Charset;

/**
 * 基础常量类
 */
public class BaseConstants {

	/**
	 * 印章图片默认DPI
	 */
	public static int sealImageDpi = 96;

	/**
	 * 日志文件目录，由LoggerInitializer设置
	 */
	public static String logbackPath;

	/**
	 * 默认字符集
	 */
	public static final Charset CHARSET_DEFAULT_CHARSET = Charset.forName("UTF-8");

}
