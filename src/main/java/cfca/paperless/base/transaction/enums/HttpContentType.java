/*
 * Enum with one constant, TEXT_HTML, whose getTypeName returns the MIME string text/html.
 */
package cfca.paperless.base.transaction.enums;

/**
 * 响应的内容类型
 */
public enum HttpContentType {

	TEXT_HTML("text/html");

	private String typeName;

	HttpContentType(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeName() {
		return typeName;
	}
}
