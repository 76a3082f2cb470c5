/*
 * Subclasses HttpClient's default connection operator without overriding anything, so it behaves
 * exactly like its parent.
 */
package cfca.paperless.base.util;

import org.apache.http.config.Lookup;
import org.apache.http.conn.DnsResolver;
import org.apache.http.conn.SchemePortResolver;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.impl.conn.DefaultHttpClientConnectionOperator;

/**
 * 连接建立器：HttpClient 的 DefaultHttpClientConnectionOperator
 */
public class PaperlessHttpClientConnectionOperator extends DefaultHttpClientConnectionOperator {

    /**
     * Passes the socket factory registry, the port resolver and the DNS resolver straight to the
     * parent constructor.
     */
    public PaperlessHttpClientConnectionOperator(Lookup<ConnectionSocketFactory> socketFactoryRegistry,
                                                 SchemePortResolver schemePortResolver, DnsResolver dnsResolver) {
        super(socketFactoryRegistry, schemePortResolver, dnsResolver);
    }
}
