/*
 * Runs one POST through a client the caller supplies. It copies headers onto the request, sets
 * both timeouts, executes with the given context, and returns the whole body only for status 200.
 * The request object is modified in place, so its headers and config stay set if it is reused.
 */
package cfca.paperless.base.util;

import java.util.Map;

import org.apache.http.HttpHeaders;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 请求工具类
 */
public class HttpClientUtil {

    /**
     * 发送请求并返回响应体
     * <p>
     * Content-Length 由请求实体设置，HttpClient 不接受请求头中已有的 Content-Length。
     *
     * @return 响应体
     * @throws Exception 响应状态不是200
     */
    public static byte[] sendAndGetResponse(CloseableHttpClient client, HttpPost post, Map<String, String> headers,
                                            HttpContext context, int connectTimeout, int readTimeout)
            throws Exception {
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // The header is skipped in any letter case. setHeader replaces an existing header
                // of the same name rather than adding a second.
                if (!HttpHeaders.CONTENT_LENGTH.equalsIgnoreCase(header.getKey())) {
                    post.setHeader(header.getKey(), header.getValue());
                }
            }
        }
        // Both timeouts are in milliseconds: connectTimeout bounds connection setup and
        // readTimeout bounds waiting for data.
        post.setConfig(RequestConfig.custom().setConnectTimeout(connectTimeout).setSocketTimeout(readTimeout).build());
        // try-with-resources closes the response after the body is read or the exception is
        // thrown.
        try (CloseableHttpResponse response = client.execute(post, context)) {
            int status = response.getStatusLine().getStatusCode();
            // Any other code, including other 2xx codes such as 204, throws, and the body is
            // discarded.
            if (status != 200) {
                throw new Exception("http response status: " + status);
            }
            return EntityUtils.toByteArray(response.getEntity());
        }
    }
}
