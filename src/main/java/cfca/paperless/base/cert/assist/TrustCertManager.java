/*
 * Builds a pool of trusted certificates from the .cer files directly inside one directory, keyed
 * by subject DN, and pushes that set into the certificate verifier and the library environment.
 * init checks the path, remembers it, clears the pool, parses each file, then calls
 * updateTrustCertsMap, which copies the pool into an array for X509CertVerifier, and finally loads
 * the same directory into SysEnv. refresh reruns init on the remembered path, so it needs a prior
 * successful init. DN lookups and the list copy read the shared static map.
 */
package cfca.paperless.base.cert.assist;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.util.StringUtil;
import cfca.sadk.ofd.util.SysEnv;
import cfca.sadk.x509.certificate.X509Cert;
import cfca.sadk.x509.certificate.X509CertVerifier;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrustCertManager {

    /**
     * 打印系统环境相关日志
     */
    private static final Logger logger = LoggerFactory.getLogger("environmentLogger");

    /**
     * 可信根证书缓存池
     */
    private static Map<String, X509Cert> trustCertDNMap = new ConcurrentHashMap<>();


    /**
     * Set only after the directory is checked to exist, so a failed init keeps the previous path
     * for refresh.
     */
    private static String trustCertPath = "";

    /**
     * 生成可信证书池
     *
     * @param trustCertDirPath
     *            可信证书目录
     * @throws Exception
     */
    public static void init(String trustCertDirPath) throws Exception {

        logger.info("Trustcert manager  init dir:{} start", trustCertDirPath);

        if (StringUtil.isEmpty(trustCertDirPath)) {
            throw new IllegalArgumentException("trustCertDirPath can not be empty");
        }

        File trustCertDirFile = new File(trustCertDirPath);

        if (!trustCertDirFile.exists()) {
            throw new CodeException(CodeConstants.FILE_PATH_ERROR,
                    "the trustCertDirPath : " + trustCertDirPath + " is not exist");
        }
        trustCertPath = trustCertDirPath;
        // Cleared before reloading so certificates whose files were removed do not survive a
        // refresh; between this clear and the puts below, concurrent readers see a partial pool.
        trustCertDNMap.clear();

        // The false flag keeps the scan to the top level of the directory; subdirectories are not
        // searched.
        Collection<File> trustCertFiles =
                FileUtils.listFiles(trustCertDirFile, new String[]{"cer"}, false);

        if (trustCertFiles != null && trustCertFiles.size() > 0) {

            for (File trustCertFile : trustCertFiles) {
                try (FileInputStream trustCertInput = new FileInputStream(trustCertFile)) {
                    X509Cert x509Cert = new X509Cert(trustCertInput);
                    trustCertDNMap.put(x509Cert.getSubject(), x509Cert);
                    logger.info("Trustcert manager add trust cert( dn:{})", x509Cert.getSubject());
                } catch (Exception e) {
                    logger.error("Trustcert manager add trustCert file({}) fail:", trustCertFile.getName());
                }
            }
        }

        logger.info("Trustcert manager init  trust cert size({}) successfully\n", trustCertDNMap.size());
        updateTrustCertsMap();
        SysEnv.loadTrustCerts(trustCertDirPath);
    }

    /**
     * 刷新可信证书缓存
     *
     * @throws Exception
     */
    private static void updateTrustCertsMap() throws Exception {
        // Snapshot taken after the pool is rebuilt, so the verifier gets the same set that DN
        // lookups use.
        List<X509Cert> trustCerts = getTrustCertList();
        X509Cert[] trustCertsArray = new X509Cert[trustCerts.size()];
        trustCerts.toArray(trustCertsArray);
        X509CertVerifier.updateTrustCertsMap(trustCertsArray);
    }


    /**
     * 刷新可信证书缓存
     *
     * @throws Exception
     */
    public static void refresh() throws CodeException, Exception {
        // While the path is still the initial empty string, init throws IllegalArgumentException,
        // which is what happens if refresh runs before any successful init.
        init(trustCertPath);
    }

    /**
     * 获取可信根证书
     *
     * @param dn
     *            dn
     * @return x509Cert info
     */
    public static X509Cert getTrustCertByDn(String dn) {
        // Returns null for an unknown DN; the key must match the subject string exactly as
        // X509Cert.getSubject produced it.
        return trustCertDNMap.get(dn);
    }

    public static List<X509Cert> getTrustCertList() throws Exception {
        // A new list on each call, so callers can change it without touching the pool; its order
        // follows map iteration and is not fixed.
        ArrayList<X509Cert> list = new ArrayList<>();

        for (Map.Entry<String, X509Cert> entry : trustCertDNMap.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

}
