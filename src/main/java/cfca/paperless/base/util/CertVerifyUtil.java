/*
 * Independent static certificate checks: a test of the validity window, a signature check of each
 * certificate against the issuer certificate that TrustCertManager returns for its DN, and a CRL
 * lookup. Callers combine the results themselves. verifyCertSign logs why it failed before
 * returning false.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.cert.assist.TrustCertManager;
import cfca.sadk.x509.certificate.X509CRL;
import cfca.sadk.x509.certificate.X509Cert;

import java.util.Date;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 证书验证工具类
 */
public class CertVerifyUtil {

    private static final Logger sysLog = LoggerFactory.getLogger(CertVerifyUtil.class);

    /**
     * 验证证书在指定时间是否有效
     *
     * @param cert 证书
     * @param date 时间
     * @return date在证书有效期内返回true
     */
    public static boolean verifyCertDate(X509Cert cert, Date date) {
        // Both bounds are inclusive, so a date exactly equal to notBefore or notAfter counts as
        // within the period.
        return !date.before(cert.getNotBefore()) && !date.after(cert.getNotAfter());
    }

    /**
     * 验证证书链：每张证书的颁发者均为可信证书，且证书签名可由其公钥验证
     *
     * @param certs 证书列表
     * @return 全部验证通过返回true
     */
    public static boolean verifyCertSign(List<X509Cert> certs) throws Exception {
        for (X509Cert cert : certs) {
            // Each certificate is matched by its issuer DN alone, not against the next entry in
            // the list. List order therefore does not matter, and an empty list returns true.
            X509Cert trustCert = TrustCertManager.getTrustCertByDn(cert.getIssuer());
            if (trustCert == null) {
                sysLog.info("trust cert not found, issuer: " + cert.getIssuer());
                return false;
            }
            // The certificate is re-parsed into a BouncyCastle holder so its signature can be
            // checked with the issuer certificate's public key. The first failure ends the loop.
            X509CertificateHolder holder = new X509CertificateHolder(cert.getEncoded());
            if (!holder.isSignatureValid(new JcaContentVerifierProviderBuilder().build(trustCert.getPublicKey()))) {
                sysLog.info("cert signature verify fail, subject: " + cert.getSubject());
                return false;
            }
        }
        return true;
    }

    /**
     * 验证证书是否被CRL吊销
     *
     * @param cert 证书
     * @param crl  CRL
     * @return CRL包含该证书序列号（已吊销）返回true
     */
    public static boolean verifyByCRL(X509Cert cert, X509CRL crl) {
        // A true result means revoked, so true here is the failing outcome.
        return crl.isRevoked(cert.getSerialNumber());
    }
}
