/*
 * Response header holding only a transaction number, which the single constructor supplies and the
 * setter can replace.
 */
package cfca.paperless.base.transaction.bean;

/**
 * 响应报文头
 */
public class ResponseHeadBean {

	/** 交易流水号 */
	private String transactionNo;

	public ResponseHeadBean(String transactionNo) {
		this.transactionNo = transactionNo;
	}

	public String getTransactionNo() {
		return transactionNo;
	}

	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}
}
