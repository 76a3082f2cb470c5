/*
 * Returns the verification result for an HTML seal as a string. It is empty rather than null when
 * built with the no-argument constructor.
 */
package cfca.paperless.base.bean.response;

/**
 * 验签HTML文件电子签章数据请求接口返回参数实体
 */
public class VerifyWebSealResponseBodyBean  {

	/**
	 * 验签结果
	 */
	private String verifyResult = "";

	public VerifyWebSealResponseBodyBean() {
	}
	
	public VerifyWebSealResponseBodyBean(String verifyResult) {
		this.verifyResult = verifyResult;
	}

	public String getVerifyResult() {
		return verifyResult;
	}

	public void setVerifyResult(String verifyResult) {
		this.verifyResult = verifyResult;
	}


}
