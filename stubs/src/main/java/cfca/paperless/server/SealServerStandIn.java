/*
 * Stand-in for CFCA's seal server, which cannot be had here: a small HTTPS server on 127.0.0.1
 * (the JDK's HttpsServer) that answers HttpsClientUtil.doPost. For each POST it checks that `hash`
 * is the hex SHA-256 of the text before `&hash=` and that `clientSignData` (a Base64 detached PKCS#7)
 * verifies over the hash bytes, and answers 403 when either fails; otherwise it answers that text as
 * [4-byte big-endian length n][n bytes: Base64 detached PKCS#7 over the rest, by its own key][the rest].
 * Start and stop it from code, or run main(port, keyStorePath, keyStorePassword).
 */
package cfca.paperless.server;

import cfca.paperless.base.util.SignatureUtil;
import cfca.sadk.x509.certificate.X509Cert;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.util.Collections;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.util.encoders.Hex;

public class SealServerStandIn {

    private static final String HASH = "&hash=";

    private static final String CLIENT_SIGN_DATA = "&clientSignData=";

    private final HttpsServer server;

    private PrivateKey privateKey;

    private X509Cert cert;

    /**
     * @param port             the port on 127.0.0.1, 0 for any free one
     * @param keyStorePath     the server's key store (".jks" is JKS, anything else PKCS12)
     * @param keyStorePassword its password, also the key's
     */
    public SealServerStandIn(int port, String keyStorePath, String keyStorePassword) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(keyStorePath.toLowerCase().endsWith(".jks") ? "JKS" : "PKCS12");
        try (InputStream input = new FileInputStream(keyStorePath)) {
            keyStore.load(input, keyStorePassword.toCharArray());
        }
        for (String alias : Collections.list(keyStore.aliases())) {
            if (keyStore.isKeyEntry(alias)) {
                privateKey = (PrivateKey) keyStore.getKey(alias, keyStorePassword.toCharArray());
                cert = new X509Cert(keyStore.getCertificate(alias).getEncoded());
                break;
            }
        }
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, keyStorePassword.toCharArray());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagerFactory.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String request = new String(IOUtils.toByteArray(exchange.getRequestBody()), StandardCharsets.UTF_8);
            byte[] answer = answer(request);
            if (answer == null) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(answer);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * @return the signed answer, or null when the request's hash or signature does not verify
     */
    private byte[] answer(String request) throws Exception {
        int hashAt = request.lastIndexOf(HASH);
        int signAt = request.indexOf(CLIENT_SIGN_DATA, Math.max(hashAt, 0));
        if (hashAt < 0 || signAt < 0) {
            return null;
        }
        byte[] params = request.substring(0, hashAt).getBytes(StandardCharsets.UTF_8);
        String hash = request.substring(hashAt + HASH.length(), signAt);
        String expected = Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(params));
        if (!expected.equalsIgnoreCase(hash)) {
            return null;
        }
        try {
            byte[] signature = request.substring(signAt + CLIENT_SIGN_DATA.length()).getBytes(StandardCharsets.UTF_8);
            SignatureUtil.verifyP7DetachSignature(Hex.decode(hash), signature, "JSOFT_LIB");
        } catch (Exception e) {
            return null;
        }
        byte[] signature = SignatureUtil.makeP7DetachSignature(params, privateKey, cert, "sha256WithRSAEncryption",
                "JSOFT_LIB").getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(answer);
        output.writeInt(signature.length);
        output.write(signature);
        output.write(params);
        return answer.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.out.println("usage: SealServerStandIn <port, 0 for any> <keyStorePath> <keyStorePassword>");
            return;
        }
        SealServerStandIn standIn = new SealServerStandIn(Integer.parseInt(args[0]), args[1], args[2]);
        standIn.start();
        System.out.println("seal server stand-in listening on https://127.0.0.1:" + standIn.getPort()
                + "/ ; press Enter to stop");
        System.in.read();
        standIn.stop();
    }
}
