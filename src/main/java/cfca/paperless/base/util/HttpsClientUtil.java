/*
 * Sends form-encoded POST requests over mutual TLS, and signs and checks the data exchanged using
 * the client's own key pair. initSSLContext must run first: it stores the keystore path, password
 * and timeouts, builds a pooled HTTP client from an SSL context made from the keystore and
 * truststore, and loads the private key and certificate used for signing. doPost appends a hash
 * and a detached signature to the parameters and sends them. It then splits the reply into a
 * signature and a payload, has the signature verified, and returns the payload as UTF-8 text.
 */
package cfca.paperless.base.util;

import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.org.bouncycastle.util.encoders.Hex;
import cfca.sadk.util.CertUtil;
import cfca.sadk.util.HashUtil;
import cfca.sadk.util.KeyUtil;
import cfca.sadk.x509.certificate.X509Cert;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.HttpClientConnectionOperator;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class HttpsClientUtil {
    private String keystorePath;

    private String keystorePassword;

    /**
     * These millisecond defaults serve the two-argument doPost; initSSLContext replaces both with
     * its own arguments.
     */
    private int connectTimeout = 30000;

    private int readTimeout = 30000;

    /**
     * Loaded by initPrivateKeyAndCert. While it is null, createSignString adds nothing and
     * requests go out unsigned.
     */
    private PrivateKey privateKey;

    private X509Cert x509Cert;

    /**
     * Built by initHttpSSLContext and shared by all doPost calls through its connection pool.
     */
    private CloseableHttpClient closeableHttpClient;

    public void initSSLContext(String keystorePath, String keystorePassword, String truststorePath,
                               String truststorePassword, int connectTimeout, int readTimeout) throws Exception {
        // The fields are set before the helpers run because initPrivateKeyAndCert reads
        // this.keystorePath and this.keystorePassword, not only its parameters.
        this.keystorePath = keystorePath;
        this.keystorePassword = keystorePassword;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;

        initHttpSSLContext(keystorePath, keystorePassword, truststorePath, truststorePassword);
        initPrivateKeyAndCert(keystorePath, keystorePassword);

    }

    private void initHttpSSLContext(String keystorePath, String keystorePassword, String truststorePath,
                                    String truststorePassword) throws Exception {
        // A path ending in ".jks" (in any case) is read as JKS and anything else as PKCS12; the
        // truststore is always treated as JKS.
        String keyStoreType = keystorePath.toLowerCase().endsWith(".jks") ? "JKS" : "PKCS12";
        String trustKeyStoreType = "JKS";
        SSLContext sslContext = SSLContextUtil.createSSLContext("SSL", keystorePath, keystorePassword, keyStoreType,
                                                                truststorePath, truststorePassword, trustKeyStoreType);
        // Plain http stays available alongside https, which uses the client-certificate context.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.INSTANCE)
                .register("https", new SSLConnectionSocketFactory(sslContext)).build();

        this.closeableHttpClient = HttpClients.custom()
                .setConnectionManager(createHttpClientConnectionManager(socketFactoryRegistry)).build();
    }

    private void initPrivateKeyAndCert(String keystorePath, String keystorePassword) throws Exception {
        InputStream keyStoreInputStream = null;
        try {
            String ksTypeName = this.keystorePath.toLowerCase().endsWith(".jks") ? "JKS" : "PKCS12";
            KeyStore keyStore = KeyStore.getInstance(ksTypeName);
            keyStoreInputStream = new FileInputStream(keystorePath);
            keyStore.load(keyStoreInputStream, keystorePassword.toCharArray());
            // Takes the first alias that holds a key. If none does, alias ends as the last one
            // seen, or stays empty for an empty store.
            String alias = "";
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                alias = aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    break;
                }
            }
            // The key and certificate are read again from the path by alias; the KeyStore loaded
            // above only serves to pick the alias.
            privateKey = KeyUtil.getPrivateKeyFromJKS(this.keystorePath, this.keystorePassword, alias);
            x509Cert = CertUtil.getCertFromJKS(this.keystorePath, this.keystorePassword, alias);

        } finally {
            if (keyStoreInputStream != null) {
                try {
                    keyStoreInputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public String doPost(String url, String parameterStr) throws Exception {
        return doPost(url, parameterStr, this.connectTimeout, this.readTimeout);
    }

    public String doPost(String url, String parameterStr, int connectTimeout, int readTimeout) throws Exception {
        // For example, "a=1" becomes "a=1&hash=<hex>&clientSignData=<signature>", or stays
        // unchanged when no private key is loaded.
        String signData = createSignString(parameterStr);
        parameterStr += signData;

        // Counted in UTF-8 bytes to match the entity encoding, not in characters.
        String contentLength = String.valueOf(parameterStr.getBytes("UTF-8").length);
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Length", contentLength);
        headers.put("Accept", "text/xml,text/javascript,text/html");
        headers.put("User-Agent", "stargate");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("Connection", "Close");

        HttpPost httpPost = new HttpPost(url);
        StringEntity httpEntity = new StringEntity(parameterStr, "UTF-8");
        httpPost.setEntity(httpEntity);

        byte[] result = HttpClientUtil.sendAndGetResponse(this.closeableHttpClient, httpPost, headers, null,
                                                          connectTimeout, readTimeout);

        result = verifySignResult(result);

        return new String(result, "UTF-8");
    }

    public String createSignString(String parameterData) throws Exception {
        if (privateKey == null || parameterData == null) {
            return "";
        }

        byte[] sourceData = parameterData.getBytes("UTF-8");
        // An empty parameter string is replaced by "t=" plus the current time in milliseconds as
        // the hash input.
        if (StringUtil.isEmpty(parameterData)) {
            sourceData = ("t=" + System.currentTimeMillis()).getBytes("UTF-8");
        }
        // The SHA-256 digest is sent as hex and is also what the detached signature is made over.
        byte[] hash = HashUtil.RSAHashMessageByBC(sourceData, new Mechanism("SHA-256"), false);
        String hashStr = new String(Hex.encode(hash), "UTF-8");

        String result = "&hash=" + hashStr;
        // 生成签名。
        String clientSignData = SignatureUtil.makeP7DetachSignature(hash, this.privateKey, this.x509Cert,
                                                                    "sha256WithRSAEncryption", "JSOFT_LIB");

        result += "&clientSignData=" + clientSignData;

        return result;
    }

    public byte[] verifySignResult(byte[] result) throws Exception {
        // The reply is laid out as a 4-byte signature length, that many signature bytes, then the
        // payload. For example, a 30-byte reply with length 10 yields a 16-byte payload.
        byte[] signDataLenData = new byte[4];
        System.arraycopy(result, 0, signDataLenData, 0, 4);
        int signDataLen = ByteConvertUtil.byteArray2int(signDataLenData);

        // Rejects a length of zero or less, or one that runs past the reply, which keeps the
        // copies below in bounds. A reply shorter than 4 bytes already fails at the first copy.
        if (!(signDataLen > 0 && signDataLen <= result.length - 4)) {
            throw new Exception("签名值长度不对");
        }

        byte[] signData = new byte[signDataLen];
        System.arraycopy(result, 4, signData, 0, signDataLen);
        try {
            // Decoded only to check that the signature is valid Base64. The decoded bytes are
            // discarded and the encoded form is passed on.
            FastBase64.decode(signData);
        } catch (Exception e) {
            throw new Exception("签名编码错误");
        }

        int sourceDataLen = result.length - 4 - signDataLen;
        byte[] sourceData = new byte[sourceDataLen];
        System.arraycopy(result, 4 + signDataLen, sourceData, 0, sourceDataLen);
        /**
         * 验证回执签名信息
         */
        SignatureUtil.verifyP7DetachSignature(sourceData, signData, "JSOFT_LIB");

        // The signature is stripped off, so callers receive just the payload bytes.
        return sourceData;
    }

    private static HttpClientConnectionManager createHttpClientConnectionManager(
            Registry<ConnectionSocketFactory> socketFactoryRegistry) {
        HttpClientConnectionOperator connectionOperator = new PaperlessHttpClientConnectionOperator(
                socketFactoryRegistry, null, null);

        // No connection factory is given, so the default is used. A non-positive time-to-live
        // leaves pooled connections without an age limit.
        return new PoolingHttpClientConnectionManager(connectionOperator, null, -1, TimeUnit.MILLISECONDS);
    }
}
