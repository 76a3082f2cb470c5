/*
 * Builds test material in memory: red-oval images in a chosen format, blank PDFs with a given page
 * count, 2048-bit RSA key pairs, X.509 certificates, CRLs, and PDFs signed with a detached CMS.
 * Certificates and CRLs are both signed SHA256withRSA with the issuer's private key. To build a
 * chain, make a self-signed CA with cert, then pass its name and private key as issuer when making
 * end-entity certificates and CRLs. Certificate serials come from one shared counter, so each
 * certificate made in a run gets a different serial.
 */
package cfca.paperless.base;

import cfca.paperless.base.util.SignatureUtil;
import cfca.sadk.util.Base64;
import cfca.sadk.x509.certificate.X509Cert;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import org.apache.commons.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Test material made in the tests: images, PDFs, keys, certificates, CRLs and signed PDFs.
 */
public class TestData {

    /**
     * Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000. Because DAY is long, fromDays * DAY is
     * computed in long even though fromDays is an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Seeded with the start time and bumped with incrementAndGet, so two certificates made in the
     * same millisecond, or on different threads, still get distinct serials.
     */
    private static final AtomicLong SERIAL = new AtomicLong(System.currentTimeMillis());

    /**
     * The image is RGB with no alpha, and the oval fills the whole bounding box, so the corners
     * stay black. If ImageIO has no writer for the format name, write returns false and the
     * returned array is empty.
     */
    public static byte[] image(int width, int height, String format) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.RED);
        graphics.fillOval(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /**
     * With pages 0 the result is a valid PDF with no pages. The document is closed by
     * try-with-resources only after save has written the bytes out.
     */
    public static byte[] pdf(int pages) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    public static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * A certificate of subject for keys, signed by issuerKey; valid from now + fromDays to now + toDays.
     */
    public static X509Certificate cert(String subject, KeyPair keys, String issuer, PrivateKey issuerKey,
                                       int fromDays, int toDays, String... hostNames) throws Exception {
        // The time is taken once, so both validity bounds are offset from the same instant. For
        // example, fromDays -1 and toDays 30 give a window from one day ago to 30 days ahead.
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name(issuer),
                BigInteger.valueOf(SERIAL.incrementAndGet()), new Date(now + fromDays * DAY),
                new Date(now + toDays * DAY), new X500Name(subject), keys.getPublic());
        // The extension is marked critical. cA is true only when subject and issuer names are
        // equal, so self-signed certificates become CAs and all others are end entities.
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(subject.equals(issuer)));
        if (hostNames.length > 0) {
            GeneralName[] names = new GeneralName[hostNames.length];
            for (int i = 0; i < hostNames.length; i++) {
                names[i] = new GeneralName(Character.isDigit(hostNames[i].charAt(0)) ? GeneralName.iPAddress
                        : GeneralName.dNSName, hostNames[i]);
            }
            builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names));
        }
        // The issuer name is written as given, separately from issuerKey, so it must equal the
        // subject of the issuer's certificate for a chain to be found.
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey)));
    }

    /**
     * thisUpdate is now and nextUpdate is one day later. Each listed serial is revoked as of now
     * with reason keyCompromise; with no serials the CRL revokes nothing. The DER encoding is
     * returned.
     */
    public static byte[] crl(String issuer, PrivateKey issuerKey, BigInteger... revoked) throws Exception {
        Date now = new Date();
        X509v2CRLBuilder builder = new X509v2CRLBuilder(new X500Name(issuer), now);
        builder.setNextUpdate(new Date(now.getTime() + DAY));
        for (BigInteger serial : revoked) {
            builder.addCRLEntry(serial, now, CRLReason.keyCompromise);
        }
        return builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey)).getEncoded();
    }

    /**
     * The PDF signed through PDFBox's signing API, with a detached CMS over its ByteRange.
     */
    public static byte[] signPdf(byte[] pdf, PrivateKey key, X509Certificate cert) throws Exception {
        // The certificate is converted to the SADK type because
        // SignatureUtil.makeP7DetachSignature takes an X509Cert.
        X509Cert signer = new X509Cert(cert.getEncoded());
        try (PDDocument document = PDDocument.load(pdf)) {
            PDSignature signature = new PDSignature();
            signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
            // With the detached subfilter, the CMS covers the ByteRange bytes without embedding
            // them.
            signature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
            signature.setSignDate(Calendar.getInstance());
            // PDFBox calls this callback during saveIncremental with the bytes covered by the
            // ByteRange. makeP7DetachSignature yields Base64 text, which is decoded to the DER CMS
            // bytes that PDFBox embeds. Checked exceptions are wrapped in IOException, the only
            // checked exception the callback may throw.
            document.addSignature(signature, content -> {
                try {
                    return Base64.decode(SignatureUtil.makeP7DetachSignature(IOUtils.toByteArray(content), key, signer,
                            "SHA256withRSA", "JSOFT_LIB").getBytes("UTF-8"));
                } catch (Exception e) {
                    throw new IOException(e);
                }
            });
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Appends the signature as an incremental revision after the loaded bytes; the signing
            // callback runs inside this call.
            document.saveIncremental(out);
            return out.toByteArray();
        }
    }
}
