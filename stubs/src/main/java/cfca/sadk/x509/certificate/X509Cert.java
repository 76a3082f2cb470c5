/*
 * Stand-in for CFCA's SADK (cfca.sadk.x509.certificate.X509Cert), which cannot be had here.
 * The JDK's CertificateFactory parses the certificate (DER or PEM); BouncyCastle's X500Name
 * writes its DNs, so that a CA's subject reads the same as the issuer of what it signs.
 */
package cfca.sadk.x509.certificate;

import cfca.sadk.algorithm.common.PKIException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;

public class X509Cert {

    private final X509Certificate certificate;

    public X509Cert(InputStream input) throws PKIException {
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(input);
        } catch (Exception e) {
            throw new PKIException("certificate parse failure", e);
        }
    }

    public X509Cert(byte[] data) throws PKIException {
        this(new ByteArrayInputStream(data));
    }

    static String toDn(X500Principal principal) {
        return X500Name.getInstance(principal.getEncoded()).toString();
    }

    public String getSubject() {
        return toDn(certificate.getSubjectX500Principal());
    }

    public String getIssuer() {
        return toDn(certificate.getIssuerX500Principal());
    }

    public Date getNotBefore() {
        return certificate.getNotBefore();
    }

    public Date getNotAfter() {
        return certificate.getNotAfter();
    }

    public BigInteger getSerialNumber() {
        return certificate.getSerialNumber();
    }

    public PublicKey getPublicKey() {
        return certificate.getPublicKey();
    }

    public byte[] getEncoded() throws PKIException {
        try {
            return certificate.getEncoded();
        } catch (Exception e) {
            throw new PKIException("certificate encode failure", e);
        }
    }
}
