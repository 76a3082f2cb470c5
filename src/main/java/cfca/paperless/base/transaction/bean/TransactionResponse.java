/*
 * A serializable reply carrying an error code and message, the combined result bytes, length
 * strings for splitting them, a transaction number, an HTTP content type and a JSON-request flag.
 * The no-argument constructor sets the code "000000" and an empty message, and the other
 * constructor takes both. toString renders the object as JSON, falling back to Object.toString if
 * that fails.
 */
package cfca.paperless.base.transaction.bean;

import cfca.paperless.base.transaction.enums.HttpContentType;
import cfca.paperless.base.util.JsonUtil;

import java.io.Serializable;

public class TransactionResponse implements Serializable{
	private static final long serialVersionUID = 753264416662222437L;
	public TransactionResponse(){
		this.errorCode = "000000";
		this.errorMessage = "";
	}
	public TransactionResponse(String errorCode, String errorMessage){
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
	private String errorCode;
	private String errorMessage;
	private byte[] result;
	/**
	 * Decimal byte count of the JSON part at the start of result.
	 */
	private String jsonLength;
	/**
	 * Sizes of the appended files, joined by "||" in result order, for example "100||200"; it is
	 * empty when there are no files.
	 */
	private String fileDataLength;
	private String transactionNo;
	/**
	 * Defaults to TEXT_HTML; getContentTypeName dereferences it, so setting null makes that call
	 * throw.
	 */
	private HttpContentType contentType = HttpContentType.TEXT_HTML;
	
	/**
	 * Defaults to true until setJSONRequestFlag changes it.
	 */
	private boolean jsonRequestFlag = true;
	
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public byte[] getResult() {
		return result;
	}
	public void setResult(byte[] result) {
		this.result = result;
	}
	public HttpContentType getContentType() {
		return contentType;
	}
	
	public String getContentTypeName(){
		return contentType.getTypeName();
	}
	
	
	public void setContentType(HttpContentType contentType) {
		this.contentType = contentType;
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
	public String getTransactionNo() {
		return transactionNo;
	}
	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}
	public boolean getJSONRequestFlag() {
		return jsonRequestFlag;
	}
	public void setJSONRequestFlag(boolean jsonRequestFlag) {
		this.jsonRequestFlag = jsonRequestFlag;
	}
	@Override
	public String toString() {
		// A serialization failure is swallowed so that logging or printing this object cannot
		// throw.
		try {
			return JsonUtil.obj2Json(this);
		} catch (Exception e) {
			return super.toString();
		}
	}
}
