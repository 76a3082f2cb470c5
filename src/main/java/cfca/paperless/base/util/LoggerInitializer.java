/*
 * Reconfigures logging at runtime from an external configuration file. initLogger checks that the
 * path names a readable regular file, resets the logback context and applies the file. It then
 * stores the parent directory of the first file appender found in BaseConstants.logbackPath and
 * sets the flag that getInitOKFlag reports. initCfcaLogger makes the same file checks and hands
 * the file to LogbackInitializer under an application name built from the module name and the
 * first local LAN address.
 */
package cfca.paperless.base.util;

import cfca.logback.util.LogbackInitializer;
import cfca.paperless.base.BaseConstants;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.FileAppender;
import ch.qos.logback.core.recovery.ResilientFileOutputStream;
import ch.qos.logback.core.util.StatusPrinter;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LoggerInitializer
 * 
 */
public class LoggerInitializer {

	/** logback初始化成功标志 */
	private static boolean initOKFlag = false;

	/**
	 * 根据配置文件刷新log配置
	 * 
	 * @param configFilePath 日志配置文件路径
	 * 
	 * @throws Exception
	 */
	public static void initLogger(String configFilePath) throws Exception {
		try {
			File externalConfigFile = new File(configFilePath);
			// The checks run in order (exists, is a regular file, is readable), each with its own
			// message. The catch below wraps them together with the path.
			if (!externalConfigFile.exists()) {
				throw new IOException("Logback External Config File Parameter does not reference a file that exists");
			}
			else {
				if (!externalConfigFile.isFile()) {
					throw new IOException(
							"Logback External Config File Parameter exists, but does not reference a file");
				}
				else if (!externalConfigFile.canRead()) {
					throw new IOException("Logback External Config File exists and is a file, but cannot be read.");
				}
			}

			System.out.println("registe logback start.");
			LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
			JoranConfigurator configurator = new JoranConfigurator();
			configurator.setContext(context);
			// The reset drops the existing loggers and appenders before doConfigure, so the file
			// replaces the old setup rather than adding to it.
			context.reset();
			configurator.doConfigure(externalConfigFile);
			// Status messages are printed only when configuring produced warnings or errors.
			StatusPrinter.printInCaseOfErrorsOrWarnings(context);
			System.out.println("registe logback end.");

			boolean flag = false;
			for (ch.qos.logback.classic.Logger logger : context.getLoggerList()) {
				// The inner break leaves only the current logger's appenders; this flag then stops
				// the outer loop, so only the first FileAppender across all loggers is used.
				if (flag) {
					break;
				}
				for (Iterator<Appender<ILoggingEvent>> index = logger.iteratorForAppenders(); index.hasNext();) {
					Appender<ILoggingEvent> appender = index.next();

					// 遍历appender，将第一个是fileAppender的日志路径赋值给BaseConstants.logbackPath
					if (appender instanceof FileAppender) {
						FileAppender<ILoggingEvent> fa = (FileAppender<ILoggingEvent>) appender;
						// This cast assumes the appender's stream is a ResilientFileOutputStream.
						// Otherwise the ClassCastException is wrapped below, and initOKFlag stays
						// false.
						ResilientFileOutputStream rfos = (ResilientFileOutputStream) fa.getOutputStream();
						File file = rfos.getFile();
						String logbackPath = file.getParentFile().getCanonicalPath();
						BaseConstants.logbackPath = logbackPath;
						flag = true;
						break;
					}
				}
			}

			// The flag is set only after configuration and path lookup have both completed.
			initOKFlag = true;
		}
		catch (Exception e) {
			throw new Exception("logger context init fail for " + configFilePath, e);
		}
	}

	/**
	 * @return the initFlag
	 */
	public static boolean getInitOKFlag() {
		return initOKFlag;
	}

	/**
	 * 加载CFCA专用的日志组件[logback-cfca.xml]
	 * 
	 * @param sysLog              SP系统日志对象
	 * @param bizModuleName       模块名称
	 * @param logbackCfcaFilePath 日志配置xml文件
	 */
	public static void initCfcaLogger(Logger sysLog, String bizModuleName, String logbackCfcaFilePath) throws Exception {
		sysLog.info("开始加载CFCA专用日志组件[logback-cfca.xml].logbackFilePath={} moduleName={}", logbackCfcaFilePath,
				bizModuleName);

		// 校验配置文件
		File externalConfigFile = new File(logbackCfcaFilePath);
		if (!externalConfigFile.exists()) {
			throw new IOException("Logback External Config File Parameter does not reference a file that exists");
		}
		else
		{
			if (!externalConfigFile.isFile()) {
				throw new IOException("Logback External Config File Parameter exists, but does not reference a file");
			}
			else if (!externalConfigFile.canRead()) {
				throw new IOException("Logback External Config File exists and is a file, but cannot be read.");
			}
		}

		// 开始初始化日志组件
		String localIPString = "";
		try {
			List<String> localIPList = IPUtils.getLocalHostLANAddress();
			sysLog.info("获取服务器IP操作成功.IP={}", localIPList);
			// Only the first address is used. Any failure, including an empty list, falls back to
			// "NOIP".
			localIPString = localIPList.get(0);
		}
		catch (Exception e) {
			localIPString = "NOIP";
			sysLog.warn("获取服务器IP操作失败.", e);
		}

		String applicationName = "";
		try {
			// applicationName 应用名称(如：module-log-ip)
			applicationName = bizModuleName + "-log-" + localIPString;
			LogbackInitializer.setLogback(logbackCfcaFilePath, applicationName);
			sysLog.info("CFCA专用日志组件加载成功[logback-cfca.xml].logbackFilePath={} applicationName={}", logbackCfcaFilePath,
					applicationName);
		}
		catch (Exception e) {
			throw new Exception("CFCA专用日志组件加载失败[logback-cfca.xml].logbackFilePath=" + logbackCfcaFilePath
					+ " applicationName=" + applicationName, e);
		}
	}

}
