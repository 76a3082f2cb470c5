/*
 * Stand-in for CFCA's SADK (cfca.sadk.util.KeyUtil), which cannot be had here.
 * Reads a key store (".jks" is JKS, anything else PKCS12) with the JDK's KeyStore.
 */
package cfca.sadk.util;

import cfca.sadk.algorithm.common.PKIException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;

public class KeyUtil {

    public static PrivateKey getPrivateKeyFromJKS(String path, String password, String alias) throws PKIException {
        try {
            return (PrivateKey) loadKeyStore(path, password).getKey(alias, password.toCharArray());
        } catch (Exception e) {
            throw new PKIException("read private key failure: " + path, e);
        }
    }

    static KeyStore loadKeyStore(String path, String password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(path.toLowerCase().endsWith(".jks") ? "JKS" : "PKCS12");
        try (InputStream input = new FileInputStream(path)) {
            keyStore.load(input, password.toCharArray());
        }
        return keyStore;
    }
}
