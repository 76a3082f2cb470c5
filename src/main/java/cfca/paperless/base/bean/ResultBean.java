/*
 * Holds a result file as bytes together with two lengths kept as strings: the combined JSON body
 * length and the file data length, both in bytes.
 */
package cfca.paperless.base.bean;

/**
 * 返回结果类
 */
public class ResultBean {

    /**
     * 结果文件的二进制流
     */
    private byte[] result;

    /**
     * 合成JSON体长度(字节数组长度)
     */
    private String jsonLength;

    /**
     * 文件数据长度(字节数组长度)
     */
    private String fileDataLength;

    /**
     * 构造方法一
     */
    public ResultBean(byte[] result, String jsonLength, String fileDataLength) {
        // Stores the caller's array itself rather than a copy, so later changes to that array show
        // through getResult.
        this.result = result;
        this.jsonLength = jsonLength;
        this.fileDataLength = fileDataLength;
    }


    /**
     * 构造方法二(无参)
     */
    public ResultBean(){

    }


    public byte[] getResult() {
        return result;
    }

    public void setResult(byte[] result) {
        this.result = result;
    }

    /**
     * Returns the length as text, so a caller that needs a number must parse it. It is null after
     * the no-argument constructor unless it was set.
     */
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
