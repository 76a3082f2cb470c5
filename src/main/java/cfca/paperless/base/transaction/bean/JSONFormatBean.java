/*
 * Pairs a ResponseHeadBean with a body, and both are set by the only constructor. The body is
 * typed Object, so any value, including null, can be placed there.
 */
package cfca.paperless.base.transaction.bean;

/**
 * 响应报文：{"head":{...},"body":...}
 */
public class JSONFormatBean {

	private ResponseHeadBean head;

	private Object body;

	public JSONFormatBean(ResponseHeadBean head, Object body) {
		this.head = head;
		this.body = body;
	}

	public ResponseHeadBean getHead() {
		return head;
	}

	public void setHead(ResponseHeadBean head) {
		this.head = head;
	}

	public Object getBody() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}
}
