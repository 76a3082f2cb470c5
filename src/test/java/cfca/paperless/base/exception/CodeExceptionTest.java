/*
 * Checks how CodeException resolves messages from codes, arguments and causes, and how JsonUtil
 * and ExceptionUtil report errors.
 */
package cfca.paperless.base.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.base.util.ExceptionUtil;
import cfca.paperless.base.util.JsonUtil;

import java.util.Map;

import org.junit.jupiter.api.Test;

class CodeExceptionTest {

    @Test
    void messagesComeFromTheMessagesFileWithArguments() {
        assertEquals("数据为空", new CodeException("600401").getMessage());
        // The arguments fill the message template in order: 页码, 1 and 5 give "次数超限：页码，范围1-5".
        CodeException withArgs = new CodeException("600605", new Object[]{"页码", "1", "5"});
        assertEquals("次数超限：页码，范围1-5", withArgs.getMessage());
        assertEquals(withArgs.getMessage(), withArgs.getMessageInfo());
        // An unknown code such as 999999 has no message entry, so the code itself becomes the
        // message.
        assertEquals("999999", new CodeException("999999").getMessage());

        IllegalStateException cause = new IllegalStateException("cause");
        // An explicit detail message overrides the lookup for code 600000, and passing a cause
        // sets the cause mark.
        CodeException withCause = new CodeException("600000", "detail", cause);
        assertEquals("detail", withCause.getMessage());
        assertSame(cause, withCause.getCause());
        assertTrue(withCause.getCauseMark());
    }

    @Test
    void jsonErrorsAndStackInfo() throws Exception {
        assertEquals("{\"a\":\"1\"}", JsonUtil.obj2Json(JsonUtil.json2Obj("{\"a\":\"1\"}", Map.class)));
        // Truncated JSON surfaces as CodeException 600626 rather than as the parser's own
        // exception.
        CodeException badJson = assertThrows(CodeException.class, () -> JsonUtil.json2Obj("{\"a\":", Map.class));
        assertEquals("600626", badJson.getCode());
        assertEquals("json字符串转对象错误", badJson.getMessage());

        Exception wrapped = new Exception("outer", new IllegalStateException("inner"));
        assertTrue(ExceptionUtil.getStatckTreeInfo(wrapped)
                .contains("Execption in Class:" + CodeExceptionTest.class.getName() + ",in Method jsonErrorsAndStackInfo"));
        // Only the outer exception's class and message appear; the inner cause is not included.
        assertEquals("java.lang.Exception: outer", ExceptionUtil.getDetailMessage(wrapped));
    }
}
