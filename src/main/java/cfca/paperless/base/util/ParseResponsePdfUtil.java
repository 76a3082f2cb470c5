/*
 * Splits the file data that follows a JSON part in a response buffer. The first responseJSONLength
 * bytes are skipped, then bodies are cut in turn using a "||"-separated list of decimal lengths.
 * Each body is range-checked, copied and written to disk. parsePdfList writes each body to its own
 * numbered file and returns the paths. parseTemplateList checks each body with ValidityUtil and
 * writes every body to the single given path.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.util.validity.ValidityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * ParseResponsePdfUtil
 * 
 */
public class ParseResponsePdfUtil {

	/**
	 * 解析返回的PDF列表
	 * @param outputFilepath
	 * @param responseData
	 * @param responseJSONLength
	 * @param responseFileDataLength
	 * @throws IOException
	 */
	public static List<String> parsePdfList(String outputFilepath, byte[] responseData, int responseJSONLength, String responseFileDataLength) throws IOException {
		List<String> outputFilePathList = new ArrayList<>();
		List<byte[]> fileDataList = new ArrayList<>();
		// A null or empty length list writes nothing, and the returned list is empty.
		if (StringUtil.isNotEmpty(responseFileDataLength)) {
			// For example, "100||250" with a JSON length of 40 gives bodies at bytes [40,140) and
			// [140,390).
			String[] fileDataLengthStrGroup = responseFileDataLength.split("\\|\\|");
			if (fileDataLengthStrGroup != null && fileDataLengthStrGroup.length > 0) {
				int position = responseJSONLength;
				int i = 1;
				for (String fileDataLengthStr : fileDataLengthStrGroup) {
					// A non-numeric entry throws NumberFormatException, which is not caught here.
					int fileDataLength = Integer.parseInt(fileDataLengthStr);
					checkDataRange(responseData, position, fileDataLength);
					byte[] bodyBuffer = new byte[fileDataLength];
					System.arraycopy(responseData, position, bodyBuffer, 0, fileDataLength);
					fileDataList.add(bodyBuffer);
					position += fileDataLength;
					// Numbering starts at 1, so "out" yields "out-1.pdf", "out-2.pdf" and so on.
					String filepath = outputFilepath + "-" + (i++) + ".pdf";
					IoUtil.write(filepath, bodyBuffer);
					System.out.println("文件已输出到：" + filepath);
					outputFilePathList.add(filepath);
				}
			}
		}
		System.out.println("fileDataList's size = " + fileDataList.size());
		return outputFilePathList;
	}
	
	/**
	 * 解析返回的模板列表
	 * @param outputFilepath 输出的模板文件
	 */
	public static void parseTemplateList(String outputFilepath, byte[] responseData, int responseJSONLength, String responseFileDataLength) throws IOException, CodeException {
		List<byte[]> fileDataList = new ArrayList<>();
		if (StringUtil.isNotEmpty(responseFileDataLength)) {
			String[] fileDataLengthStrGroup = responseFileDataLength.split("\\|\\|");
			if (fileDataLengthStrGroup != null && fileDataLengthStrGroup.length > 0) {
				int position = responseJSONLength;
				for (String fileDataLengthStr : fileDataLengthStrGroup) {
					int fileDataLength = Integer.parseInt(fileDataLengthStr);
					checkDataRange(responseData, position, fileDataLength);
					byte[] bodyBuffer = new byte[fileDataLength];
					System.arraycopy(responseData, position, bodyBuffer, 0, fileDataLength);
					fileDataList.add(bodyBuffer);
					position += fileDataLength;
					ValidityUtil.checkIsPdfFile(bodyBuffer);
					// Every body goes to the same outputFilepath, so the file left on disk holds
					// the last body written.
					IoUtil.write(outputFilepath, bodyBuffer);
					System.out.println("文件已输出到：" + outputFilepath);
				}
			}
		}
		System.out.println("fileDataList's size = " + fileDataList.size());
	}

	private static void checkDataRange(byte[] data, int position, int length) throws IOException {
		// Widening to long keeps the sum from wrapping. In int, 2,000,000,000 + 500,000,000 would
		// turn negative and pass the check.
		if (data == null || position < 0 || length < 0 || (long) position + length > data.length) {
			throw new IOException("file data length out of range: position=" + position + ", length=" + length);
		}
	}
	
}
