/*
 * Loads certificate revocation lists from a directory tree into an in-memory pool and hands the
 * same root directory to the library environment. init walks each immediate subdirectory of the
 * root, parses its crl.crl file if present, and stores it under the subdirectory's name;
 * getX509CRL looks entries up by that name. The pool is static and shared, and init does not clear
 * it, so a later init adds or replaces entries but keeps keys from earlier calls.
 */
package cfca.paperless.base.cert.assist;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.util.StringUtil;
import cfca.sadk.ofd.util.SysEnv;
import cfca.sadk.x509.certificate.X509CRL;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrlManager {

	/**
	 * 打印系统环境相关日志
	 */
	private static final Logger logger = LoggerFactory.getLogger("environmentLogger");

	/**
	 * Fixed file name looked for inside each subdirectory; other files there are not read into the
	 * pool.
	 */
	private static final String DEFAULT_CRL_FILE_NAME = "crl.crl";

	/**
	 * crl缓存池
	 */
	private static Map<String, X509CRL> crlCachePool = new ConcurrentHashMap<>();

	/**
	 * 读取crlRootDir路径下的所有文件夹，将每个文件夹下名为crl.crl的文件以文件夹名为key放入crl缓存池，并加载到SysEnv
	 * 
	 * @param crlRootDir
	 *            crl的根路径
	 */
	public static void init(String crlRootDir) throws Exception {

		logger.info("Crl manager init dir({}) start", crlRootDir);

		if (StringUtil.isEmpty(crlRootDir)) {
			throw new IllegalArgumentException("crlRootDir can not be empty");
		}

		File crlRootDirFile = new File(crlRootDir);

		if (!crlRootDirFile.exists()) {
			throw new CodeException(CodeConstants.FILE_PATH_ERROR,
					"the crlRootDir: " + crlRootDir + " is not exist");
		}

		// listFiles returns null if the path is not a directory or cannot be read; the null check
		// then skips the loop, yet SysEnv.loadCRL still runs.
		File[] crlDirFileGroup = crlRootDirFile.listFiles();

		if (crlDirFileGroup != null && crlDirFileGroup.length > 0) {

			for (File crlDirFile : crlDirFileGroup) {

				if (crlDirFile.isDirectory()) {

					String crlCacheKey = crlDirFile.getName();
					// For example root "/data/crl" and subdirectory "ca1" give
					// "/data/crl/ca1/crl.crl" stored under key "ca1".
					String crlFilePath = crlRootDir + File.separator + crlCacheKey + File.separator + DEFAULT_CRL_FILE_NAME;

					File crlFile = new File(crlFilePath);

					// Subdirectories without the file are skipped silently; a file that fails to
					// parse throws out of init, stopping the remaining entries and the SysEnv
					// load.
					if (crlFile.exists()) {
						byte[] crlFileData = FileUtils.readFileToByteArray(crlFile);
						X509CRL x509CRL = new X509CRL(crlFileData);
						crlCachePool.put(crlCacheKey, x509CRL);
						logger.info("Crl manager add crl(key:{})", crlCacheKey);
					}
				}
			}
		}

		SysEnv.loadCRL(crlRootDir);
		logger.info("Crl manager init dir({}) successfully\n", crlRootDir);
	}

	/**
	 * 获取crl缓存
	 * 
	 * @param issuerKey
	 *            key
	 * @return x509CRL 
	 */
	public static X509CRL getX509CRL(String issuerKey) {
		// Returns null when no subdirectory with that name held a crl.crl file.
		return crlCachePool.get(issuerKey);
	}

}
