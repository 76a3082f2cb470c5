/*
 * Collects operating-system, Java runtime and database details as text, either as "key: value"
 * lines between start and end marker lines or as a key-to-value map, and writes the line form to
 * the "environmentLogger" logger. getBasicInfo and getDataBaseInfo wrap the record* helpers, which
 * append to a list the caller supplies, and the log* methods log each returned line in order. The
 * database paths open a connection from the given DataSource, run one lookup query on
 * ORGANIZATION, read connection metadata and close everything in finally blocks.
 * recordDatabaseInfo also stores the product name and version in static fields that getDbName and
 * getDbVersion return later.
 */
package cfca.paperless.base.util;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnvironmentInfoUtil {

	/**
	 * The log* methods share this logger, and its name is fixed, so output goes wherever the
	 * logging configuration sends that name rather than this class's own name.
	 */
	private static final Logger logger = LoggerFactory.getLogger("environmentLogger");

	/**
	 * Only recordDatabaseInfo fills this and dbVersion. Both stay empty until a call gets past the
	 * lookup query, and each later call overwrites them.
	 */
	private static String dbName = "";

	private static String dbVersion = "";

	/**
	 * 辅助记录系统基本环境信息（操作系统+jdk+jvm）
	 */
	public static void logBasicInfo() {
		// Each element becomes its own info-level log entry, so the marker lines set this block
		// apart from others in the log.
		List<String> environmentsList = getBasicInfo();
		for (String envString : environmentsList) {
			logger.info(envString);
		}
	}

	/**
	 * 获取操作系统、jdk等基本信息
	 *
	 * @return
	 */
	public static List<String> getBasicInfo() {
		// The order is fixed: start marker, the ten OS lines from recordOSInfo, the nine Java
		// lines from recordJavaInfo, then the end marker with a trailing newline, 21 entries in
		// all.
		List<String> environmentsList = new ArrayList<>();
		environmentsList.add("==================== Basic info start====================");
		recordOSInfo(environmentsList);
		recordJavaInfo(environmentsList);
		environmentsList.add("==================== Basic info end====================\n");
		return environmentsList;
	}

	/**
	 * 辅助记录数据库信息
	 */
	public static void logDatabaseInfo(DataSource dataSource) throws Exception {
		// The whole list is built before anything is logged, so a failure to connect or query
		// throws and logs nothing.
		List<String> environmentsList = getDataBaseInfo(dataSource);
		for (String envString : environmentsList) {
			logger.info(envString);
		}
	}

	public static List<String> getDataBaseInfo(DataSource dataSource) throws Exception {
		List<String> environmentsList = new ArrayList<>();
		// With a null DataSource, recordDatabaseInfo adds nothing, so the result is just the two
		// marker lines.
		environmentsList.add("==================== Database info start====================");
		recordDatabaseInfo(environmentsList, dataSource);
		environmentsList.add("==================== Database info end====================\n");
		return environmentsList;
	}

	/**
	 * Builds the same kind of data as the list methods, but as an ordered map. LinkedHashMap keeps
	 * insertion order, so when the map is iterated each heading entry (a "====" key with a banner
	 * value) comes right before the entries of its section.
	 */
	public static LinkedHashMap<String, String> recordSysInfoMap(DataSource dataSource) throws Exception {
		LinkedHashMap<String, String> osInfoMap = new LinkedHashMap<String, String>();

		osInfoMap.put("========OS==========", "==================操作系统信息==================");
		osInfoMap.put("os.name", System.getProperty("os.name"));
		osInfoMap.put("os.arch", System.getProperty("os.arch"));
		osInfoMap.put("os.version", System.getProperty("os.version"));
		osInfoMap.put("user.name", System.getProperty("user.name"));
		osInfoMap.put("user.home", System.getProperty("user.home"));
		osInfoMap.put("user.dir", System.getProperty("user.dir"));
		osInfoMap.put("user.timezone", System.getProperty("user.timezone"));
		osInfoMap.put("user.country", System.getProperty("user.country"));
		osInfoMap.put("user.language", System.getProperty("user.language"));
		osInfoMap.put("file.encoding", System.getProperty("file.encoding"));
		osInfoMap.put("========Java=========", "==================JDK信息======================");
		osInfoMap.put("java.home", System.getProperty("java.home"));
		osInfoMap.put("java.version", System.getProperty("java.version"));
		osInfoMap.put("java.vendor", System.getProperty("java.vendor"));
		osInfoMap.put("java.class.path", System.getProperty("java.class.path"));
		osInfoMap.put("========JVM=========", "==================JVM信息======================");
		osInfoMap.put("java.class.version", System.getProperty("java.class.version"));
		osInfoMap.put("java.library.path", System.getProperty("java.library.path"));
		osInfoMap.put("java.runtime.name", System.getProperty("java.runtime.name"));
		osInfoMap.put("java.runtime.version", System.getProperty("java.runtime.version"));
		osInfoMap.put("java.vm.vendor", System.getProperty("java.vm.vendor"));
		osInfoMap.put("sun.os.patch.level", System.getProperty("sun.os.patch.level"));
		osInfoMap.put("sun.arch.data.model", System.getProperty("sun.arch.data.model"));
		osInfoMap.put("java.io.tmpdir", System.getProperty("java.io.tmpdir"));
		osInfoMap.put("java.vm.name", System.getProperty("java.vm.name"));
		osInfoMap.put("java.vm.version", System.getProperty("java.vm.version"));
		// getInputArguments returns the options passed to the JVM itself, not the main method's
		// arguments. The list's toString gives a bracketed, comma-separated form such as "[-Xmx1g,
		// -Dfoo=bar]".
		List<String> inputArguments = ManagementFactory.getRuntimeMXBean().getInputArguments();
		osInfoMap.put("JVM arguments(-D)", inputArguments.toString());

		// Without a DataSource the map ends after the JVM section, and no database heading is
		// added.
		if (dataSource == null) {
			return osInfoMap;
		}

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = dataSource.getConnection();
			DatabaseMetaData metadata = conn.getMetaData();

			String codeString = "";

			// Looks up the ORGANIZATION row whose CODE is "001". When no row matches, codeString
			// stays empty and database.rootCode is stored as an empty string.
			String selectSqlString = "SELECT CODE FROM ORGANIZATION WHERE CODE = ?";
			ps = conn.prepareStatement(selectSqlString);
			ps.setString(1, "001");
			rs = ps.executeQuery();
			if (rs.next()) {
				codeString = rs.getString("CODE");
			}
			// The query's result set and statement are closed here because rs is reused for
			// getTypeInfo below. The finally block then closes that second result set; closing the
			// already-closed statement again has no effect under JDBC.
			rs.close();
			ps.close();

			// Database entries are added only after the lookup query has run, so a failing query
			// throws before any database key reaches the map.
			osInfoMap.put("========DataBase=========", "==================数据库信息====================");
			osInfoMap.put("database.productName", metadata.getDatabaseProductName());
			osInfoMap.put("database.productVersion", metadata.getDatabaseProductVersion());
			osInfoMap.put("database.driverName", metadata.getDriverName());
			osInfoMap.put("database.driverVersion", metadata.getDriverVersion());
			rs = metadata.getTypeInfo();
			osInfoMap.put("database.typeInfo", rs.toString());
			osInfoMap.put("database.url", metadata.getURL());
			osInfoMap.put("database.userName", metadata.getUserName());
			osInfoMap.put("database.isReadOnly", metadata.isReadOnly() + "");
			osInfoMap.put("database.rootCode", codeString);

			return osInfoMap;
		} catch (Exception e) {
			throw e;
		} finally {

			// Close failures are swallowed so they cannot replace the returned map or an exception
			// already on its way out. The connection is closed last, after the objects created
			// from it.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}

			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
				}
			}

			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
			}
		}

	}

	/**
	 * 记录操作系统信息
	 *
	 * @param environmentsList
	 */
	public static void recordOSInfo(List<String> environmentsList) {
		// Each line is "key: value". A property that is not set appears as the text "null", since
		// StringBuffer.append writes a null string that way.
		environmentsList.add(new StringBuffer().append("os.name: ").append(System.getProperty("os.name")).toString());
		environmentsList.add(new StringBuffer().append("os.arch: ").append(System.getProperty("os.arch")).toString());
		environmentsList
				.add(new StringBuffer().append("os.version: ").append(System.getProperty("os.version")).toString());
		environmentsList.add(new StringBuffer().append("user.name: ").append(System.getProperty("user.name")).toString());
		environmentsList.add(new StringBuffer().append("user.home: ").append(System.getProperty("user.home")).toString());
		environmentsList.add(new StringBuffer().append("user.dir: ").append(System.getProperty("user.dir")).toString());
		environmentsList.add(
				new StringBuffer().append("user.timezone: ").append(System.getProperty("user.timezone")).toString());
		environmentsList.add(
				new StringBuffer().append("user.country: ").append(System.getProperty("user.country")).toString());
		environmentsList.add(
				new StringBuffer().append("user.language: ").append(System.getProperty("user.language")).toString());
		environmentsList.add(
				new StringBuffer().append("file.encoding: ").append(System.getProperty("file.encoding")).toString());
	}

	/**
	 * Unlike recordSysInfoMap, this uses a plain HashMap, so iteration order is unspecified and
	 * there are no heading entries. It holds eight java.* properties plus the JVM arguments.
	 */
	public static HashMap<String, String> recordJavaInfoMap() {
		HashMap<String, String> javaInfoMap = new HashMap<String, String>();

		javaInfoMap.put("java.home", System.getProperty("java.home"));
		javaInfoMap.put("java.version", System.getProperty("java.version"));
		javaInfoMap.put("java.vendor", System.getProperty("java.vendor"));
		javaInfoMap.put("java.class.path", System.getProperty("java.class.path"));
		javaInfoMap.put("java.library.path", System.getProperty("java.library.path"));
		javaInfoMap.put("java.io.tmpdir", System.getProperty("java.io.tmpdir"));
		javaInfoMap.put("java.vm.name", System.getProperty("java.vm.name"));
		javaInfoMap.put("java.vm.version", System.getProperty("java.vm.version"));

		List<String> inputArguments = ManagementFactory.getRuntimeMXBean().getInputArguments();
		javaInfoMap.put("JVM arguments(-D)", inputArguments.toString());
		return javaInfoMap;
	}

	/**
	 * 记录JDK JVM信息
	 *
	 * @param environmentsList
	 */
	public static void recordJavaInfo(List<String> environmentsList) {
		environmentsList.add(new StringBuffer().append("java.home: ").append(System.getProperty("java.home")).toString());
		environmentsList
				.add(new StringBuffer().append("java.version: ").append(System.getProperty("java.version")).toString());
		environmentsList
				.add(new StringBuffer().append("java.vendor: ").append(System.getProperty("java.vendor")).toString());
		environmentsList.add(new StringBuffer().append("java.class.path: ")
				.append(System.getProperty("java.class.path")).toString());
		environmentsList.add(new StringBuffer().append("java.library.path: ")
				.append(System.getProperty("java.library.path")).toString());
		environmentsList
				.add(new StringBuffer().append("java.io.tmpdir: ").append(System.getProperty("java.io.tmpdir")).toString());
		environmentsList
				.add(new StringBuffer().append("java.vm.name: ").append(System.getProperty("java.vm.name")).toString());
		environmentsList.add(
				new StringBuffer().append("java.vm.version: ").append(System.getProperty("java.vm.version")).toString());

		List<String> inputArguments = ManagementFactory.getRuntimeMXBean().getInputArguments();
		environmentsList.add(new StringBuffer().append("JVM arguments(-D): ").append(inputArguments).toString());
	}

	/**
	 * 记录数据库信息
	 *
	 * @param environmentsList
	 * @throws Exception
	 */
	public static void recordDatabaseInfo(List<String> environmentsList, DataSource dataSource) throws Exception {

		// A null DataSource is allowed and leaves both the list and the cached dbName/dbVersion
		// untouched.
		if (dataSource == null) {
			return;
		}

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = dataSource.getConnection();
			DatabaseMetaData metadata = conn.getMetaData();

			String codeString = "";

			// Unlike recordSysInfoMap, this query matches the ID column against "0" and reports
			// the result as database.rootID. An empty value means no such row.
			String selectSqlString = "SELECT ID FROM ORGANIZATION WHERE ID = ?";
			ps = conn.prepareStatement(selectSqlString);
			ps.setString(1, "0");
			rs = ps.executeQuery();
			if (rs.next()) {
				codeString = rs.getString("ID");
			}
			rs.close();
			ps.close();

			// These are cached for getDbName/getDbVersion. If a later metadata call throws, the
			// fields keep the new values even though the method fails.
			dbName = metadata.getDatabaseProductName();
			dbVersion = metadata.getDatabaseProductVersion();

			// Lines are appended one at a time, so if a metadata call throws partway, the caller's
			// list keeps the lines added before it.
			environmentsList.add(new StringBuffer().append("database.productName: ")
					.append(metadata.getDatabaseProductName()).toString());
			environmentsList.add(new StringBuffer().append("database.productVersion: ")
					.append(metadata.getDatabaseProductVersion()).toString());
			environmentsList.add(
					new StringBuffer().append("database.driverName: ").append(metadata.getDriverName()).toString());
			environmentsList.add(new StringBuffer().append("database.driverVersion: ")
					.append(metadata.getDriverVersion()).toString());
			// rs now refers to the type-info result set. It is only appended through its toString
			// and is closed in the finally block.
			rs = metadata.getTypeInfo();
			environmentsList
					.add(new StringBuffer().append("database.typeInfo: ").append(rs).toString());
			environmentsList.add(new StringBuffer().append("database.url: ").append(metadata.getURL()).toString());
			environmentsList.add(
					new StringBuffer().append("database.userName: ").append(metadata.getUserName()).toString());
			environmentsList.add(
					new StringBuffer().append("database.isReadOnly: ").append(metadata.isReadOnly()).toString());
			environmentsList.add(new StringBuffer().append("database.rootID: ").append(codeString).toString());
		} catch (Exception e) {
			throw e;
		} finally {

			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}

			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
				}
			}

			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
			}
		}

	}

	/**
	 * Needs no DataSource and no earlier call. The values fill {} placeholders, so null arguments
	 * are logged as "null".
	 */
	public static void logProductInfo(String productName, String version) {
		logger.info("==================== Product info start====================");
		logger.info("Product Name:{}", productName);
		logger.info("Product Version:{}", version);
		logger.info("==================== Product info end====================\n");
	}

	/**
	 * Returns the empty string until recordDatabaseInfo has reached its metadata step at least
	 * once.
	 */
	public static String getDbName() {
		return dbName;
	}

	public static String getDbVersion() {
		return dbVersion;
	}
}
