/*
 * Creates and checks detached PKCS#7 signatures with BouncyCastle CMS. Signing embeds the signer
 * certificate and returns Base64. Verifying rebuilds the signed data around the caller's bytes and
 * checks each signer with its embedded certificate, so the data passed to verify must equal the
 * signed data byte for byte.
 */
package cfca.paperless.base.util;

import cfca.sadk.util.Base64;
import cfca.sadk.x509.certificate.X509Cert;

import java.security.PrivateKey;
import java.util.Collection;
import java.util.Collections;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * PKCS#7 分离式签名工具类
 * <p>
 * provider（如 JSOFT_LIB）为 SADK 的软件算法引擎名，此处由 BouncyCastle 的 CMS 完成签名与验签。
 */
public class SignatureUtil {

    /**
     * 生成分离式 PKCS#7 签名
     *
     * @param data     原文
     * @param key      私钥
     * @param cert     签名证书，包含在签名值中
     * @param signAlg  签名算法，如 sha256WithRSAEncryption
     * @param provider 算法引擎名
     * @return Base64编码的签名值
     */
    public static String makeP7DetachSignature(byte[] data, PrivateKey key, X509Cert cert, String signAlg,
                                               String provider) throws Exception {
        // The certificate is converted to a BouncyCastle holder so it can identify the signer and
        // be embedded in the output.
        X509CertificateHolder certHolder = new X509CertificateHolder(cert.getEncoded());
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(
                new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                        .build(new JcaContentSignerBuilder(signAlg).build(key), certHolder));
        // Embedding the certificate lets verifyP7DetachSignature find it by signer identifier
        // without any outside store.
        generator.addCertificates(new JcaCertStore(Collections.singletonList(certHolder)));
        // Passing false keeps the content out of the encoded result, which makes the signature
        // detached.
        CMSSignedData signedData = generator.generate(new CMSProcessableByteArray(data), false);
        return Base64.toBase64String(signedData.getEncoded());
    }

    /**
     * 以签名值中的证书验证分离式 PKCS#7 签名，验证失败时抛出异常
     *
     * @param data            原文
     * @param base64Signature Base64编码的签名值
     * @param provider        算法引擎名
     */
    public static void verifyP7DetachSignature(byte[] data, byte[] base64Signature, String provider) throws Exception {
        // The original content is supplied again here because the detached value holds only the
        // signature data and certificates.
        CMSSignedData signedData = new CMSSignedData(new CMSProcessableByteArray(data), Base64.decode(base64Signature));
        Collection<SignerInformation> signers = signedData.getSignerInfos().getSigners();
        if (signers.isEmpty()) {
            throw new Exception("签名值中没有签名者");
        }
        for (SignerInformation signer : signers) {
            @SuppressWarnings("unchecked")
            Collection<X509CertificateHolder> certs = signedData.getCertificates().getMatches(signer.getSID());
            // A missing certificate and a failed check raise the same exception. A normal return
            // means every signer verified.
            if (certs.isEmpty()
                    || !signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certs.iterator().next()))) {
                throw new Exception("签名验证失败");
            }
        }
    }
}
