/*
 * Checks LoggerInitializer against the process-wide logback context. initLogger must load a config
 * file, send logging to the configured file and store that file's folder in
 * BaseConstants.logbackPath. initCfcaLogger must hand the config an application name for
 * ${applicationName}. Both tests replace the global configuration, so restoreTestLogging reruns
 * logback's default setup after the class.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.base.BaseConstants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.util.ContextInitializer;

class LoggerInitializerTest {

    /**
     * Writes a minimal logback.xml into dir with one FileAppender at INFO that logs only the
     * message, so file contents can be matched exactly.
     */
    private static File config(Path dir, String logFile) throws Exception {
        File config = dir.resolve("logback.xml").toFile();
        FileUtils.writeStringToFile(config, "<configuration><appender name=\"FILE\" "
                + "class=\"ch.qos.logback.core.FileAppender\"><file>" + logFile + "</file>"
                + "<encoder><pattern>%msg%n</pattern></encoder></appender>"
                + "<root level=\"INFO\"><appender-ref ref=\"FILE\"/></root></configuration>", StandardCharsets.UTF_8);
        return config;
    }

    @AfterAll
    static void restoreTestLogging() throws Exception {
        // The cast holds only when logback is SLF4J's binding, as the rest of the class also
        // assumes.
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        context.reset();
        // Reset first drops the test appenders, then autoConfig repeats logback's default lookup
        // so later test classes log normally.
        new ContextInitializer(context).autoConfig();
    }

    @Test
    void configuresLogbackFromAFile(@TempDir Path dir) throws Exception {
        File logDir = dir.resolve("logs").toFile();
        LoggerInitializer.initLogger(config(dir, new File(logDir, "app.log").getPath()).getPath());
        LoggerFactory.getLogger("test").info("logged after initLogger");

        // The stored value must be the canonical path of the log file's parent folder, not the raw
        // path passed in the config.
        assertEquals(logDir.getCanonicalPath(), BaseConstants.logbackPath);
        assertTrue(FileUtils.readFileToString(new File(logDir, "app.log"), StandardCharsets.UTF_8)
                .contains("logged after initLogger"));
        // A config path that does not exist must raise an exception.
        assertThrows(Exception.class, () -> LoggerInitializer.initLogger(dir.resolve("missing.xml").toString()));
    }

    @Test
    void configuresTheCfcaLoggerWithTheApplicationName(@TempDir Path dir) throws Exception {
        // Logback resolves the placeholder from a context property, so the file name shows what
        // value initCfcaLogger supplied.
        String logFile = dir.toString() + "/${applicationName}.log";
        LoggerInitializer.initCfcaLogger(LoggerFactory.getLogger("test"), "seal", config(dir, logFile).getPath());
        LoggerFactory.getLogger("test").info("logged after initCfcaLogger");

        // The filter skips logback.xml, which sits in the same folder.
        String[] logs = dir.toFile().list((folder, name) -> name.endsWith(".log"));
        assertEquals(1, logs.length);
        // The file is named "seal-log-…" rather than "seal.log", so the value substituted for
        // ${applicationName} extends the bare name "seal".
        assertTrue(logs[0].startsWith("seal-log-"));
    }
}
