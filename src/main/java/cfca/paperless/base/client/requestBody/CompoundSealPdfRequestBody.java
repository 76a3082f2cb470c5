/*
 * Request body for one PDF with lists of proof seal strategies, seal strategies and multi-data
 * entries, two channel codes, and a certificate with its private key. The channel codes start at
 * "0"; every other field is null until set.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.bean.MultiDataBean;
import cfca.paperless.base.strategy.ProofSealStrategy;
import cfca.paperless.base.strategy.SealStrategy;

import java.security.PrivateKey;
import java.util.List;

public class CompoundSealPdfRequestBody extends BaseRequestBody{

	private List<ProofSealStrategy> proofSealStrategies;
	
	private List<SealStrategy> sealStrategies;
	
	private List<MultiDataBean> multiDatas;
	
	/**
	 * Defaults to "0" when the caller sets no channel.
	 */
	private String sceneCertChannel = "0";
	
	/**
	 * Defaults to "0" and is independent of the scene cert channel.
	 */
	private String timestampChannel = "0";
	
	/**
	 * 证书
	 */
	private byte[] x509Cert;
      
    /**
     * 证书的私钥
     */
	private PrivateKey privateKey;
	
	public String getTimestampChannel() {
		return timestampChannel;
	}

	public void setTimestampChannel(String timestampChannel) {
		this.timestampChannel = timestampChannel;
	}

	public List<ProofSealStrategy> getProofSealStrategies() {
		return proofSealStrategies;
	}

	public void setProofSealStrategies(List<ProofSealStrategy> proofSealStrategies) {
		this.proofSealStrategies = proofSealStrategies;
	}

	public List<SealStrategy> getSealStrategies() {
		return sealStrategies;
	}

	public void setSealStrategies(List<SealStrategy> sealStrategies) {
		this.sealStrategies = sealStrategies;
	}

	public List<MultiDataBean> getMultiDatas() {
		return multiDatas;
	}

	public void setMultiDatas(List<MultiDataBean> multiDatas) {
		this.multiDatas = multiDatas;
	}

	public String getSceneCertChannel() {
		return sceneCertChannel;
	}

	public void setSceneCertChannel(String sceneCertChannel) {
		this.sceneCertChannel = sceneCertChannel;
	}

	public byte[] getX509Cert() {
		return x509Cert;
	}

	public void setX509Cert(byte[] x509Cert) {
		this.x509Cert = x509Cert;
	}

	public PrivateKey getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(PrivateKey privateKey) {
		this.privateKey = privateKey;
	}

}
