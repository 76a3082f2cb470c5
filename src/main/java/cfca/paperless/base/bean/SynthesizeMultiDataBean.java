/*
 * Extends MultiDataBean with the file content, held either as a string or as bytes.
 */
package cfca.paperless.base.bean;

public class SynthesizeMultiDataBean extends MultiDataBean {
	
	private String fileData;
	
	private byte[] fileDataByte;
	
	public String getFileData() {
		return fileData;
	}

	public void setFileData(String fileData) {
		this.fileData = fileData;
	}
	
	public byte[] getFileDataByte() {
		return fileDataByte;
	}

	public void setFileDataByte(byte[] fileDataByte) {
		this.fileDataByte = fileDataByte;
	}

	public SynthesizeMultiDataBean()
	{}

	/**
	 * Sets only the string form of the content, so fileDataByte stays null and type stays "0".
	 */
	public SynthesizeMultiDataBean(String fileName, String fileData, String fileDataHash)
	{
		super(fileName, fileDataHash);
		this.fileData = fileData;
	}
}
