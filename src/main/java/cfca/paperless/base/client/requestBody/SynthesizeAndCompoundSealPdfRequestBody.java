/*
 * Request body carrying field, text and image entries together with proof seal strategies, seal
 * strategies and multi-data entries, plus string flags and an output path for the synthesized
 * file. Unlike the compound seal request bodies, every list here starts as an empty ArrayList, so
 * readers can iterate without a null check until a setter stores null. The string flags all start
 * at "0" and the synthesized output path at an empty string.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.bean.FieldBean;
import cfca.paperless.base.bean.ImageInfoBean;
import cfca.paperless.base.bean.MultiDataBean;
import cfca.paperless.base.bean.TextBean;
import cfca.paperless.base.client.stategy.ProofSealStrategy;
import cfca.paperless.base.client.stategy.SealStrategy;

import java.util.ArrayList;
import java.util.List;

public class SynthesizeAndCompoundSealPdfRequestBody extends BaseRequestBody {

	/**
	 * String flag defaulting to "0"; the values it may take are decided by whatever reads it.
	 */
	private String partialFlattening = "0";

	private List<FieldBean> fieldBeans = new ArrayList<>();

	private List<TextBean> textBeans = new ArrayList<>();

	private List<ImageInfoBean> imageBeans = new ArrayList<>();

	/**
	 * Defaults to "0", with the synthesized output path beside it defaulting to "".
	 */
	private String reserveSynthesizedFile = "0";

	private String outputFilepathForSynthesized = "";

	/**
	 * Starts empty rather than null, unlike the same-named list in CompoundSealPdfRequestBody.
	 */
	private List<ProofSealStrategy> proofSealStrategies = new ArrayList<>();

	private List<SealStrategy> sealStrategies = new ArrayList<>();

	private List<MultiDataBean> multiDatas = new ArrayList<>();

	/**
	 * Defaults to "0" when the caller sets no channel.
	 */
	private String sceneCertChannel = "0";

	/**
	 * Defaults to "0" and is independent of the scene cert channel.
	 */
	private String timestampChannel = "0";

	public String getReserveSynthesizedFile() {
		return reserveSynthesizedFile;
	}

	public void setReserveSynthesizedFile(String reserveSynthesizedFile) {
		this.reserveSynthesizedFile = reserveSynthesizedFile;
	}

	public String getOutputFilepathForSynthesized() {
		return outputFilepathForSynthesized;
	}

	public void setOutputFilepathForSynthesized(String outputFilepathForSynthesized) {
		this.outputFilepathForSynthesized = outputFilepathForSynthesized;
	}

	public String getPartialFlattening() {
		return partialFlattening;
	}

	public void setPartialFlattening(String partialFlattening) {
		this.partialFlattening = partialFlattening;
	}

	public List<FieldBean> getFieldBeans() {
		return fieldBeans;
	}

	/**
	 * Replaces the list reference outright; passing null undoes the empty-list default, and the
	 * same holds for every list setter in this class.
	 */
	public void setFieldBeans(List<FieldBean> fieldBeans) {
		this.fieldBeans = fieldBeans;
	}

	public List<TextBean> getTextBeans() {
		return textBeans;
	}

	public void setTextBeans(List<TextBean> textBeans) {
		this.textBeans = textBeans;
	}

	public List<ImageInfoBean> getImageBeans() {
		return imageBeans;
	}

	public void setImageBeans(List<ImageInfoBean> imageBeans) {
		this.imageBeans = imageBeans;
	}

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

}
