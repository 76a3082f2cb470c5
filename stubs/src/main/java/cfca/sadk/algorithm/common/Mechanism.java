/*
 * Stand-in for CFCA's SADK (cfca.sadk.algorithm.common.Mechanism), which cannot be had here.
 * Names a digest algorithm; the JDK's MessageDigest does the work (see HashUtil).
 */
package cfca.sadk.algorithm.common;

public class Mechanism {

    private final String name;

    public Mechanism(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
