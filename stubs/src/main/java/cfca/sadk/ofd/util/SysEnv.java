/*
 * Stand-in for CFCA's SADK OFD kit (cfca.sadk.ofd.util.SysEnv), which cannot be had here.
 * Keeps the folders of the OFD environment; no OFD work is done in this library.
 */
package cfca.sadk.ofd.util;

public class SysEnv {

    private static String crlDir;

    private static String trustCertsDir;

    public static void loadCRL(String dir) {
        crlDir = dir;
    }

    public static void loadTrustCerts(String dir) {
        trustCertsDir = dir;
    }
}
