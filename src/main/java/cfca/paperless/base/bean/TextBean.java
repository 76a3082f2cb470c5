/*
 * Holds only the positioning type code, as a String that is never checked.
 */
package cfca.paperless.base.bean;

public class TextBean {

	/** 定位类型：2坐标，3关键字 */
	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
