/*
 * Turns the JSON head and body strings of paperless service requests into typed request objects
 * and checks them field by field, throwing CodeException at the first rule that fails. Each body
 * method follows the same path: reject a blank string, map the JSON with JsonUtil.json2Obj, check
 * coded choice fields against fixed string values, then attach binary content to the parsed
 * object. PDF bytes come from a file path for inputType 1 or from the uploaded fileDataList for
 * inputType 2, and Base64 text fields are decoded into byte arrays. The methods share no state
 * beyond the static logger, so they can be called in any order, and each returns the object it
 * parsed, now carrying the decoded data.
 */
package cfca.paperless.base.transaction.util;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.bean.FieldBean;
import cfca.paperless.base.bean.ImageBean;
import cfca.paperless.base.bean.ImageInfoBean;
import cfca.paperless.base.bean.PdfBean;
import cfca.paperless.base.bean.SynthesizeMultiDataBean;
import cfca.paperless.base.bean.TextBean;
import cfca.paperless.base.client.requestBody.AddWaterMarkToPdfRequestBody;
import cfca.paperless.base.client.requestBody.ConcatPdfListRequestBody;
import cfca.paperless.base.client.requestBody.MakeSquareSealImageRequestBody;
import cfca.paperless.base.client.requestBody.SynthesizeBusinessDataRequestBody;
import cfca.paperless.base.client.requestBody.SynthesizeMultiDataRequestBody;
import cfca.paperless.base.client.requestBody.TransformImageToPdfRequestBody;
import cfca.paperless.base.client.requestBody.TransformPdfToImageRequestBody;
import cfca.paperless.base.client.requestBody.VerifyPdfSealRequestBody;
import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.strategy.ImageStrategy;
import cfca.paperless.base.strategy.WaterMarkStrategy;
import cfca.paperless.base.transaction.bean.RequestHeadBean;
import cfca.paperless.base.util.FileUtil;
import cfca.paperless.base.util.JsonUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.validity.ValidityUtil;
import cfca.sadk.util.Base64;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 将请求报文文件生成服务请求body实例
 */
public class JosonParseObjectUtil {

    /**
     * Shared by all methods; each rejection writes an info line just before its exception is
     * thrown, so a failed request leaves one log entry naming the first rule it broke.
     */
    private static final Logger log = LoggerFactory.getLogger(JosonParseObjectUtil.class);

