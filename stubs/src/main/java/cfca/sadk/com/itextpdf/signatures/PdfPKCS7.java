/*
 * Stand-in for the signature class of SADK's PDF kit (cfca.sadk.com.itextpdf.signatures.PdfPKCS7),
 * which cannot be had here (and iText is not used): the dates of one CMS signature, read with BouncyCastle.
 */
package cfca.sadk.com.itextpdf.signatures;

import java.util.Calendar;
import java.util.Date;

import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.tsp.TimeStampToken;

public class PdfPKCS7 {

    private final SignerInformation signer;

    private final Calendar signatureDate;

    /**
     * @param signer        the signer of the signature's CMS
     * @param signatureDate the signature dictionary's /M date, or null
     */
    public PdfPKCS7(SignerInformation signer, Calendar signatureDate) {
        this.signer = signer;
        this.signatureDate = signatureDate;
    }

    /**
     * @return the CMS signing-time attribute, else the signature's /M date
     */
    public Calendar getSignDate() {
        // A timestamp token's time is never preferred here, unlike iText, whose getSignDate
        // returns it when one is present.
        Attribute signingTime = signer.getSignedAttributes() == null ? null
                : signer.getSignedAttributes().get(CMSAttributes.signingTime);
        if (signingTime == null) {
            return signatureDate;
        }
        return toCalendar(Time.getInstance(signingTime.getAttrValues().getObjectAt(0)).getDate());
    }

    /**
     * @return the time of an RFC 3161 timestamp token in the unsigned attributes, or null
     */
    public Calendar getTimeStampDate() {
        Attribute token = signer.getUnsignedAttributes() == null ? null
                : signer.getUnsignedAttributes().get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken);
        if (token == null) {
            return null;
        }
        try {
            byte[] encoded = token.getAttrValues().getObjectAt(0).toASN1Primitive().getEncoded();
            return toCalendar(new TimeStampToken(new CMSSignedData(encoded)).getTimeStampInfo().getGenTime());
        } catch (Exception e) {
            throw new IllegalStateException("timestamp token parse failure", e);
        }
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
