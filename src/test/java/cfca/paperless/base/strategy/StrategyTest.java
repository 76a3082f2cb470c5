/*
 * Checks that the seal strategy setters fill the base fields, that toString omits or masks
 * sensitive values, and that client-side strategies survive a JSON round trip inside a request
 * body. Two SealStrategy classes and two ProofSealStrategy classes share simple names, one set in
 * this package and one in client.stategy. The client ones are therefore written fully qualified.
 */
package cfca.paperless.base.strategy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cfca.paperless.base.client.requestBody.SynthesizeAndCompoundSealPdfRequestBody;
import cfca.paperless.base.util.JsonUtil;

class StrategyTest {

    @Test
    void sealStrategyHelpersSetTheBaseFields() {
        SealStrategy strategy = new SealStrategy();
        // The third argument has no getter checked here; the toString check below expects it never
        // to appear.
        strategy.setSealInfo("1", "seal001", "secret");
        // Coordinate signing sets sealType to "2" and stores the centre flag "1" and page 2. The
        // ints 100 and 200 come back as floats lx and ly.
        strategy.setSignWithCoordinate("1", 2, 100, 200);
        // The date text setter also turns isAddDateText on, as "1", besides storing the text,
        // colour, font and sizes.
        strategy.setAddDateTextInfo("2026-12-10", "0000FF", "黑体", 10f, 30f);

        assertEquals("seal001", strategy.getSealCode());
        assertEquals("2", strategy.getSealType());
        assertEquals("1", strategy.getIsCenterCoordinate());
        assertEquals(2, strategy.getPageNo());
        assertEquals(100f, strategy.getLx());
        assertEquals(200f, strategy.getLy());
        assertEquals("1", strategy.getIsAddDateText());
        assertEquals(30f, strategy.getDateRectHeight());

        // Keyword signing overwrites the earlier sealType "2" with "3", and keeps the negative
        // offsetY as given.
        strategy.setSignWithKeywordInfo(3, "甲方", 5f, -5f);
        assertEquals("3", strategy.getSealType());
        assertEquals("甲方", strategy.getKeyword());
        assertEquals(-5f, strategy.getOffsetY());
        String text = strategy.toString();
        assertTrue(text.contains("sealCode=seal001"));
        assertFalse(text.contains("secret"));
    }

    @Test
    void proofSealStrategyMasksIdAndPhone() {
        ProofSealStrategy strategy = new ProofSealStrategy();
        strategy.setIdentificationInfo("0", "110101199001011234");
        strategy.setPhoneNo("13812345678");
        strategy.setSealTextInfo("张三", 80f, 40f, 14f);

        String text = strategy.toString();
        // An 18-digit ID keeps its first 6 and last 4 digits with 8 stars between: 110101 +
        // ******** + 1234.
        assertTrue(text.contains("identificationNo=110101********1234"));
        // An 11-digit phone number keeps its first 3 and last 4 digits: 138 + **** + 5678.
        assertTrue(text.contains("phoneNo=138****5678"));
        assertTrue(text.contains("sealText=张三"));
        assertEquals(14f, strategy.getFontSize());
    }

    @Test
    void clientSealStrategyKeepsItsOwnFields() {
        cfca.paperless.base.client.stategy.SealStrategy strategy =
                new cfca.paperless.base.client.stategy.SealStrategy("1", "seal001", "secret");
        // The client coordinate setter takes no centre flag, and the page number is read back
        // through getPage rather than getPageNo.
        strategy.setSignWithCoordinate(2, 30, 40);
        strategy.setBusinessInfo("B01", 9f, 0.3f, "00FF00", "楷体");

        assertEquals("2", strategy.getSealType());
        assertEquals(2, strategy.getPage());
        assertEquals(30f, strategy.getLx());
        assertEquals("B01", strategy.getBusinessCode());
        assertEquals(0.3f, strategy.getTextRectHeightPercent());
    }

    @Test
    void clientRequestBodyWithSealStrategiesGoesToJsonAndBack() throws Exception {
        cfca.paperless.base.client.stategy.SealStrategy first =
                new cfca.paperless.base.client.stategy.SealStrategy("1", "SEAL0427", "p@ss");
        first.setSignWithKeywordInfo(2, "乙方", 10f, -5f);
        cfca.paperless.base.client.stategy.SealStrategy second =
                new cfca.paperless.base.client.stategy.SealStrategy("1", "SEAL0428", "p@ss");
        cfca.paperless.base.client.stategy.ProofSealStrategy proof =
                new cfca.paperless.base.client.stategy.ProofSealStrategy();
        proof.setIdentificationInfo("0", "110101199001011234");
        SynthesizeAndCompoundSealPdfRequestBody body = new SynthesizeAndCompoundSealPdfRequestBody();
        body.getSealStrategies().add(first);
        body.getSealStrategies().add(second);
        body.getProofSealStrategies().add(proof);

        // The round trip must keep list order and each element's fields, including the float
        // offsetY of -5.
        SynthesizeAndCompoundSealPdfRequestBody back = JsonUtil.json2Obj(JsonUtil.obj2Json(body),
                SynthesizeAndCompoundSealPdfRequestBody.class);

        assertEquals(2, back.getSealStrategies().size());
        assertEquals("SEAL0427", back.getSealStrategies().get(0).getSealCode());
        assertEquals("乙方", back.getSealStrategies().get(0).getKeyword());
        assertEquals(-5f, back.getSealStrategies().get(0).getOffsetY());
        assertEquals("SEAL0428", back.getSealStrategies().get(1).getSealCode());
        // The JSON carries the full ID number, unmasked.
        assertEquals("110101199001011234", back.getProofSealStrategies().get(0).getIdentificationNo());
    }
}
