/*
 * Stand-in for CFCA's SADK (cfca.sadk.x509.certificate.X509CertVerifier), which cannot be had here.
 * Keeps the trust certificates by subject.
 */
package cfca.sadk.x509.certificate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class X509CertVerifier {

    private static final Map<String, X509Cert> trustCertsMap = new ConcurrentHashMap<>();

    public static void updateTrustCertsMap(X509Cert[] trustCerts) {
        trustCertsMap.clear();
        for (X509Cert trustCert : trustCerts) {
            trustCertsMap.put(trustCert.getSubject(), trustCert);
        }
    }
}
