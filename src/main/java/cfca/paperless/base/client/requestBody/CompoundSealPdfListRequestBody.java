/*
 * Request body for a batch of PDFs with lists of proof seal strategies, seal strategies,
 * multi-data entries and per-PDF data info, plus two channel codes. The lists start null, so
 * readers must handle a list the caller never set; the channel codes start at "0".
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.bean.MultiDataBean;
import cfca.paperless.base.bean.PdfBean;
import cfca.paperless.base.bean.PdfDataInfo;
import cfca.paperless.base.strategy.ProofSealStrategy;
import cfca.paperless.base.strategy.SealStrategy;

import java.util.List;

public class CompoundSealPdfListRequestBody extends BaseRequestBody {

	/**
	 * The getter returns this list itself, so edits by the caller change the request.
	 */
	private List<PdfBean> pdfBeans;

	private List<ProofSealStrategy> proofSealStrategies;

	private List<SealStrategy> sealStrategies;

	private List<MultiDataBean> multiDatas;

	/**
	 * Defaults to "0" when the caller sets no channel.
	 */
	private String sceneCertChannel = "0";
	
	/**
	 * Also defaults to "0" and is set independently of the scene cert channel.
	 */
	private String timestampChannel = "0";
	
	/**
	 * Null until set, unlike the two channel strings above.
	 */
	private List<PdfDataInfo> pdfDataInfos;
	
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

	public List<PdfBean> getPdfBeans() {
		return pdfBeans;
	}

	public void setPdfBeans(List<PdfBean> pdfBeans) {
		this.pdfBeans = pdfBeans;
	}

	public List<PdfDataInfo> getPdfDataInfos() {
		return pdfDataInfos;
	}

	public void setPdfDataInfos(List<PdfDataInfo> pdfDataInfos) {
		this.pdfDataInfos = pdfDataInfos;
	}
}
