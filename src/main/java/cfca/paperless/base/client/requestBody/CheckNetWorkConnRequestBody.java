/*
 * Holds a single test message string, given through the constructor or the setter.
 */
package cfca.paperless.base.client.requestBody;

public class CheckNetWorkConnRequestBody {
	
	private String testMsg;

	public CheckNetWorkConnRequestBody() {
	}

	public CheckNetWorkConnRequestBody(String testMsg) {
		this.testMsg = testMsg;
	}

	public String getTestMsg() {
		return testMsg;
	}

	public void setTestMsg(String testMsg) {
		this.testMsg = testMsg;
	}
	
}
