/*
 * Drives each JosonParseObjectUtil parser with valid and broken JSON bodies. The PDF comes either
 * from a file path when inputType is 1, or from the uploaded files list when it is 2. Images
 * likewise come as paths or as Base64. Failures are CodeExceptions whose code is checked: 600401
 * for missing data, other codes for range, number and file errors, and an empty code for some
 * refusals. The sample files are written once to a static temp directory before any test runs.
 */
package cfca.paperless.base.transaction.util;

import static cfca.paperless.base.transaction.util.JosonParseObjectUtil.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cfca.paperless.base.bean.ImageInfoBean;
import cfca.paperless.base.bean.PdfBean;
import cfca.paperless.base.client.requestBody.AddWaterMarkToPdfRequestBody;
import cfca.paperless.base.client.requestBody.ConcatPdfListRequestBody;
import cfca.paperless.base.client.requestBody.MakeSquareSealImageRequestBody;
import cfca.paperless.base.client.requestBody.SynthesizeBusinessDataRequestBody;
import cfca.paperless.base.client.requestBody.SynthesizeMultiDataRequestBody;
import cfca.paperless.base.client.requestBody.TransformImageToPdfRequestBody;
import cfca.paperless.base.client.requestBody.TransformPdfToImageRequestBody;
import cfca.paperless.base.client.requestBody.VerifyPdfSealRequestBody;
import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.transaction.bean.RequestHeadBean;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class JosonParseObjectUtilTest {

    /**
     * PDF and UPLOAD differ in content, so a comparison shows whether the bytes came from the path
     * or from the upload list.
     */
    private static final byte[] PDF = "%PDF-1.4 from a path".getBytes();

    private static final byte[] UPLOAD = "%PDF-1.4 uploaded".getBytes();

    /**
     * The tests compare only these bytes as passed through or decoded, so a full image is not
     * needed.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G'};

    private static final String IMAGE_BASE64 = Base64.getEncoder().encodeToString(IMAGE);

    /**
     * A single upload, used wherever inputType 2 needs one file.
     */
    private static final List<byte[]> UPLOADS = Collections.singletonList(UPLOAD);

    @TempDir
    static Path dir;

    private static String pdfPath;

    private static String imagePath;

    @BeforeAll
    static void files() throws Exception {
        pdfPath = new File(dir.toFile(), "in.pdf").getPath();
        imagePath = new File(dir.toFile(), "seal.png").getPath();
        FileUtils.writeByteArrayToFile(new File(pdfPath), PDF);
        FileUtils.writeByteArrayToFile(new File(imagePath), IMAGE);
    }

    /** single quotes stand for double quotes, to keep the JSON readable */
    private static String json(String json) {
        return json.replace('\'', '"');
    }

    private static void assertCode(String code, Executable executable) {
        // Any exception type other than CodeException fails the assertion, as does a CodeException
        // with a different code.
        assertEquals(code, assertThrows(CodeException.class, executable).getCode());
    }

    @Test
    void parsesAndChecksTheHead() throws Exception {
        RequestHeadBean head = jsonParseHeadJsonStr(json("{'transactionNo':'T0001','organizationCode':'001',"
                + "'operatorCode':'op1','channelCode':'web','remark':'备注'}"));
        assertEquals("T0001", head.getTransactionNo());
        assertEquals("001", head.getOrganizationCode());
        assertEquals("备注", head.getRemark());

        // An empty head string and an empty transaction number are both treated as missing data.
        assertCode("600401", () -> jsonParseHeadJsonStr(""));
        assertCode("600401", () -> jsonParseHeadJsonStr(json("{'transactionNo':'','organizationCode':'001'}")));
        // A non-ASCII transaction number is refused with an empty code.
        assertCode("", () -> jsonParseHeadJsonStr(json("{'transactionNo':'流水号','organizationCode':'001'}")));
        // 33 characters; this length is refused both as transactionNo and as organizationCode.
        String tooLong = "123456789012345678901234567890123";
        assertCode("", () -> jsonParseHeadJsonStr(json("{'transactionNo':'" + tooLong + "','organizationCode':'001'}")));
        assertCode("", () -> jsonParseHeadJsonStr(json("{'transactionNo':'T1','organizationCode':'" + tooLong + "'}")));
    }

    @Test
    void synthesizeBusinessDataLoadsThePdfAndImages() throws Exception {
        // imageType 1 reads the image from a path and imageType 2 decodes Base64, so both beans
        // end up holding IMAGE. Uploads may be null because inputType 1 reads the PDF from disk.
        SynthesizeBusinessDataRequestBody body = parseSynthesizeBusinessDataJsonStr(json("{'inputType':'1',"
                + "'inputSource':'" + pdfPath + "','fieldBeans':[{'fieldType':'text'},{'fieldType':'checkbox'}],"
                + "'textBeans':[{'type':'2'}],'imageBeans':[{'imageType':'1','imageSource':'" + imagePath + "',"
                + "'type':'2'},{'imageType':'2','imageSource':'" + IMAGE_BASE64 + "','type':'3'}]}"), null);
        assertArrayEquals(PDF, body.getPdfData());
        for (ImageInfoBean image : body.getImageBeans()) {
            assertArrayEquals(IMAGE, image.getImageData());
        }
        assertArrayEquals(UPLOAD, parseSynthesizeBusinessDataJsonStr(json("{'inputType':'2'}"), UPLOADS).getPdfData());

        // inputType 4 is refused; only the exception type is checked here.
        assertThrows(CodeException.class, () -> parseSynthesizeBusinessDataJsonStr(json("{'inputType':'4'}"), UPLOADS));
        // inputType 2 with no uploads at all counts as missing data.
        assertCode("600401", () -> parseSynthesizeBusinessDataJsonStr(json("{'inputType':'2'}"), null));
        // A path to a file that does not exist fails with 600801.
        assertCode("600801", () -> parseSynthesizeBusinessDataJsonStr(json("{'inputType':'1','inputSource':'"
                + dir.resolve("none.pdf") + "'}"), null));
        // fieldType radio is refused, while text and checkbox passed above; text bean type 1 and
        // imageType 3 are refused the same way.
        assertThrows(CodeException.class, () -> parseSynthesizeBusinessDataJsonStr(json("{'inputType':'2',"
                + "'fieldBeans':[{'fieldType':'radio'}]}"), UPLOADS));
        assertThrows(CodeException.class, () -> parseSynthesizeBusinessDataJsonStr(json("{'inputType':'2',"
                + "'textBeans':[{'type':'1'}]}"), UPLOADS));
        assertThrows(CodeException.class, () -> parseSynthesizeBusinessDataJsonStr(json("{'inputType':'2',"
                + "'imageBeans':[{'imageType':'3','type':'2'}]}"), UPLOADS));
    }

    @Test
    void synthesizeMultiDataDecodesEachFile() throws Exception {
        // fileData is Base64-decoded into fileDataByte; fileDataHash is passed along as given.
        SynthesizeMultiDataRequestBody body = parseSynthesizeMultiDataJsonStr(json("{'inputType':'2','multiDataBeans':"
                + "[{'fileName':'a.png','fileDataHash':'h1','fileData':'" + IMAGE_BASE64 + "'}]}"), UPLOADS);
        assertArrayEquals(UPLOAD, body.getPdfData());
        assertArrayEquals(IMAGE, body.getMultiDataBeans().get(0).getFileDataByte());

        // A missing multiDataBeans list, or a bean without fileData, is missing data.
        assertCode("600401", () -> parseSynthesizeMultiDataJsonStr(json("{'inputType':'2'}"), UPLOADS));
        assertCode("600401", () -> parseSynthesizeMultiDataJsonStr(json("{'inputType':'2','multiDataBeans':"
                + "[{'fileDataHash':'h1'}]}"), UPLOADS));
    }

    @Test
    void concatPdfListTakesPathsAndUploadsInOrder() throws Exception {
        byte[] second = "%PDF-1.4 second upload".getBytes();
        String bodyJson = json("{'pdfBeans':[{'inputType':'2'},{'inputType':'1','inputSource':'" + pdfPath + "'},"
                + "{'inputType':'2'}]}");
        // Beans with inputType 2 take uploads in order, and the path bean between them does not
        // use one. So the first bean gets UPLOAD and the third gets second.
        ConcatPdfListRequestBody body = parseConcatPdfListRequestDataJsonStr(bodyJson, Arrays.asList(UPLOAD, second));
        List<PdfBean> pdfBeans = body.getPdfBeans();
        assertArrayEquals(UPLOAD, pdfBeans.get(0).getPdfData());
        assertArrayEquals(PDF, pdfBeans.get(1).getPdfData());
        assertArrayEquals(second, pdfBeans.get(2).getPdfData());

        // Two upload beans but only one upload is missing data, as is an empty bean list.
        assertCode("600401", () -> parseConcatPdfListRequestDataJsonStr(bodyJson, UPLOADS));
        assertCode("600401", () -> parseConcatPdfListRequestDataJsonStr(json("{'pdfBeans':[]}"), UPLOADS));
    }

    @Test
    void addWaterMarkChecksPagesAndSizeAndDecodesTheImage() throws Exception {
        // fromPage and toPage are strings and fitWidth and fitHeight are numbers; the Base64
        // watermark image is decoded into waterMarkImageData.
        AddWaterMarkToPdfRequestBody body = parseAddWaterMarkToPdfRequestDataJsonStr(json("{'inputType':'1',"
                + "'inputSource':'" + pdfPath + "','waterMarkStrategy':{'fromPage':'1','toPage':'3','fitWidth':100,"
                + "'fitHeight':50,'waterMarkImage':'" + IMAGE_BASE64 + "'}}"), null);
        assertArrayEquals(PDF, body.getPdfData());
        assertArrayEquals(IMAGE, body.getWaterMarkStrategy().getWaterMarkImageData());

        // fromPage 3 after toPage 2 fails with 600605.
        assertCode("600605", () -> parseAddWaterMarkToPdfRequestDataJsonStr(json("{'inputType':'2',"
                + "'waterMarkStrategy':{'fromPage':'3','toPage':'2','fitWidth':100,'fitHeight':50}}"), UPLOADS));
        // A negative page fails with 600705.
        assertCode("600705", () -> parseAddWaterMarkToPdfRequestDataJsonStr(json("{'inputType':'2',"
                + "'waterMarkStrategy':{'fromPage':'-1','toPage':'2','fitWidth':100,'fitHeight':50}}"), UPLOADS));
        // A fitWidth of 0 is refused with an empty code.
        assertCode("", () -> parseAddWaterMarkToPdfRequestDataJsonStr(json("{'inputType':'2',"
                + "'waterMarkStrategy':{'fromPage':'1','toPage':'2','fitWidth':0,'fitHeight':50}}"), UPLOADS));
    }

    @Test
    void makeSealImageChecksTheStrategy() throws Exception {
        MakeSquareSealImageRequestBody body = parseMakeRectangleSealImageRequestDataJsonStr(json("{'customerType':'2',"
                + "'imageStrategy':{'imageName':'测试公司','imageShape':'21'}}"));
        assertEquals("测试公司", body.getImageStrategy().getImageName());
        // With no dpi in the JSON it comes back as 96, the initial value of
        // BaseConstants.sealImageDpi.
        assertEquals(96, body.getImageStrategy().getDpi());

        // customerType 3 is refused with an empty code.
        assertCode("", () -> parseMakeRectangleSealImageRequestDataJsonStr(json("{'customerType':'3',"
                + "'imageStrategy':{'imageName':'a','imageShape':'1'}}")));
        // A missing imageStrategy, or one without imageName, is missing data.
        assertCode("600401", () -> parseMakeRectangleSealImageRequestDataJsonStr(json("{'customerType':'1'}")));
        assertCode("600401", () -> parseMakeRectangleSealImageRequestDataJsonStr(json("{'customerType':'1',"
                + "'imageStrategy':{'imageShape':'1'}}")));
        // imageShape 5 is refused for customerType 1 with an empty code.
        assertCode("", () -> parseMakeRectangleSealImageRequestDataJsonStr(json("{'customerType':'1',"
                + "'imageStrategy':{'imageName':'a','imageShape':'5'}}")));
    }

    @Test
    void transformImageToPdfDecodesEachImage() throws Exception {
        TransformImageToPdfRequestBody body = parseTransformImageToPdfRequestDataJsonStr(json("{'images':[{'image':'"
                + IMAGE_BASE64 + "'}]}"));
        assertArrayEquals(IMAGE, body.getImages().get(0).getImageData());

        // An empty images list is missing data.
        assertCode("600401", () -> parseTransformImageToPdfRequestDataJsonStr(json("{'images':[]}")));
    }

    @Test
    void transformPdfToImageNeedsAnIntegerPage() throws Exception {
        TransformPdfToImageRequestBody body = parseTransformPdfToImageRequestDataJsonStr(json("{'inputType':'1',"
                + "'inputSource':'" + pdfPath + "','pageNo':'2'}"), null);
        assertArrayEquals(PDF, body.getPdfData());

        // A pageNo that does not parse as an integer fails with 600703, while a missing pageNo is
        // missing data.
        assertCode("600703", () -> parseTransformPdfToImageRequestDataJsonStr(json("{'inputType':'2','pageNo':'a'}"),
                UPLOADS));
        assertCode("600401", () -> parseTransformPdfToImageRequestDataJsonStr(json("{'inputType':'2'}"), UPLOADS));
    }

    @Test
    void verifyPdfSealNeedsAKnownVerifyType() throws Exception {
        VerifyPdfSealRequestBody body = parseVerifyPdfSealRequestData(json("{'inputType':'2','sealVerifyType':'2'}"),
                UPLOADS);
        assertArrayEquals(UPLOAD, body.getPdfData());

        // sealVerifyType 0 is refused with an empty code.
        assertCode("", () -> parseVerifyPdfSealRequestData(json("{'inputType':'2','sealVerifyType':'0'}"), UPLOADS));
        // inputType 3 reports missing data, since it is neither a path nor an upload.
        assertCode("600401", () -> parseVerifyPdfSealRequestData(json("{'inputType':'3'}"), UPLOADS));
    }
}
