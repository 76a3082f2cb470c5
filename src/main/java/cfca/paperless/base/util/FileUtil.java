/*
 * Reads, writes and deletes files by path through Commons IO, turning any read or write failure
 * into a CodeException that carries a file error code and the path.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.exception.CodeException;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class FileUtil {

    /**
     * 将内容保存在一个文件中
     *
     * @param data 数据内容
     * @param filePath 文件路径
     * @throws CodeException
     */
    public static void saveDataToFile(byte[] data, String filePath) throws CodeException {
        // openOutputStream creates missing parent directories and truncates an existing file, so
        // this call overwrites. Try-with-resources closes the stream even when the write fails.
        try (FileOutputStream output = FileUtils.openOutputStream(new File(filePath))) {
            IOUtils.writeChunked(data, output);
        } catch (Exception e) {
            throw new CodeException(CodeConstants.FILE_IO_WRITE_ERROR, filePath + "，路径有误 ", e);
        }
    }

    /**
     * 将内容保存在一个文件中,不允许覆盖
     *
     * @param data 数据内容
     * @param filePath 文件路径
     * @throws CodeException
     */
    public static void saveDataToFileNoCover(byte[] data, String filePath) throws CodeException {
        try {
            File file = new File(filePath);
            // An existing path, whether file or directory, is refused before anything is created
            // or written.
            if (file.exists()) {
                throw new CodeException(CodeConstants.FILE_IO_WRITE_ERROR, filePath + "，文件已存在 ");
            }

            try (FileOutputStream output = FileUtils.openOutputStream(file)) {
                IOUtils.writeChunked(data, output);
            }
        } catch (CodeException e) {
            throw e;
        } catch (Exception e) {
            throw new CodeException(CodeConstants.FILE_IO_WRITE_ERROR, filePath + "，路径有误 ", e);
        }
    }

    /**
     * 从文件获取内容
     *
     * @param filePath 文件路径
     * @return
     * @throws CodeException
     */
    public static byte[] getBytesFromFile(String filePath) throws CodeException {
        try {
            return FileUtils.readFileToByteArray(new File(filePath));
        } catch (Exception e) {
            throw new CodeException(CodeConstants.FILE_IO_READ_ERROR, filePath + "，路径有误 ", e);
        }
    }

    /**
     * 删除单个文件
     * @param filePath
     * @return
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // deleteQuietly never throws. It returns false when the path is missing or cannot be
        // deleted, and it removes a directory together with its contents.
        return FileUtils.deleteQuietly(file);
    }

}
