/*
 * Checks the byte layout of a TransactionResponse built by ProcessResult and how
 * ParseResponsePdfUtil reads it back. The result holds the JSON (a head with the transaction
 * number, plus the given body), followed directly by each file's bytes. jsonLength and the
 * "||"-joined file lengths say where to cut.
 */
package cfca.paperless.base.transaction.bean;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.util.ParseResponsePdfUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProcessResultTest {

    /**
     * 10 bytes long, a different length from SECOND, so a cut at the wrong offset shows in the
     * byte comparisons.
     */
    private static final byte[] FIRST = "%PDF-first".getBytes(StandardCharsets.UTF_8);

    /**
     * 15 bytes long.
     */
    private static final byte[] SECOND = "%PDF-the second".getBytes(StandardCharsets.UTF_8);

    @Test
    void responseIsTheJsonFollowedByTheFilesWhichAreCutBackOut(@TempDir Path dir) throws Exception {
        TransactionResponse response = new ProcessResult("T0001", "{\"result\":\"成功\"}",
                Arrays.asList(FIRST, SECOND)).toTransactionResponse();
        String json = "{\"head\":{\"transactionNo\":\"T0001\"},\"body\":{\"result\":\"成功\"}}";
        int jsonLength = Integer.parseInt(response.getJsonLength());

        assertEquals(json, new String(response.getResult(), 0, jsonLength, StandardCharsets.UTF_8));
        // With these files the expected string is "10||15".
        assertEquals(FIRST.length + "||" + SECOND.length, response.getFileDataLength());
        assertEquals("000000", response.getErrorCode());

        // Each file, in order, is written to the prefix plus "-1.pdf", "-2.pdf" and so on, with
        // the missing "out" directory created.
        List<String> paths = ParseResponsePdfUtil.parsePdfList(dir.resolve("out/result").toString(),
                response.getResult(), jsonLength, response.getFileDataLength());
        assertEquals(Arrays.asList(dir.resolve("out/result-1.pdf").toString(), dir.resolve("out/result-2.pdf").toString()),
                paths);
        assertArrayEquals(FIRST, FileUtils.readFileToByteArray(new File(paths.get(0))));
        assertArrayEquals(SECOND, FileUtils.readFileToByteArray(new File(paths.get(1))));
    }

    @Test
    void templatesMustBePdfsWithinTheResponse(@TempDir Path dir) throws Exception {
        // The second file, "text", is not a PDF.
        TransactionResponse response = new ProcessResult("T0002", "{}", Arrays.asList(FIRST, "text".getBytes()))
                .toTransactionResponse();
        int jsonLength = Integer.parseInt(response.getJsonLength());
        String template = dir.resolve("template.pdf").toString();

        // Giving only the first length limits parsing to the first file, which passes.
        ParseResponsePdfUtil.parseTemplateList(template, response.getResult(), jsonLength, String.valueOf(FIRST.length));
        assertArrayEquals(FIRST, FileUtils.readFileToByteArray(new File(template)));
        // With both lengths, the non-PDF second file is rejected with 600803.
        assertEquals("600803", assertThrows(CodeException.class, () -> ParseResponsePdfUtil.parseTemplateList(template,
                response.getResult(), jsonLength, response.getFileDataLength())).getCode());
        // A length of 1000 runs past the end of the result and fails with IOException rather than
        // CodeException.
        assertThrows(IOException.class, () -> ParseResponsePdfUtil.parsePdfList(template, response.getResult(),
                jsonLength, "1000"));
    }
}
