/*
 * Renders PDF pages to PNG and returns them Base64-encoded. The bytes are saved to a uniquely
 * named temporary file in outputFolder and opened by the native Document renderer. Its page count
 * must match the caller's pageCount before any rendering starts. In finally, the document is
 * closed and the temporary file deleted whether or not rendering succeeded. Every failure,
 * including an Error, is rethrown as a CodeException with the transform error code.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.exception.CodeException;
import cfca.pdf.jni.Document;
import cfca.sadk.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pdf2ImageUtil
 * 
 */
public class Pdf2ImageUtil {

    private static final Logger sysLog = LoggerFactory.getLogger(Pdf2ImageUtil.class);

    /**
     * 输出PDF图片的base64字符串，多张图片时以冒号分隔
     * @param pdf PDF文件数据
     * @param pageNum 页码（pageNum=0或-1代表全部页面）
     * @param pageCount PDF总页数
     * @param outputFolder 临时PDF文件目录
     * @return
     * @throws CodeException
     */
    public static String pdf2Image(byte[] pdf, int pageNum, int pageCount, String outputFolder) throws CodeException {
        // outputFolder is joined without adding a separator, so it must end with one. For example,
        // "/tmp/" gives "/tmp/data<id>.pdf".
        String pdfPath = outputFolder + "data" + GUIDUtil.generateId() + ".pdf";
        sysLog.info("prepare pdfPath: " + pdfPath);

        Document doc = null;

        try {
            FileUtil.saveDataToFile(pdf, pdfPath);
            sysLog.info("saveDataToFile finish. pdfPath: " + pdfPath);

            doc = new Document();
            doc.setRotation(0);
            doc.setResolution(0);
            doc.setMaxWidth(0);
            doc.setMaxHeight(0);
            doc.setMaintainAspectRatio(true);
            doc.openDocument(pdfPath);
            sysLog.info("PDFJniKit Document.openDocument finish.");

            int count = doc.getPageCount();
            // A mismatch stops the method before rendering. The catch below rethrows it with the
            // transform code, keeping only the message.
            if (count != pageCount) {
                throw new CodeException(CodeConstants.NUMBER_RANGE_ERROR,
                        "pageCount parse failed. PdfReader.pageCount=" + pageCount + " PDFJniKit.pageCount=" + count);
            }

            String imageBase64 = "";

            // Both 0 and -1 select every page, rendered in order from page 1.
            if (pageNum == -1 || pageNum == 0) {
                for (int i = 1; i <= count; i++) {
                    byte[] pngData = doc.renderPage(i);
                    imageBase64 += Base64.toBase64String(pngData);
                    // A colon follows every page but the last, so three pages give "A:B:C".
                    // Comparing against pageCount works because the check above made it equal to
                    // count.
                    if ((i >= 1) && (i < pageCount)) {
                        imageBase64 += ":";
                    }
                    sysLog.info("PDFJniKit Document.renderPage finish. pageNo=" + i
                            + ". pngData.length=" + pngData.length + ". imageBase64.length=" + imageBase64.length());
                }
            }
            else {
                // Any other pageNum is passed straight to renderPage without a range check here.
                byte[] pngData = doc.renderPage(pageNum);
                imageBase64 = Base64.toBase64String(pngData);
                sysLog.info("PDFJniKit Document.renderPage finish. pageNo=" + pageNum
                        + ". pngData.length=" + pngData.length + ". imageBase64.length=" + imageBase64.length());
            }

            return imageBase64;
        }
        catch (CodeException e) {
            sysLog.error("PDFJniKit pdf2Image CodeException.", e);
            // Only the message is carried over; the original exception and its code are logged but
            // not attached.
            throw new CodeException(CodeConstants.TRANSFORM_PDF_TO_PNG_ERROR, e.getMessage());
        }
        catch (Exception e) {
            sysLog.error("PDFJniKit pdf2Image Exception.", e);
            throw new CodeException(CodeConstants.TRANSFORM_PDF_TO_PNG_ERROR, e.getMessage());
        }
        catch (Error e) {
            sysLog.error("PDFJniKit pdf2Image Error.", e);
            throw new CodeException(CodeConstants.TRANSFORM_PDF_TO_PNG_ERROR, e.getMessage());
        }
        finally {
            if (doc != null) {
                try {
                    // A close failure is only logged, so the temporary file is still deleted.
                    doc.closeDocument();
                }
                catch (Exception e) {
                    sysLog.error("PDFJniKit Document.closeDocument fail.", e);
                }
            }

            // 完成后删除临时PDF文件
            try {
                FileUtil.deleteSingleFile(pdfPath);
            }
            catch (Exception e) {
                sysLog.error("File delete fail. pdfPath: " + pdfPath, e);
            }
        }
    }

}
