/*
 * Stand-in for CFCA's SADK (cfca.sadk.util.CertUtil), which cannot be had here.
 * Reads the certificate of a key store entry with the JDK's KeyStore.
 */
package cfca.sadk.util;

import cfca.sadk.algorithm.common.PKIException;
import cfca.sadk.x509.certificate.X509Cert;

public class CertUtil {

    public static X509Cert getCertFromJKS(String path, String password, String alias) throws PKIException {
        try {
            return new X509Cert(KeyUtil.loadKeyStore(path, password).getCertificate(alias).getEncoded());
        } catch (Exception e) {
            throw new PKIException("read certificate failure: " + path, e);
        }
    }
}
