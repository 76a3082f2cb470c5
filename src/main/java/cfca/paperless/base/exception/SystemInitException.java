package cfca.paperless.base.exception;

/**
 * Unchecked, so it can be thrown from initialisation code without a throws clause. It adds nothing
 * beyond the RuntimeException constructors.
 */
public class SystemInitException extends RuntimeException {

    private static final long serialVersionUID = 4253619466315770415L;

    /**
     * Default constructor method
     */
    public SystemInitException() {
        super();
    }

    /**
     * message,and put the transferred parameter(message) into the super
     * constructor
     *
     * @param message error message
     */
    public SystemInitException(final String message) {
        super(message);
    }

    /**
     * message,cause ,and put the transferred parameter(message) into the super
     * constructor
     *
     * @param message error message
     * @param cause   cause
     */
    public SystemInitException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
