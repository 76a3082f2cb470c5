/*
 * Request header with five Strings: a transaction number, organization, operator and channel
 * codes, and a remark. Only the implicit default constructor exists, so every field starts as
 * null. The setters store values without trimming them or checking length or format, so blank or
 * oversized values pass through unchanged.
 */
package cfca.paperless.base.transaction.bean;

/**
 * 请求报文头
 */
public class RequestHeadBean {

	/** 交易流水号 */
	private String transactionNo;

	/** 机构号 */
	private String organizationCode;

	/** 操作员号 */
	private String operatorCode;

	/** 渠道号 */
	private String channelCode;

	/** 请求备注 */
	private String remark;

	public String getTransactionNo() {
		return transactionNo;
	}

	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
