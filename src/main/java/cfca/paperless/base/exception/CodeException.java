/*
 * Checked exception that carries a code along with its message. Constructors without an explicit
 * message build one from the code, plus optional arguments, through MessageSourceUtil. Every
 * constructor that takes a Throwable cause also sets causeMark, so getCauseMark tells callers
 * whether a cause was attached.
 */
package cfca.paperless.base.exception;

import cfca.paperless.base.util.MessageSourceUtil;

public class CodeException extends Exception {
    private static final long serialVersionUID = -6267032526267323149L;
    private String code = "";
    /**
     * Filled only by the two constructors that take args; every other constructor leaves it as the
     * empty string.
     */
    private String messageInfo = "";

    /**
     * True only when a cause constructor was used; otherwise false.
     */
    private boolean causeMark = false;

    public CodeException(final String code) {
        super(MessageSourceUtil.getMessage(code));
        this.code = code;
    }

    public CodeException(final String code, final String message) {
        super(message);
        this.code = code;
    }

    public CodeException(final String code, final String message, final Throwable cause) {
        super(message, cause);
        this.code = code;
        this.causeMark = true;
    }

    public CodeException(final String code, final Object[] args) {
        super(MessageSourceUtil.getMessage(code, args));
        this.code = code;
        this.messageInfo = MessageSourceUtil.getMessage(code, args);
    }

    public CodeException(final String code, final Throwable cause) {
        super(MessageSourceUtil.getMessage(code), cause);
        this.code = code;
        this.causeMark = true;
    }

    public CodeException(final String code, final Object[] args, final Throwable cause) {
        super(MessageSourceUtil.getMessage(code, args), cause);
        this.code = code;
        this.messageInfo = MessageSourceUtil.getMessage(code, args);
        this.causeMark = true;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return this.code;
    }

    /**
     * @return the causeMark
     */
    public boolean getCauseMark() {
        return this.causeMark;
    }

    public String getMessageInfo() {
        return messageInfo;
    }
}
