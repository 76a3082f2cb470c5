/*
 * Holds one file's name and hash string, plus a type string that starts as "0".
 * SynthesizeMultiDataBean extends it to carry the file content itself.
 */
package cfca.paperless.base.bean;

public class MultiDataBean {
	
	private String fileName;
	private String fileDataHash;
	
	/**
	 * Neither constructor sets type, so it stays "0" until setType is called.
	 */
	private String type = "0";

	public MultiDataBean()
	{}

	public MultiDataBean(String fileName, String fileDataHash)
	{
		super();
		this.fileName = fileName;
		this.fileDataHash = fileDataHash;
	}
	
	
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileDataHash() {
		return fileDataHash;
	}

	public void setFileDataHash(String fileDataHash) {
		this.fileDataHash = fileDataHash;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
