/*
 * Turns an Exception into text. getStatckTreeInfo gives a header plus one line per stack frame,
 * and getDetailMessage gives only the first line of the printed stack trace.
 */
package cfca.paperless.base.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {
    public static String getStatckTreeInfo(Exception e) {
        StringBuffer resultBuffer = new StringBuffer();
        resultBuffer.append(e.toString()).append("\n");

        StackTraceElement[] itemStackTraceElements = null;
        // When a cause exists, the frames listed belong to the cause, while the header line still
        // shows the outer exception.
        if (e.getCause() != null) {
            itemStackTraceElements = e.getCause().getStackTrace();
        } else {
            itemStackTraceElements = e.getStackTrace();
        }

        for (int i = 0; i < itemStackTraceElements.length; i++) {
            StackTraceElement iterableElement = itemStackTraceElements[i];
            resultBuffer.append("Execption in Class:").append(iterableElement.getClassName());
            resultBuffer.append(",in Method ").append(iterableElement.getMethodName());
            resultBuffer.append(",at Line ").append(iterableElement.getLineNumber()).append("\n");
        }

        return resultBuffer.toString();
    }

    public static String getDetailMessage(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        String[] errorInfo = sw.toString().split(System.getProperty("line.separator"));
        // The first printed line is the exception's toString, for example "java.io.IOException:
        // disk full".
        return errorInfo[0];
    }
}
