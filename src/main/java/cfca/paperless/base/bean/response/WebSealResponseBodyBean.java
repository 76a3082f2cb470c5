/*
 * Returns the digest of an HTML file's original text together with the seal data produced for it.
 */
package cfca.paperless.base.bean.response;

/**
 * HTML页面文件电子签章数据请求接口返回参数实体
 */
public class WebSealResponseBodyBean  {

	/**
	 * HTML文件原文的摘要
	 */
	private String htmlHash;
	
	/**
	 * 电子签章数据
	 */
	private String signature;
	
	public WebSealResponseBodyBean() {
	}
	
	/**
	 * Takes the digest first and the signature second. Both stay null under the no-argument
	 * constructor.
	 */
	public WebSealResponseBodyBean(String htmlHash, String signature) {
		this.htmlHash = htmlHash;
		this.signature = signature;
	}

	public String getHtmlHash() {
		return htmlHash;
	}

	public void setHtmlHash(String htmlHash) {
		this.htmlHash = htmlHash;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
