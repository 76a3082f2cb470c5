/*
 * Stand-in for CFCA's SADK seal kit (cfca.sadk.seal.util.VerifyUtil), which cannot be had here.
 * PDFBox finds the signature fields and the bytes their ByteRange covers; BouncyCastle verifies
 * each detached CMS over those bytes with the certificate it carries.
 */
package cfca.sadk.seal.util;

import cfca.sadk.com.itextpdf.signatures.PdfPKCS7;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.VerifyInfo;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.HashMap;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;

public class VerifyUtil {

    /**
     * @return true with the signatures by field name when the PDF holds at least one signature and each verifies
     */
    public static SealVerifyResult verify(byte[] pdf) throws Exception {
        HashMap<String, VerifyInfo> verifyInfos = new HashMap<>();
        boolean verified = true;
        try (PDDocument document = PDDocument.load(pdf)) {
            for (PDSignatureField field : document.getSignatureFields()) {
                PDSignature signature = field.getSignature();
                if (signature == null) {
                    continue;
                }
                VerifyInfo verifyInfo = verifySignature(field.getFullyQualifiedName(), signature, pdf);
                verified &= verifyInfo != null;
                if (verifyInfo != null) {
                    verifyInfos.put(verifyInfo.getSignatureName(), verifyInfo);
                }
            }
        }
        return new SealVerifyResult(verified && !verifyInfos.isEmpty(), verifyInfos);
    }

    private static VerifyInfo verifySignature(String name, PDSignature signature, byte[] pdf) {
        try {
            CMSSignedData signedData = new CMSSignedData(new CMSProcessableByteArray(signature.getSignedContent(pdf)),
                    signature.getContents(pdf));
            SignerInformation signer = signedData.getSignerInfos().getSigners().iterator().next();
            @SuppressWarnings("unchecked")
            Collection<X509CertificateHolder> holders = signedData.getCertificates().getMatches(signer.getSID());
            X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(holders.iterator().next());
            // verified with the key alone: the certificate's dates are the caller's check
            if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificate.getPublicKey()))) {
                return null;
            }
            return new VerifyInfo(name, certificate, new PdfPKCS7(signer, signature.getSignDate()));
        } catch (Exception e) {
            return null;
        }
    }
}
