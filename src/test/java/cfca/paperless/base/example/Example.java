/*
 * Runs both sides of an image-to-PDF transaction in one process. It builds the head and body JSON
 * from the image files, parses them as the server would, joins the decoded images into a PDF, and
 * checks the result is a PDF. It then wraps the PDF with a page-count JSON into a
 * TransactionResponse. Finally it reads the response as a client would: the first jsonLength bytes
 * of the result are the JSON, and the file lengths after them locate the PDF, which is written
 * under the last argument's prefix.
 */
package cfca.paperless.base.example;

import cfca.paperless.base.bean.ImageBean;
import cfca.paperless.base.client.requestBody.TransformImageToPdfRequestBody;
import cfca.paperless.base.transaction.bean.ProcessResult;
import cfca.paperless.base.transaction.bean.RequestHeadBean;
import cfca.paperless.base.transaction.bean.TransactionResponse;
import cfca.paperless.base.transaction.util.JosonParseObjectUtil;
import cfca.paperless.base.util.FileUtil;
import cfca.paperless.base.util.ImageToPdfUtil;
import cfca.paperless.base.util.ParseResponsePdfUtil;
import cfca.paperless.base.util.validity.ValidityUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

/**
 * An image-to-PDF transaction, client request to server response: the arguments are image files and,
 * last, the output path prefix of the PDF.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // At least one image path plus the output prefix are needed, so fewer than two arguments
        // prints usage and stops.
        if (args.length < 2) {
            System.out.println("usage: Example <image>... <output path prefix>");
            return;
        }
        // the client's request
        String headJson = "{\"transactionNo\":\"T" + System.currentTimeMillis() + "\",\"organizationCode\":\"001\"}";
        StringBuilder bodyJson = new StringBuilder("{\"images\":[");
        for (int i = 0; i < args.length - 1; i++) {
            byte[] image = FileUtil.getBytesFromFile(args[i]);
            // A comma goes before every entry except the first, so two images give
            // [{"image":"..."},{"image":"..."}].
            bodyJson.append(i == 0 ? "" : ",").append("{\"image\":\"")
                    .append(Base64.getEncoder().encodeToString(image)).append("\"}");
        }
        bodyJson.append("]}");

        // the server parses it, makes the PDF and answers
        RequestHeadBean head = JosonParseObjectUtil.jsonParseHeadJsonStr(headJson);
        TransformImageToPdfRequestBody body =
                JosonParseObjectUtil.parseTransformImageToPdfRequestDataJsonStr(bodyJson.toString());
        ArrayList<byte[]> images = new ArrayList<>();
        for (ImageBean image : body.getImages()) {
            images.add(image.getImageData());
        }
        byte[] pdf = ImageToPdfUtil.imageToPdf(images);
        ValidityUtil.checkIsPdfFile(pdf);
        // pageCount is the number of images as a string, because each image is passed to
        // imageToPdf as one entry.
        TransactionResponse response = new ProcessResult(head.getTransactionNo(), "{\"pageCount\":\"" + images.size()
                + "\"}", Collections.singletonList(pdf)).toTransactionResponse();

        // the client reads the answer
        int jsonLength = Integer.parseInt(response.getJsonLength());
        System.out.println(new String(response.getResult(), 0, jsonLength, StandardCharsets.UTF_8));
        // Following ProcessResultTest, a prefix such as "out/result" gives files
        // "out/result-1.pdf" onward.
        ParseResponsePdfUtil.parsePdfList(args[args.length - 1], response.getResult(), jsonLength,
                response.getFileDataLength());
    }
}
