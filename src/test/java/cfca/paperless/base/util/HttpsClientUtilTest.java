/*
 * Checks HttpsClientUtil against SealServerStandIn on a local port, and checks how the client
 * verifies signed answers. Keys and self-signed certificates are made fresh in each test with
 * TestData and written as PKCS12 or JKS files into a temp directory. The answer format fed to
 * verifySignResult is a 4-byte signature length, the signature bytes, then the body.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cfca.paperless.base.TestData;
import cfca.paperless.server.SealServerStandIn;
import cfca.sadk.x509.certificate.X509Cert;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HttpsClientUtilTest {

    private static final String PASSWORD = "changeit";

    /**
     * With null keys, the store gets a trusted certificate entry for use as a trust store.
     * Otherwise it gets a private key entry with a one-certificate chain. The key and the store
     * are both protected by PASSWORD.
     */
    private static String store(Path dir, String name, String type, KeyPair keys, X509Certificate cert)
            throws Exception {
        KeyStore keyStore = KeyStore.getInstance(type);
        // Loading with null creates an empty store; a KeyStore must be loaded before entries can
        // be set.
        keyStore.load(null, null);
        if (keys == null) {
            keyStore.setCertificateEntry("trusted", cert);
        } else {
            keyStore.setKeyEntry("key", keys.getPrivate(), PASSWORD.toCharArray(), new Certificate[]{cert});
        }
        String path = dir.resolve(name).toString();
        try (OutputStream out = new FileOutputStream(path)) {
            keyStore.store(out, PASSWORD.toCharArray());
        }
        return path;
    }

    /**
     * ByteBuffer is big-endian by default, so a 1000-byte signature is prefixed with 00 00 03 E8.
     */
    private static byte[] answer(byte[] signature, byte[] body) {
        return ByteBuffer.allocate(4 + signature.length + body.length).putInt(signature.length).put(signature)
                .put(body).array();
    }

    @Test
    void postsSignedParamsAndReturnsTheVerifiedAnswer(@TempDir Path dir) throws Exception {
        KeyPair serverKeys = TestData.keyPair();
        X509Certificate serverCert = TestData.cert("CN=localhost", serverKeys, "CN=localhost",
                serverKeys.getPrivate(), -1, 30, "localhost", "127.0.0.1");
        KeyPair clientKeys = TestData.keyPair();
        X509Certificate clientCert = TestData.cert("CN=Client", clientKeys, "CN=Client", clientKeys.getPrivate(), -1, 30);

        // Port 0, with the port actually used read back through getPort for the URL.
        SealServerStandIn server = new SealServerStandIn(0, store(dir, "server.p12", "PKCS12", serverKeys, serverCert),
                PASSWORD);
        server.start();
        try {
            HttpsClientUtil client = new HttpsClientUtil();
            // Client key store, trust store holding only the server certificate, their passwords,
            // then the two 5000 ms timeouts.
            client.initSSLContext(store(dir, "client.p12", "PKCS12", clientKeys, clientCert), PASSWORD,
                    store(dir, "trust.jks", "JKS", null, serverCert), PASSWORD, 5000, 5000);
            String params = "txCode=3001&organizationCode=机构001";

            // The assertion expects the verified answer body to equal the posted params, including
            // the Chinese characters.
            assertEquals(params, client.doPost("https://127.0.0.1:" + server.getPort() + "/", params));
        } finally {
            server.stop();
        }
    }

    @Test
    void answersThatDoNotVerifyAreRefused() throws Exception {
        KeyPair keys = TestData.keyPair();
        X509Cert cert = new X509Cert(TestData.cert("CN=Server", keys, "CN=Server", keys.getPrivate(), -1, 30)
                .getEncoded());
        byte[] body = "result=ok".getBytes(StandardCharsets.UTF_8);
        // The signature is the Base64 text of a detached CMS over body, that is "result=ok".
        byte[] signature = SignatureUtil.makeP7DetachSignature(body, keys.getPrivate(), cert,
                "sha256WithRSAEncryption", "JSOFT_LIB").getBytes(StandardCharsets.UTF_8);
        HttpsClientUtil client = new HttpsClientUtil();

        // The signature covers "result=ok" but the body is "result=no", so verification fails.
        assertThrows(Exception.class,
                () -> client.verifySignResult(answer(signature, "result=no".getBytes(StandardCharsets.UTF_8))));
        byte[] tooLong = answer(signature, body);
        // Setting the top length byte to 0x7F makes the declared length at least 0x7F000000, about
        // 2.13 billion, far beyond the array. It fails with "签名值长度不对".
        tooLong[0] = 0x7F;
        assertEquals("签名值长度不对", assertThrows(Exception.class, () -> client.verifySignResult(tooLong)).getMessage());
        // Bytes that are not Base64 fail with "签名编码错误".
        assertEquals("签名编码错误", assertThrows(Exception.class,
                () -> client.verifySignResult(answer("not base64!".getBytes(StandardCharsets.UTF_8), body)))
                .getMessage());
    }
}