    /**
     * head字符 生成head对象 并校验
     *
     * @param headJsonStr
     * @return
     * @throws CodeException
     * @throws IOException
     */
    public static RequestHeadBean jsonParseHeadJsonStr(String headJsonStr) throws CodeException, IOException {
        // A blank head string fails before parsing, so json2Obj never sees it; a null result from
        // parsing is reported with the same code and message.
        if (StringUtil.isEmpty(headJsonStr)) {
            log.info("headJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "headJsonStr is empty");
        }
        RequestHeadBean headBean = JsonUtil.json2Obj(headJsonStr, RequestHeadBean.class);
        if (headBean == null) {
            log.info("headJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "headJsonStr is empty");
        }
        // 交易流水号（必填）
        if (StringUtil.isEmpty(headBean.getTransactionNo())) {
            log.info("transactionNo is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "transactionNo is empty");
        }
        // Required codes run three checks in a fixed order: present, free of Chinese characters,
        // then accepted by validateStrMaxLength with 32. Only the first failure is reported, and a
        // missing value carries DATA_NULL_ERROR while format failures use a blank code.
        if (StringUtil.isContainChinese(headBean.getTransactionNo())) {
            log.info("transactionNo has Chinese character");
            throw new CodeException("", " transactionNo has Chinese character");
        }
        if (!StringUtil.validateStrMaxLength(headBean.getTransactionNo(), 32)) {
            log.info("transactionNo is longer than 32");
            throw new CodeException("", "transactionNo is longer than 32");
        }
        // 机构号（必填）
        if (StringUtil.isEmpty(headBean.getOrganizationCode())) {
            log.info("organizationCode is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "organizationCode is empty");
        }
        if (StringUtil.isContainChinese(headBean.getOrganizationCode())) {
            log.info("organizationCode has Chinese character");
            throw new CodeException("", " organizationCode has Chinese character");
        }
        if (!StringUtil.validateStrMaxLength(headBean.getOrganizationCode(), 32)) {
            log.info("organizationCode is longer than 32");
            throw new CodeException("", "organizationCode is longer than 32");
        }
        // Operator and channel codes are optional: a missing or empty value skips every check,
        // while a present value must pass the same Chinese-character and 32 checks as the required
        // codes.
        if (StringUtil.isNotEmpty(headBean.getOperatorCode())) {
            // 操作员号（可选）
            if (StringUtil.isContainChinese(headBean.getOperatorCode())) {
                log.info("operatorCode has Chinese character");
                throw new CodeException("", " operatorCode has Chinese character");
            }
            if (!StringUtil.validateStrMaxLength(headBean.getOperatorCode(), 32)) {
                log.info("operatorCode longer than 32");
                throw new CodeException("", "operatorCode longer than 32");
            }
        }

        if (StringUtil.isNotEmpty(headBean.getChannelCode())) {
            // 渠道号（可选）
            if (StringUtil.isContainChinese(headBean.getChannelCode())) {
                log.info("channelCode has Chinese character");
                throw new CodeException("", " channelCode has Chinese character");
            }
            if (!StringUtil.validateStrMaxLength(headBean.getChannelCode(), 32)) {
                log.info("channelCode longer than 32");
                throw new CodeException("", "channelCode longer than 32");
            }
        }

        // 请求备注（可选）
        if (StringUtil.isNotEmpty(headBean.getRemark())) {
            // The remark is checked only for length, with 128, so Chinese text is accepted here,
            // unlike the code fields above.
            if (!StringUtil.validateStrMaxLength(headBean.getRemark(), 128)) {
                log.info("remark is longer than 128");
                throw new CodeException("", "remark is longer than 128");
            }

        }
        // Head validation only reads the bean; no field is trimmed, defaulted or rewritten before
        // it is returned.
        return headBean;
    }

    /**
     * 生成 SynthesizeBusinessDataRequestBody 对象
     *
     * @param bodyJsonStr 请求报文json string
     * @param fileDataList 上传的文件二进制集合
     * @return
     * @throws CodeException
     * @throws IOException
     */
    public static SynthesizeBusinessDataRequestBody parseSynthesizeBusinessDataJsonStr(String bodyJsonStr, List<byte[]> fileDataList) throws CodeException, IOException {
        // Every body method starts with this blank-string guard and the DATA_NULL_ERROR code
        // before any mapping is attempted.
        if (StringUtil.isEmpty(bodyJsonStr)) {
            log.info("bodyJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "bodyJsonStr is empty");
        }
        // The checks below read the mapped object's getters directly and write decoded bytes back
        // into the same object through its setters.
        SynthesizeBusinessDataRequestBody requestData = JsonUtil.json2Obj(bodyJsonStr, SynthesizeBusinessDataRequestBody.class);
        // inputType
        if (!"1".equals(requestData.getInputType())
                && !"2".equals(requestData.getInputType())
                && !"3".equals(requestData.getInputType())) {
            log.info("inputType is error");
            throw new CodeException("inputType is error");
        }
        // inputType 1 treats inputSource as a file path read through FileUtil.getBytesFromFile; 2
        // takes only the first entry of fileDataList and ignores any further uploads; 3 passes the
        // check above but enters neither branch, so no PDF bytes are attached by this method.
        if ("1".equals(requestData.getInputType())) {
            if (StringUtil.isEmpty(requestData.getInputSource())) {
                log.info("inputSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource is empty");
            }
            byte[] pdfData = FileUtil.getBytesFromFile(requestData.getInputSource());
            requestData.setPdfData(pdfData);
        } else if ("2".equals(requestData.getInputType())) {
            // A null list and an empty list are both treated as a missing upload and give the same
            // DATA_NULL_ERROR.
            if (null == fileDataList || fileDataList.size() == 0) {
                log.info("inputSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource is empty");
            }
            requestData.setPdfData(fileDataList.get(0));
        }
        // check fieldType
        List<FieldBean> fieldBeans = requestData.getFieldBeans();
        // Each field bean must have fieldType exactly "text" or "checkbox"; String.equals is
        // case-sensitive, so "Text" or a null type is rejected.
        for (FieldBean fieldBean : fieldBeans) {
            String fieldType = fieldBean.getFieldType();
            if (!"text".equals(fieldType) && !"checkbox".equals(fieldType)) {
                log.info("fieldType is error,not text or checkbox");
                throw new CodeException("fieldType is error,not text or checkbox");
            }
        }

        // check type
        List<TextBean> textBeans = requestData.getTextBeans();
        // Text beans need type "2" or "3" as strings; the same rule is applied again to image
        // beans at the end of the image loop.
        for (TextBean textBean : textBeans) {
            if (!"2".equals(textBean.getType())
                    && !"3".equals(textBean.getType())) {
                log.info("type is not 2 or 3");
                throw new CodeException("type is not 2 or 3");
            }
        }

        List<ImageInfoBean> imageBeans = requestData.getImageBeans();
        // Each image is handled in order: imageType check, non-empty imageSource, loading its
        // bytes, then the type check. Because the type check comes last, an image with a bad type
        // has already been read or decoded before the request is rejected.
        for (ImageInfoBean imageBean : imageBeans) {
            // check inputType
            if (!"1".equals(imageBean.getImageType())
                    && !"2".equals(imageBean.getImageType())) {
                log.info("inputType is not 1 or 2");
                throw new CodeException("inputType is not 1 or 2");
            }
            // check imageSource ,if imageType = 1 ,imageSource is image filePath,need to load file
            // ,if imageType = 2 ,imageSource is base64 image data

            if (StringUtil.isEmpty(imageBean.getImageSource())) {
                log.info("imageSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " imageSource is empty");
            }
            // For example, imageType "1" reads the file named by imageSource, while imageType "2"
            // decodes the same field as Base64 text; both store the result in imageData.
            if ("1".equals(imageBean.getImageType())) {
                byte[] imageData = FileUtil.getBytesFromFile(imageBean.getImageSource());
                imageBean.setImageData(imageData);
            } else if ("2".equals(imageBean.getImageType())) {
                String imageDataStr = imageBean.getImageSource();
                // decode takes a byte array, so the text is first encoded with a charset name;
                // that getBytes overload throws UnsupportedEncodingException, which is an
                // IOException and explains the throws clause.
                byte[] imageData = Base64.decode(imageDataStr.getBytes("UTF-8"));
                imageBean.setImageData(imageData);
            }

            // check type
            if (!"2".equals(imageBean.getType())
                    && !"3".equals(imageBean.getType())) {
                log.info("type is not 2 or 3");
                throw new CodeException("type is not 2 or 3");
            }
        }
        // The returned object now holds pdfData for inputType 1 or 2 and imageData on every image
        // bean.
        return requestData;
    }

    /**
     * 生成 SynthesizeMultiDataRequestBody 对象
     *
     * @param bodyJsonStr 请求报文json string
     * @param fileDataList 上传的文件二进制集合
     * @return
     * @throws CodeException
     * @throws IOException
     */
    public static SynthesizeMultiDataRequestBody parseSynthesizeMultiDataJsonStr(String bodyJsonStr, List<byte[]> fileDataList) throws CodeException, IOException {
        if (StringUtil.isEmpty(bodyJsonStr)) {
            log.info("bodyJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "bodyJsonStr is empty");
        }
        // Same mapping step as above; from here the method mirrors the business-data flow for the
        // PDF and then validates the list of file entries.
        SynthesizeMultiDataRequestBody requestData = JsonUtil.json2Obj(bodyJsonStr, SynthesizeMultiDataRequestBody.class);
        // inputType
        if (!"1".equals(requestData.getInputType())
                && !"2".equals(requestData.getInputType())
                && !"3".equals(requestData.getInputType())) {
            log.info("inputType is not 1 or 2 or 3");
            throw new CodeException("inputType is not 1 or 2 or 3");
        }
        // PDF sourcing matches the business-data method: a path for 1, the first upload for 2, and
        // no bytes attached for 3.
        if ("1".equals(requestData.getInputType())) {
            if (StringUtil.isEmpty(requestData.getInputSource())) {
                log.info("inputSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource is empty");
            }
            byte[] pdfData = FileUtil.getBytesFromFile(requestData.getInputSource());
            requestData.setPdfData(pdfData);
        } else if ("2".equals(requestData.getInputType())) {
            if (null == fileDataList || fileDataList.size() == 0) {
                log.info("inputSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource  is empty");
            }
            requestData.setPdfData(fileDataList.get(0));
        }

        List<SynthesizeMultiDataBean> multiDataBeans = requestData.getMultiDataBeans();
        // A null or empty multiDataBeans list goes to the else branch and is rejected, so at least
        // one entry is required.
        if (multiDataBeans != null && multiDataBeans.size() != 0) {
            for (SynthesizeMultiDataBean multiDataBean : multiDataBeans) {
                // fileName and fileDataHash are mandatory for every entry, checked in that order;
                // fileData itself is optional.
                if (StringUtil.isEmpty(multiDataBean.getFileName())) {
                    log.info("fileName is empty");
                    throw new CodeException(CodeConstants.DATA_NULL_ERROR, "fileName is empty");
                }
                if (StringUtil.isEmpty(multiDataBean.getFileDataHash())) {
                    log.info("fileDataHash is empty");
                    throw new CodeException(CodeConstants.DATA_NULL_ERROR, "fileDataHash is empty");
                }
                // fileData str trans to byte
                if (StringUtil.isNotEmpty(multiDataBean.getFileData())) {
                    String fileDataStr = multiDataBean.getFileData();
                    byte[] fileData = Base64.decode(fileDataStr.getBytes("UTF-8"));
                    multiDataBean.setFileDataByte(fileData);
                }
            }
        } else {
            log.info("multiDataBeans is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "multiDataBeans is empty");
        }
        return requestData;
    }

    /**
     * 生成 ConcatPdfListRequestBody 对象
     *
     * @param bodyJsonStr 请求报文json string
     * @param fileDataList 上传的文件二进制集合
     * @return
     * @throws CodeException
     * @throws IOException
     */
    public static ConcatPdfListRequestBody parseConcatPdfListRequestDataJsonStr(String bodyJsonStr, List<byte[]> fileDataList) throws CodeException, IOException {
        if (StringUtil.isEmpty(bodyJsonStr)) {
            log.info("bodyJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "bodyJsonStr is empty");
        }
        ConcatPdfListRequestBody requestData = JsonUtil.json2Obj(bodyJsonStr, ConcatPdfListRequestBody.class);
        // Unlike the single-PDF methods, there is no top-level inputType; each PDF bean chooses
        // its own source.
        List<PdfBean> pdfBeans = requestData.getPdfBeans();
        // A null or empty pdfBeans list is rejected by the else branch, so at least one PDF is
        // needed.
        if (pdfBeans != null && pdfBeans.size() != 0) {
            // index of the next uploaded file for pdfBeans of inputType 2
            int i = 0;
            for (PdfBean pdfBean : pdfBeans) {
                if (!"1".equals(pdfBean.getInputType())
                        && !"2".equals(pdfBean.getInputType())) {
                    log.info("inputType is not 1 or 2");
                    throw new CodeException("", "inputType is not 1 or 2");
                }
                // Only "1" and "2" are accepted per bean, so every bean that passes ends with
                // pdfData set.
                if ("1".equals(pdfBean.getInputType())) {
                    if (StringUtil.isEmpty(pdfBean.getInputSource())) {
                        log.info("inputSource is  empty");
                        throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource is empty");
                    }
                    byte[] pdfData = FileUtil.getBytesFromFile(pdfBean.getInputSource());
                    pdfBean.setPdfData(pdfData);
                } else if ("2".equals(pdfBean.getInputType())) {
                    // With beans of inputType [2, 1, 2] and two uploads, the first bean gets
                    // upload 0, the second reads its path, and the third gets upload 1. A fourth
                    // type-2 bean would find size 2 <= i 2 and fail. Uploads left over after the
                    // loop are ignored.
                    if (null == fileDataList || fileDataList.size() <= i) {
                        log.info("inputSource is empty");
                        throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource  is empty");
                    }
                    // The post-increment hands out the current index and then advances it, so
                    // uploads are matched to type-2 beans in list order, skipping type-1 beans.
                    pdfBean.setPdfData(fileDataList.get(i++));
                }
            }
        } else {
            log.info("pdfBeans is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "pdfBeans is empty");
        }
        return requestData;
    }

    /**
     * 生成 AddWaterMarkToPdfRequestBody 对象
     *
     * @param bodyJsonStr 请求报文json string
     * @param fileDataList 上传的文件二进制集合
     * @return
     * @throws CodeException
     * @throws IOException
     */
    public static AddWaterMarkToPdfRequestBody parseAddWaterMarkToPdfRequestDataJsonStr(String bodyJsonStr, List<byte[]> fileDataList) throws CodeException, IOException {
        if (StringUtil.isEmpty(bodyJsonStr)) {
            log.info("bodyJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "bodyJsonStr is empty");
        }
        // After mapping, the PDF is sourced exactly as in the synthesize methods, including
        // inputType 3 attaching nothing.
        AddWaterMarkToPdfRequestBody requestData = JsonUtil.json2Obj(bodyJsonStr, AddWaterMarkToPdfRequestBody.class);
        // inputType
        if (!"1".equals(requestData.getInputType())
                && !"2".equals(requestData.getInputType())
                && !"3".equals(requestData.getInputType())) {
            log.info("inputType is not 1 or 2 or 3");
            throw new CodeException("", "inputType is not 1 or 2 or 3");
        }
        if ("1".equals(requestData.getInputType())) {
            if (StringUtil.isEmpty(requestData.getInputSource())) {
                log.info("inputSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource is empty");
            }
            byte[] pdfData = FileUtil.getBytesFromFile(requestData.getInputSource());
            requestData.setPdfData(pdfData);
        } else if ("2".equals(requestData.getInputType())) {
            if (null == fileDataList || fileDataList.size() == 0) {
                log.info("inputSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource is empty");
            }
            requestData.setPdfData(fileDataList.get(0));
        }

        WaterMarkStrategy waterMarkStrategy = requestData.getWaterMarkStrategy();
        String fromPageStr = waterMarkStrategy.getFromPage();
        // The start page is checked with bound 0 before parseInt runs, so parsing only sees a
        // value that already passed ValidityUtil. The parsed start page then becomes the bound for
        // the end-page check, e.g. fromPage "3" makes toPage be checked against 3.
        ValidityUtil.checkNotNegativeRangeAndNotEmpty(fromPageStr, "起始页", 0);
        int fromPage = Integer.parseInt(fromPageStr);
        ValidityUtil.checkNotNegativeRangeAndNotEmpty(waterMarkStrategy.getToPage(), "结束页", fromPage);

        // The test is <= so a fitWidth of exactly 0 is rejected as well; fitHeight below follows
        // the same rule.
        if (waterMarkStrategy.getFitWidth() <= 0.0F) {
            log.info("fitWidth is less than 0");
            throw new CodeException("", " fitWidth is less than 0");
        }
        if (waterMarkStrategy.getFitHeight() <= 0.0F) {
            log.info("fitHeight is less than 0");
            throw new CodeException("", " fitHeight is less than 0 ");
        }

        // waterMarkImage str trans to byte
        if (StringUtil.isNotEmpty(waterMarkStrategy.getWaterMarkImage())) {
            // The watermark image is optional; only non-empty Base64 text is decoded into
            // waterMarkImageData, and the text field is kept as it was.
            String waterMarkImageStr = waterMarkStrategy.getWaterMarkImage();
            byte[] waterMarkImage = Base64.decode(waterMarkImageStr.getBytes("UTF-8"));
            waterMarkStrategy.setWaterMarkImageData(waterMarkImage);
        }
        return requestData;
    }

    /**
     * 生成 MakeSquareSealImageRequestBody 对象
     *
     * @param bodyJsonStr 请求报文json string
     * @return
     * @throws IOException
     * @throws CodeException
     */
    public static MakeSquareSealImageRequestBody parseMakeRectangleSealImageRequestDataJsonStr(String bodyJsonStr) throws IOException, CodeException {
        if (StringUtil.isEmpty(bodyJsonStr)) {
            log.info("bodyJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "bodyJsonStr is empty");
        }
        MakeSquareSealImageRequestBody requestData = JsonUtil.json2Obj(bodyJsonStr, MakeSquareSealImageRequestBody.class);
        // customerType must be the string "1" or "2"; a null or numeric-looking value with spaces
        // fails.
        if (!"1".equals(requestData.getCustomerType())
                && !"2".equals(requestData.getCustomerType())) {
            log.info("customerType is not 1 or 2");
            throw new CodeException("", "customerType is not 1 or 2");
        }
        ImageStrategy imageStrategy = requestData.getImageStrategy();
        // The strategy object is null-checked before any of its fields are read, so a request
        // without it gets DATA_NULL_ERROR instead of a failure on the getter calls below.
        if (imageStrategy == null) {
            log.info("imageStrategy is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "imageStrategy is empty");
        }
        // imageName is required and must pass validateStrMaxLength with 128; no Chinese-character
        // check applies to it.
        if (StringUtil.isEmpty(imageStrategy.getImageName())) {
            log.info("imageName is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "imageName is empty");
        }
        if (!StringUtil.validateStrMaxLength(imageStrategy.getImageName(), 128)) {
            log.info("imageName is longer than 128");
            throw new CodeException("", "imageName is longer than 128");
        }
        // imageShape must be one of six exact codes: "1", "11", "2", "21", "3" or "4". A null
        // shape makes every equals false, so it is rejected too.
        if (!"1".equals(imageStrategy.getImageShape())
                && !"11".equals(imageStrategy.getImageShape())
                && !"2".equals(imageStrategy.getImageShape())
                && !"21".equals(imageStrategy.getImageShape())
                && !"3".equals(imageStrategy.getImageShape())
                && !"4".equals(imageStrategy.getImageShape())) {
            log.info("imageShape is invalid");
            throw new CodeException("", "imageShape is invalid");
        }
        // No binary data is attached for this request; it is returned as parsed once the checks
        // pass.
        return requestData;
    }

    /**
     * 生成 TransformImageToPdfRequestBody 对象
     *
     * @param bodyJsonStr 请求报文json string
     * @return
     * @throws CodeException
     * @throws IOException
     */
    public static TransformImageToPdfRequestBody parseTransformImageToPdfRequestDataJsonStr(String bodyJsonStr)
            throws CodeException, IOException {
        if (StringUtil.isEmpty(bodyJsonStr)) {
            log.info("bodyJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "bodyJsonStr is empty");
        }
        TransformImageToPdfRequestBody requestData = JsonUtil.json2Obj(bodyJsonStr, TransformImageToPdfRequestBody.class);

        // Images arrive only as Base64 text inside the JSON, so this method takes no upload list.
        List<ImageBean> imageBeans = requestData.getImages();
        // A null or empty image list is rejected by the else branch, so at least one image is
        // required.
        if (imageBeans != null && imageBeans.size() != 0) {
            for (ImageBean imageBean : imageBeans) {
                String imageStr = imageBean.getImage();
                // The first empty image rejects the whole request, even though earlier images in
                // the list have already been decoded.
                if (StringUtil.isEmpty(imageStr)) {
                    log.info("image is empty");
                    throw new CodeException(CodeConstants.DATA_NULL_ERROR, "image is empty");
                }
                // Decoded bytes go to imageData on the same bean; the Base64 text stays in image.
                byte[] imageData = Base64.decode(imageStr.getBytes("UTF-8"));
                imageBean.setImageData(imageData);
            }
        } else {
            log.info("images is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "images is empty");
        }

        return requestData;
    }

    /**
     * 生成 TransformPdfToImageRequestBody 对象
     *
     * @param bodyJsonStr 请求报文json string
     * @param fileDataList 上传的文件二进制集合
     * @return
     * @throws CodeException
     * @throws IOException
     */
    public static TransformPdfToImageRequestBody parseTransformPdfToImageRequestDataJsonStr(String bodyJsonStr, List<byte[]> fileDataList) throws CodeException, IOException {
        if (StringUtil.isEmpty(bodyJsonStr)) {
            log.info("bodyJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "bodyJsonStr is empty");
        }
        // PDF sourcing here accepts only "1" and "2", so any request that passes the check ends
        // with pdfData set.
        TransformPdfToImageRequestBody requestData = JsonUtil.json2Obj(bodyJsonStr, TransformPdfToImageRequestBody.class);
        // inputType
        if (!"1".equals(requestData.getInputType())
                && !"2".equals(requestData.getInputType())) {
            log.info("inputType is nto 1 or 2");
            throw new CodeException("", "inputType is nto 1 or 2");
        }
        if ("1".equals(requestData.getInputType())) {
            if (StringUtil.isEmpty(requestData.getInputSource())) {
                log.info(" inputSource is empty ");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource is empty ");
            }
            byte[] pdfData = FileUtil.getBytesFromFile(requestData.getInputSource());
            requestData.setPdfData(pdfData);
        } else if ("2".equals(requestData.getInputType())) {
            if (null == fileDataList || fileDataList.size() == 0) {
                log.info(" inputSource is empty ");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource  is empty");
            }
            requestData.setPdfData(fileDataList.get(0));
        }
        // pageNo is validated last, after the PDF bytes are already loaded, and is only checked as
        // an integer string; it is not converted or compared with a page count here.
        ValidityUtil.checkIntegerAndNotEmpty(requestData.getPageNo(), "pageNo");

        return requestData;
    }

    /**
     * 生成 VerifyPdfSealRequestBody 对象
     *
     * @param bodyJsonStr 请求报文json string
     * @param fileDataList 上传的文件二进制集合
     * @return
     * @throws CodeException
     * @throws IOException
     */
    public static VerifyPdfSealRequestBody parseVerifyPdfSealRequestData(String bodyJsonStr, List<byte[]> fileDataList)
            throws CodeException, IOException {
        if (StringUtil.isEmpty(bodyJsonStr)) {
            log.info("bodyJsonStr is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "bodyJsonStr is empty");
        }
        VerifyPdfSealRequestBody requestData = JsonUtil.json2Obj(bodyJsonStr, VerifyPdfSealRequestBody.class);
        // Only inputType "1" and "2" are accepted for seal verification, so every accepted request
        // gets pdfData from a path or from the first upload.
        if (!"1".equals(requestData.getInputType())
                && !"2".equals(requestData.getInputType())) {
            log.info("inputType is empty");
            throw new CodeException(CodeConstants.DATA_NULL_ERROR, "inputType is empty");
        }
        if ("1".equals(requestData.getInputType())) {
            if (StringUtil.isEmpty(requestData.getInputSource())) {
                log.info("inputSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, "inputSource is empty");
            }
            byte[] pdfData = FileUtil.getBytesFromFile(requestData.getInputSource());
            requestData.setPdfData(pdfData);
        } else if ("2".equals(requestData.getInputType())) {
            if (null == fileDataList || fileDataList.size() == 0) {
                log.info(" inputSource is empty");
                throw new CodeException(CodeConstants.DATA_NULL_ERROR, " inputSource is empty");
            }
            requestData.setPdfData(fileDataList.get(0));
        }
        // sealVerifyType is checked after the PDF is loaded, so a bad value still costs a file
        // read or upload lookup before the request is rejected.
        if (!"1".equals(requestData.getSealVerifyType())
                && !"2".equals(requestData.getSealVerifyType())) {
            log.info("sealVerifyType is not 1 or 2");
            throw new CodeException("", "sealVerifyType is not 1 or 2");
        }

        // The returned request carries the PDF bytes and the already validated sealVerifyType;
        // nothing else is rewritten.
        return requestData;
    }

}
