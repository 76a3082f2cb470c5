/*
 * Builds the payload of a transaction reply: a UTF-8 JSON document plus an optional list of file
 * byte arrays. The string constructors parse the body JSON into a generic object, wrap it in a
 * JSONFormatBean with a ResponseHeadBean for the transaction number, and serialize it back to
 * bytes. toTransactionResponse then appends each non-null file after the JSON bytes and records
 * the lengths a reader needs to split the buffer again.
 */
package cfca.paperless.base.transaction.bean;

import cfca.paperless.base.util.JsonUtil;

import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessResult {
	private static final Logger logger = LoggerFactory.getLogger(ProcessResult.class);
	public ProcessResult(){}
	public ProcessResult(byte[] jsonStrData, List<byte[]> fileDataList){
		this.jsonStrData = jsonStrData;
		this.fileDataList = fileDataList;
	}
	public ProcessResult(String transactionNo, String bodyJsonStr) throws Exception{
		// A parse failure propagates as Exception, and no object is created.
		Object bodyBean = JsonUtil.json2Obj(bodyJsonStr, Object.class);
		JSONFormatBean responseBean = new JSONFormatBean(new ResponseHeadBean(transactionNo), bodyBean);
		String jsonStrDataString = JsonUtil.obj2Json(responseBean);
		this.jsonStrData = jsonStrDataString.getBytes("UTF-8");
	}
	public ProcessResult(String transactionNo, String bodyJsonStr, List<byte[]> fileDataList) throws Exception{
		Object bodyBean = JsonUtil.json2Obj(bodyJsonStr, Object.class);
		JSONFormatBean responseBean = new JSONFormatBean(new ResponseHeadBean(transactionNo), bodyBean);
		String jsonStrDataString = JsonUtil.obj2Json(responseBean);
		this.jsonStrData = jsonStrDataString.getBytes("UTF-8");
		this.fileDataList = fileDataList;
		if(fileDataList != null && fileDataList.size() > 0){
			int i = 1;
			for(byte[] pdfData : fileDataList){
				// Each file is logged at debug level in its JSON form, numbered from 1.
				logger.debug("response pdfData" + i + ":" + JsonUtil.obj2Json(pdfData));
				i++;
			}
		}
	}
	public ProcessResult(String transactionNo) throws Exception{
		// Delegates with an empty body string.
		this(transactionNo, "");
	}
	private byte[] jsonStrData;
	
	private List<byte[]> fileDataList;
	
	public byte[] getJsonStrData() {
		return jsonStrData;
	}
	public void setJsonStrData(byte[] jsonStrData) {
		this.jsonStrData = jsonStrData;
	}
	
	public List<byte[]> getFileDataList() {
		return fileDataList;
	}
	public void setFileDataList(List<byte[]> fileDataList) {
		this.fileDataList = fileDataList;
	}
	
	public TransactionResponse toTransactionResponse(){
		TransactionResponse transactionResponse = new TransactionResponse();
		byte[] resultData = jsonStrData;
		// This is measured in bytes; it throws NullPointerException if jsonStrData was never set,
		// as after the no-argument constructor.
		int jsonLength = jsonStrData.length;
		byte[] fileData;
		String fileDataLengthGroup = "";
		// Example: JSON of 50 bytes and files of 100 and 200 bytes give a 350-byte result,
		// jsonLength "50" and fileDataLength "100||200". Null entries add no bytes and no length,
		// and a null or empty list gives "".
		if(fileDataList != null && fileDataList.size() > 0){
			for(int i = 0; i < fileDataList.size(); i++){
				fileData = fileDataList.get(i);
				if(fileData != null){
					if(fileDataLengthGroup.isEmpty()){
						fileDataLengthGroup = "" + fileData.length;
					} else {
						fileDataLengthGroup += "||" + fileData.length;
					}
					// addAll returns a new array on each pass, so the cost grows with the number
					// of files.
					resultData = ArrayUtils.addAll(resultData, fileData); 
				}
			}
		}
		transactionResponse.setResult(resultData);
		transactionResponse.setJsonLength(String.valueOf(jsonLength));
		transactionResponse.setFileDataLength(fileDataLengthGroup);
		return transactionResponse;
	}
	
}
