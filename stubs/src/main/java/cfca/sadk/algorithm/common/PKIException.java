/*
 * Stand-in for CFCA's SADK (cfca.sadk.algorithm.common.PKIException), which cannot be had here.
 */
package cfca.sadk.algorithm.common;

public class PKIException extends Exception {

    private static final long serialVersionUID = 1L;

    public PKIException(String message, Throwable cause) {
        super(message, cause);
    }
}
