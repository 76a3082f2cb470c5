/*
 * Lists transaction codes, each paired with a string equal to its own constant name and read
 * through getTxCode.
 */
package cfca.paperless.base.client.bean;

public enum TxCode {

	Tx1001("Tx1001"), Tx1002("Tx1002"), Tx1003("Tx1003"), Tx1004("Tx1004"),

	Tx1005("Tx1005"), Tx1006("Tx1006"), Tx1007("Tx1007"), Tx1008("Tx1008"),

	Tx1009("Tx1009"), Tx1010("Tx1010"),

	Tx2001("Tx2001"),

	Tx2002("Tx2002"),

	Tx2003("Tx2003"),

	Tx2004("Tx2004"),

	Tx2005("Tx2005"),

	Tx2006("Tx2006"),

	Tx3001("Tx3001"),

	Tx3002("Tx3002"),

	Tx3003("Tx3003"),

	Tx3004("Tx3004"),

	Tx4001("Tx4001"),

	Tx4002("Tx4002"),

	Tx4003("Tx4003"),

	Tx4004("Tx4004"),

	Tx4005("Tx4005"),

	Tx4006("Tx4006"),

	Tx4007("Tx4007"),

	Tx4008("Tx4008"),

	Tx4009("Tx4009"),

	/**
	 * The sequence goes from Tx4009 to Tx4011; no Tx4010 constant exists.
	 */
	Tx4011("Tx4011"),

	Tx4012("Tx4012"),

	Tx4013("Tx4013"),

	Tx4014("Tx4014"),

	Tx5001("Tx5001"),

	Tx5002("Tx5002"),

	Tx5003("Tx5003"),

	Tx5004("Tx5004"),

	Tx5005("Tx5005"),

	Tx5006("Tx5006"),

	Tx5007("Tx5007"),

	Tx6001("Tx6001"),

	Tx6002("Tx6002"),

	Tx6003("Tx6003"),
	
	Tx8001("Tx8001");

	private String txCode;

	public String getTxCode() {
		return txCode;
	}

	/**
	 * Each constant is a single shared instance, so a set changes the code seen everywhere in the
	 * program.
	 */
	public void setTxCode(String txCode) {
		this.txCode = txCode;
	}

	TxCode(String txCode) {
		this.txCode = txCode;
	}

}
