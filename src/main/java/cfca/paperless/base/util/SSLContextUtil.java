/*
 * Builds an SSLContext for the given protocol from a key store, which supplies this side's key
 * material, and a trust store, which supplies accepted certificates. Each store is loaded from a
 * file path with its own type and password.
 */
package cfca.paperless.base.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSLContext 工具类
 */
public class SSLContextUtil {

    /**
     * 以密钥库的密钥和信任库的可信证书创建 SSLContext
     */
    public static SSLContext createSSLContext(String protocol, String keyStorePath, String keyStorePassword,
                                              String keyStoreType, String trustStorePath, String trustStorePassword,
                                              String trustStoreType) throws Exception {
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The key store password also unlocks the private keys inside it, so keys stored under a
        // different password make init fail.
        keyManagerFactory.init(loadKeyStore(keyStorePath, keyStorePassword, keyStoreType),
                keyStorePassword.toCharArray());
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(loadKeyStore(trustStorePath, trustStorePassword, trustStoreType));

        SSLContext sslContext = SSLContext.getInstance(protocol);
        // A null SecureRandom lets the provider choose its default randomness source.
        sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
        return sslContext;
    }

    private static KeyStore loadKeyStore(String path, String password, String type) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(type);
        try (InputStream input = new FileInputStream(path)) {
            // A null password fails at toCharArray, and the file stream is closed in either case.
            keyStore.load(input, password.toCharArray());
        }
        return keyStore;
    }
}
