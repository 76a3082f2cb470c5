/*
 * Verifies the seals in a PDF at a depth chosen by sealVerifyType. The byte-array overload runs
 * the library check over the whole document. It collects each signature's certificate and PKCS#7
 * object keyed by signature name, then passes them to the map overload. For a type of 1 or more,
 * that overload checks each certificate's validity at the timestamp time (or the signing time if
 * there is none), then checks the chain across all certificates. For a type of exactly 2, it also
 * checks each certificate against its issuer's CRL. Each failure throws a CodeException with its
 * own code.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.cert.assist.CrlManager;
import cfca.paperless.base.exception.CodeException;
import cfca.sadk.com.itextpdf.signatures.PdfPKCS7;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.VerifyInfo;
import cfca.sadk.seal.util.VerifyUtil;
import cfca.sadk.x509.certificate.X509CRL;
import cfca.sadk.x509.certificate.X509Cert;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PdfVerifyUtil
 * 
 */
public class PdfVerifyUtil {

    public static final Logger sysLog = LoggerFactory.getLogger(PdfVerifyUtil.class);

    /**
     * 颁发者标识
     * 如果颁发者中包含该标识，则跳过CRL验证
     */
    public static final String OCA32 = "oca32";

    /**
     * PDF预览、预览落版、验证落款落版、验章
     * @param pdfData PDF文件数据
     * @param sealVerifyType null或0|不验证证书链与CRL；1|验证证书链；2|验证证书链与CRL
     * @throws Exception
     */
    public static void verifyPdfSeal(byte[] pdfData, int sealVerifyType) throws Exception {
        SealVerifyResult verifyResult = VerifyUtil.verify(pdfData);
        List<X509Certificate> x509CertList = new ArrayList<>();
        Map<String, X509Certificate> x509CertMap = new HashMap<>();
        Map<String, PdfPKCS7> pdfPKCS7Map = new HashMap<>();
        // A failed overall verification throws before any certificate checks run.
        if (verifyResult.getVerifyResult()) {
            HashMap<String, VerifyInfo> verifyInfos = verifyResult.getVerifyInfos();
            for (Iterator<String> iterator = verifyInfos.keySet().iterator(); iterator.hasNext();) {
                String key = iterator.next();
                VerifyInfo verifyInfo = verifyInfos.get(key);
                x509CertList.add(verifyInfo.getX509Certificate());
                // Entries are keyed by signature name, so a repeated name keeps only its last
                // certificate and PKCS#7. The list is used only for the logged count.
                x509CertMap.put(verifyInfo.getSignatureName(), verifyInfo.getX509Certificate());
                pdfPKCS7Map.put(verifyInfo.getSignatureName(), verifyInfo.getPdfPKCS7());
            }
            sysLog.info("PDF文档包含证书数量" + x509CertList.size());
        }
        else {
            throw new CodeException(CodeConstants.VERIFY_ERROR, "pdf verify error");
        }

        verifyPdfSeal(x509CertMap, pdfPKCS7Map, sealVerifyType);
    }

    /**
     * PDF预览、预览落版、验证落款落版、验章
     * @param x509CertMap {签名域1:证书1, 签名域2:证书2 }
     * @param pdfPKCS7Map {签名域1:BC包自定义的P7签名值, 签名域2:BC包自定义的P7签名值}
     * @param sealVerifyType null或0|不验证证书链与CRL；1|验证证书链；2|验证证书链与CRL
     * @throws CodeException 验证错误
     * @throws Exception
     */
    public static void verifyPdfSeal(Map<String, X509Certificate> x509CertMap,
            Map<String, PdfPKCS7> pdfPKCS7Map,
            int sealVerifyType)
            throws CodeException, Exception {

        // The CRL step reads the certificates this list collects during the validity loop. Type 2
        // therefore relies on the >= 1 branch having run, and a type such as 3 runs the validity
        // and chain checks but skips the CRL step.
        List<X509Cert> x509Certs = new ArrayList<>();

        // 验证证书有效期与证书链
        if (sealVerifyType >= 1) {
            // 验证证书有效期
            for (Map.Entry<String, PdfPKCS7> entry : pdfPKCS7Map.entrySet()) {
                // The loop walks the PKCS#7 map's keys and looks up each certificate by the same
                // key, so both maps must hold the same names.
                X509Certificate x509Certificate = x509CertMap.get(entry.getKey());
                PdfPKCS7 p7 = pdfPKCS7Map.get(entry.getKey());
                // A timestamp date is preferred over the signer's claimed signing date.
                Calendar calendar = p7.getTimeStampDate();
                if (calendar == null) {
                    calendar = p7.getSignDate();
                }
                Date date = calendar.getTime();
                X509Cert x509Cert = new X509Cert(x509Certificate.getEncoded());
                x509Certs.add(x509Cert);
                if (!CertVerifyUtil.verifyCertDate(x509Cert, date)) {
                    throw new CodeException(CodeConstants.VERIFY_SEAL_INVALID_ERROR,
                            "subject：" + x509Cert.getSubject() + "notBefore:" + x509Cert.getNotBefore() + "notAfter:"
                                    + x509Cert.getNotAfter());
                }
            }
            sysLog.info("验证证书有效性完成");
            // 验证证书链
            if (!CertVerifyUtil.verifyCertSign(x509Certs)) {
                throw new CodeException(CodeConstants.VERIFY_SEAL_TRUST_CHAIN_ERROR, "验证失败");
            }
            sysLog.info("验证证书链完成");
        }

        // 验证CRL
        if (sealVerifyType == 2) {
            // 根据证书颁发者获取CRL并逐个验证证书
            for (X509Cert x509Cert : x509Certs) {
                String issuer = StringUtil.formatIssuerKey(x509Cert.getIssuer());

                // This is a case-sensitive substring match on the formatted issuer key; a matching
                // certificate gets no CRL check.
                if (issuer.indexOf(OCA32) != -1) {
                    continue;
                }
                X509CRL x509crl = CrlManager.getX509CRL(issuer);
                // A missing CRL fails verification rather than skipping that certificate.
                if (x509crl == null) {
                    throw new CodeException(CodeConstants.VERIFY_SEAL_NO_CRL_ERROR, " crl:" + issuer);
                }

                // A true result from verifyByCRL is treated as revoked.
                if (CertVerifyUtil.verifyByCRL(x509Cert, x509crl)) {
                    throw new CodeException(CodeConstants.VERIFY_SEAL_REVOKE_ERROR,
                            "subject=" + x509Cert.getSubject() + ",issuer=" + x509Cert.getIssuer());
                }
            }
            sysLog.info("验证CRL完成");
        }
    }

}
