/*
 * Holds a result byte array with two length values kept as strings. The full constructor fills all
 * three fields; the no-argument one leaves them null for the setters to fill.
 */
package cfca.paperless.base.client.bean;

public class ResultBean {

	private byte[] result;

	private String jsonLength;

	private String fileDataLength;

	public ResultBean(byte[] result, String jsonLength, String fileDataLength) {
		super();
		this.result = result;
		this.jsonLength = jsonLength;
		this.fileDataLength = fileDataLength;
	}

	public ResultBean() {
		super();
	}

	/**
	 * Returns the stored array itself, so changes made by the caller show in this bean.
	 */
	public byte[] getResult() {
		return result;
	}

	public void setResult(byte[] result) {
		this.result = result;
	}

	public String getJsonLength() {
		return jsonLength;
	}

	public void setJsonLength(String jsonLength) {
		this.jsonLength = jsonLength;
	}

	public String getFileDataLength() {
		return fileDataLength;
	}

	public void setFileDataLength(String fileDataLength) {
		this.fileDataLength = fileDataLength;
	}

}
