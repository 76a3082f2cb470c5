/*
 * Writes bytes to a path through commons-io, which creates missing parent directories and
 * overwrites any existing file.
 */
package cfca.paperless.base.util;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * IO工具类
 */
public class IoUtil {

    /**
     * 写文件，目录不存在时创建
     */
    public static void write(String filePath, byte[] data) throws IOException {
        FileUtils.writeByteArrayToFile(new File(filePath), data);
    }
}
