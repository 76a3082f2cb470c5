/*
 * Builds a small certificate setup once: a trusted root with a CRL, a second trusted CA without
 * one, and a signer certificate that the root's CRL revokes. It loads these into TrustCertManager
 * and CrlManager and then checks PdfVerifyUtil.verifyPdfSeal at levels 0, 1 and 2. The asserted
 * outcomes show that expiry and untrusted issuers fail at level 1, while a missing CRL and
 * revocation fail only at level 2. Every PDF is signed with signerKeys, so only the embedded
 * certificate differs between cases.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cfca.paperless.base.TestData;
import cfca.paperless.base.cert.assist.CrlManager;
import cfca.paperless.base.cert.assist.TrustCertManager;
import cfca.paperless.base.exception.CodeException;

import java.io.File;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.cert.X509Certificate;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class PdfVerifyUtilTest {

    private static final String ROOT_CA = "CN=Test Root CA,O=CFCA Test,C=CN";

    private static final String CA_WITHOUT_CRL = "CN=Test Other CA,O=CFCA Test,C=CN";

    private static KeyPair rootKeys;

    private static KeyPair otherKeys;

    private static KeyPair signerKeys;

    private static X509Certificate revokedCert;

    @BeforeAll
    static void trustAndCrl(@TempDir Path dir) throws Exception {
        rootKeys = TestData.keyPair();
        otherKeys = TestData.keyPair();
        signerKeys = TestData.keyPair();
        // The last two arguments bound the validity window relative to now, as the Expired case
        // with -10 and -1 shows.
        X509Certificate root = TestData.cert(ROOT_CA, rootKeys, ROOT_CA, rootKeys.getPrivate(), -10, 3650);
        X509Certificate other = TestData.cert(CA_WITHOUT_CRL, otherKeys, CA_WITHOUT_CRL, otherKeys.getPrivate(), -10, 3650);
        // Kept in a field because its serial number goes into the root's CRL and the same
        // certificate later signs the revoked PDF.
        revokedCert = TestData.cert("CN=Revoked Signer", signerKeys, ROOT_CA, rootKeys.getPrivate(), -1, 365);

        File trustDir = dir.resolve("trust").toFile();
        FileUtils.writeByteArrayToFile(new File(trustDir, "root.cer"), root.getEncoded());
        FileUtils.writeByteArrayToFile(new File(trustDir, "other.cer"), other.getEncoded());
        File crlDir = dir.resolve("crl").toFile();
        // Only the root's CRL is written, and it lists revokedCert's serial; the second CA
        // deliberately has none.
        FileUtils.writeByteArrayToFile(new File(crlDir, "testrootca/crl.crl"),
                TestData.crl(ROOT_CA, rootKeys.getPrivate(), revokedCert.getSerialNumber()));

        // The managers run only after the files are written, since they read the folders.
        TrustCertManager.init(trustDir.getPath());
        CrlManager.init(crlDir.getPath());
    }

    /**
     * Signs a one-page PDF with signerKeys' private key and embeds cert; every certificate used
     * here is issued for signerKeys' public key, so the signature itself is always valid.
     */
    private static byte[] signedBy(X509Certificate cert) throws Exception {
        return TestData.signPdf(TestData.pdf(1), signerKeys.getPrivate(), cert);
    }

    private static void assertCode(String code, Executable executable) {
        assertEquals(code, assertThrows(CodeException.class, executable).getCode());
    }

    @Test
    void verifiesSignatureTrustChainAndCrl() throws Exception {
        byte[] pdf = signedBy(TestData.cert("CN=Signer", signerKeys, ROOT_CA, rootKeys.getPrivate(), -1, 365));

        for (int sealVerifyType = 0; sealVerifyType <= 2; sealVerifyType++) {
            // Copied into an effectively final local so the lambda can capture it.
            int level = sealVerifyType;
            assertDoesNotThrow(() -> PdfVerifyUtil.verifyPdfSeal(pdf, level));
        }
    }

    @Test
    void unsignedOrAlteredPdfFailsTheSignature() throws Exception {
        assertCode("600619", () -> PdfVerifyUtil.verifyPdfSeal(TestData.pdf(1), 0));

        byte[] altered = signedBy(TestData.cert("CN=Signer", signerKeys, ROOT_CA, rootKeys.getPrivate(), -1, 365));
        // ISO-8859-1 maps each byte to one char, so the string index equals the byte offset in the
        // file.
        int at = new String(altered, "ISO-8859-1").indexOf("/MediaBox");
        // Overwrites the byte after "/" in "/MediaBox", changing the page dictionary so it no
        // longer matches the signed digest.
        altered[at + 1] = 'X';
        assertCode("600619", () -> PdfVerifyUtil.verifyPdfSeal(altered, 0));
    }

    @Test
    void certificateErrorsHaveTheirCodes() throws Exception {
        byte[] expired = signedBy(TestData.cert("CN=Expired", signerKeys, ROOT_CA, rootKeys.getPrivate(), -10, -1));
        assertCode("640052", () -> PdfVerifyUtil.verifyPdfSeal(expired, 1));

        byte[] untrusted = signedBy(TestData.cert("CN=Self", signerKeys, "CN=Self", signerKeys.getPrivate(), -1, 365));
        assertCode("640053", () -> PdfVerifyUtil.verifyPdfSeal(untrusted, 1));

        // Issued by the trusted CA that has no CRL, so it passes level 1 and fails level 2 with
        // 640054.
        byte[] noCrl = signedBy(TestData.cert("CN=Signer", signerKeys, CA_WITHOUT_CRL, otherKeys.getPrivate(), -1, 365));
        assertDoesNotThrow(() -> PdfVerifyUtil.verifyPdfSeal(noCrl, 1));
        assertCode("640054", () -> PdfVerifyUtil.verifyPdfSeal(noCrl, 2));

        byte[] revoked = signedBy(revokedCert);
        assertDoesNotThrow(() -> PdfVerifyUtil.verifyPdfSeal(revoked, 1));
        // The revoked certificate is trusted and in date, so only level 2's CRL check rejects it.
        assertCode("640055", () -> PdfVerifyUtil.verifyPdfSeal(revoked, 2));
    }

    @Test
    void missingFoldersAreRefused(@TempDir Path dir) {
        String missing = dir.resolve("missing").toString();
        // Both managers give 600802 for a folder that does not exist.
        assertCode("600802", () -> TrustCertManager.init(missing));
        assertCode("600802", () -> CrlManager.init(missing));
    }
}
