/*
 * Builds one PDF in memory from a list of encoded images, placing one image per page. Each image
 * is decoded, its pixel size is converted to PDF points using its DPI, and it is centred on the
 * page. A page break follows every image except the last. Decode failures report the 1-based
 * position of the failing image; any other failure is wrapped as an image-processing error.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.exception.CodeException;
import cfca.sadk.com.itextpdf.io.image.ImageData;
import cfca.sadk.com.itextpdf.io.image.ImageDataFactory;
import cfca.sadk.com.itextpdf.kernel.pdf.PdfDocument;
import cfca.sadk.com.itextpdf.kernel.pdf.PdfWriter;
import cfca.sadk.com.itextpdf.layout.Document;
import cfca.sadk.com.itextpdf.layout.element.AreaBreak;
import cfca.sadk.com.itextpdf.layout.element.Image;
import cfca.sadk.com.itextpdf.layout.property.HorizontalAlignment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 将图片转换为PDF工具类
 * 
 */
public class ImageToPdfUtil {

	/** 日志 */
	private static final Logger logger = LoggerFactory.getLogger(ImageToPdfUtil.class);

	/**
	 * imageToPdf
	 * 
	 * @param imagelist 图片集合
	 * 
	 * @return 生成的PDF数据
	 * @throws Exception 
	 */
	public static byte[] imageToPdf(ArrayList<byte[]> imagelist) throws Exception {
		// A null or empty list is rejected before any PDF objects are created.
		if (imagelist == null || imagelist.isEmpty()) {
			throw new CodeException(CodeConstants.DATA_NULL_ERROR, "imagelist is empty!");
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Document document = null;
		try {
			// 创建 Document 对象
			PdfDocument pdfDocument = new PdfDocument(new PdfWriter(baos));
			document = new Document(pdfDocument);

			int size = imagelist.size();
			for (int i = 0; i < size; i++) {

				// 逐张将图片写入PDF文件
				try {
					// 创建 ImageData 对象
					ImageData imageData = ImageDataFactory.create(imagelist.get(i));

					// 创建 Image 对象
					Image image = new Image(imageData);
					
					// 适应边框大小
					int xDPI = (imageData.getDpiX() == 0) ? 96 : imageData.getDpiX();
					// Pixels become points at 72 per inch, and a DPI of 0 is treated as 96. For
					// example, 960 px at 96 DPI gives 960 * 72 / 96 = 720 pt.
					int yDPI = (imageData.getDpiY() == 0) ? 96 : imageData.getDpiY();
					float width = imageData.getWidth() * 72.0F / xDPI;
					float height = imageData.getHeight() * 72.0F / yDPI;
					// 水平居中
					image.setHorizontalAlignment(HorizontalAlignment.CENTER);
					// 设置缩放大小 默认情况下，图片会填充水平中心上的所有可用区域。
					image.setHeight(height);
					image.setWidth(width);
					document.add(image);
					// 非最后一张图片，需要换页
					if (i < (size - 1)) {
						AreaBreak areaBreak = new AreaBreak();
						document.add(areaBreak);
					}
				}
				catch (Exception e) {
					logger.error(i + 1 + "th image decode error", e);
					// The position is 1-based. The outer catch for CodeException rethrows this
					// unchanged, so the code is not replaced there.
					throw new CodeException(CodeConstants.DATA_FORMAT_ERROR, " " + (i + 1) + "th image decode error", e);
				}
			}
			// Closing the document before toByteArray flushes the whole PDF into baos.
			document.close();
			return baos.toByteArray();
		}
		catch (CodeException e) {
			throw e;
		}
		catch (Exception e) {
			logger.error(CodeConstants.IMAGE_PROCESS_ERROR, e);
			throw new CodeException(CodeConstants.IMAGE_PROCESS_ERROR, e);
		}
		finally {
			if (null != document) {
				document.close();
			}
		}
	}

}
