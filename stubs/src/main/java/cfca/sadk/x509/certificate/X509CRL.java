/*
 * Stand-in for CFCA's SADK (cfca.sadk.x509.certificate.X509CRL), which cannot be had here.
 * The JDK's CertificateFactory parses the CRL (DER or PEM).
 */
package cfca.sadk.x509.certificate;

import cfca.sadk.algorithm.common.PKIException;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;

public class X509CRL {

    private final java.security.cert.X509CRL crl;

    public X509CRL(byte[] data) throws PKIException {
        try {
            crl = (java.security.cert.X509CRL) CertificateFactory.getInstance("X.509")
                    .generateCRL(new ByteArrayInputStream(data));
        } catch (Exception e) {
            throw new PKIException("crl parse failure", e);
        }
    }

    /**
     * @return true when the CRL lists that serial number
     */
    public boolean isRevoked(BigInteger serialNumber) {
        return crl.getRevokedCertificate(serialNumber) != null;
    }
}
