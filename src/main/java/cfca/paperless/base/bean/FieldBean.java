/*
 * Holds one fieldType string, and the setter stores any value without checking it against text or
 * checkbox.
 */
package cfca.paperless.base.bean;

public class FieldBean {

	/** 域类型：text或checkbox */
	private String fieldType;

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}
}
