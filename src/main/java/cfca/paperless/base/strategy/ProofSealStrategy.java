/*
 * Holds the settings for a proof-based seal. These are the key algorithm, the signer's identity
 * (identification type and number, phone, certificate subject and serial), a proof hash XML
 * string, a handwriting image as a string and as bytes, and a list of ProofBean entries, on top of
 * the fields inherited from BaseStrategy. The grouped setters write several inherited fields in
 * one call, and each setSignWith... overload also stamps sealType with a fixed code so the
 * placement mode and its parameters are set together. toString masks the identification and phone
 * numbers and shows only the image byte count.
 */
package cfca.paperless.base.strategy;

import cfca.paperless.base.bean.ProofBean;
import cfca.paperless.base.util.DataMaskingUtils;

import java.util.ArrayList;
import java.util.List;

public class ProofSealStrategy extends BaseStrategy {

	/**
	 * Defaults to "RSA" when the caller never sets it.
	 */
	private String keyAlg = "RSA";
	/**
	 * These string fields start as empty strings, not null, so an unset value shows as empty in
	 * toString.
	 */
	private String identificationType = "";//认证类型
	private String identificationNo = "";//认证号码
	private String phoneNo = "";//手机号
	private String certDn = "";//证书主题
	private String certSn = "";//证书序列号

	private String proofHashXml = "";
	private String handwritingImage = "";//手写体图片
	/**
	 * Stays null until set; toString treats null as a length of 0.
	 */
	private byte[] handwritingImageData = null;//手写体图片数据
	
	/**
	 * Starts as an empty mutable list; setProofBeans replaces the reference itself, so a caller
	 * may put null here.
	 */
	private List<ProofBean> proofBeans = new ArrayList<ProofBean>();

	public String getKeyAlg() {
		return keyAlg;
	}

	public void setKeyAlg(String keyAlg) {
		this.keyAlg = keyAlg;
	}

	public String getIdentificationType() {
		return identificationType;
	}

	public void setIdentificationType(String identificationType) {
		this.identificationType = identificationType;
	}

	public String getIdentificationNo() {
		return identificationNo;
	}

	public void setIdentificationNo(String identificationNo) {
		this.identificationNo = identificationNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public List<ProofBean> getProofBeans() {
		return proofBeans;
	}

	public void setProofBeans(List<ProofBean> proofBeans) {
		this.proofBeans = proofBeans;
	}

	public String getCertDn() {
		return certDn;
	}

	public void setCertDn(String certDn) {
		this.certDn = certDn;
	}

	public String getCertSn() {
		return certSn;
	}

	public void setCertSn(String certSn) {
		this.certSn = certSn;
	}

	public String getProofHashXml() {
		return proofHashXml;
	}

	public void setProofHashXml(String proofHashXml) {
		this.proofHashXml = proofHashXml;
	}

	public String getHandwritingImage() {
		return handwritingImage;
	}

	public void setHandwritingImage(String handwritingImage) {
		this.handwritingImage = handwritingImage;
	}

	public byte[] getHandwritingImageData() {
		return handwritingImageData;
	}

	public void setHandwritingImageData(byte[] handwritingImageData) {
		this.handwritingImageData = handwritingImageData;
	}
	
	/**
	 * Sets the seal text together with its box width, height and font size in one call.
	 */
	public void setSealTextInfo(String sealText,float width, float height, float fontSize) {
		setSealText(sealText);
		setWidth(width);
		setHeight(height);
		setFontSize(fontSize);
	}
	
	/**
	 * 设置身份认证信息
	 * @param identificationType
	 * @param identificationNo
	 */
	public void setIdentificationInfo(String identificationType, String identificationNo) {
		this.identificationType = identificationType;
		this.identificationNo = identificationNo;
	}
	
	/**
	 * 设置签章其他信息 
	 * @param sealPerson
	 * @param sealLocation
	 * @param sealReason
	 */
	public void setSealMiscInfo(String sealPerson,String sealLocation,String sealReason) {
		setSealPerson(sealPerson);
		setSealLocation(sealLocation);
		setSealReason(sealReason);
	}
	
	/**
	 * Placement by named signature field: sealType becomes "1" and only the field name is set.
	 */
	public void setSignWithBlankField(String signatureFieldName) {
		setSealType("1");
		setSignatureFieldName(signatureFieldName);
	}
	
	/**
	 * Placement by page and point: sealType becomes "2"; isCenterCoordinate keeps whatever value
	 * it had before.
	 */
	public void setSignWithCoordinate(int pageNo, int lx, int ly) {
		setSealType("2");
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}
	/**
	 * Same as the overload above, but also sets isCenterCoordinate.
	 */
	public void setSignWithCoordinate(String isCenterCoordinate, int pageNo, int lx, int ly) {
		setIsCenterCoordinate(isCenterCoordinate);
		setSealType("2");
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}
	/**
	 * Placement by keyword on a page: sealType becomes "3"; the offsets keep earlier values unless
	 * the four-argument overload is used.
	 */
	public void setSignWithKeywordInfo(int pageNo,String keyword) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
	}
	public void setSignWithKeywordInfo(int pageNo,String keyword,float offSetX,float offSetY) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
		setOffsetX(offSetX);
		setOffsetY(offSetY);
	}
	
	/**
	 * Each setAddDateTextInfo overload sets isAddDateText to "1" and the date box height; fields
	 * an overload does not take keep their earlier values.
	 */
	public void setAddDateTextInfo(float dateRectHeight) {
		setIsAddDateText("1");
		setDateRectHeight(dateRectHeight);
	}

	public void setAddDateTextInfo(String addDateText,float dateRectHeight) {
		setIsAddDateText("1");
		setDateRectHeight(dateRectHeight);
		setAddDateText(addDateText);
	}
	
	public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, float dateFontSize,float dateRectHeight) {
		setIsAddDateText("1");
		setDateRectHeight(dateRectHeight);
		setDateFontColor(dateFontColor);
		setDateFontFamily(dateFontFamily);
		setDateFontSize(dateFontSize);
	}
	
	@Override
	public String toString() {
		// Computed null-safely so toString never throws on a missing image.
		int length = handwritingImageData == null ? 0 : handwritingImageData.length;
		// identificationNo and phoneNo pass through DataMaskingUtils, and the handwritingImage
		// string is left out entirely; certDn, certSn and proofHashXml are printed as they are.
		return "ProofSealStrategy [keyAlg=" + keyAlg + ", identificationType=" + identificationType + ", identificationNo=" + DataMaskingUtils.idMasking(identificationNo)
				+ ", phoneNo=" + DataMaskingUtils.phoneMasking(phoneNo) + ", certDn=" + certDn + ", certSn=" + certSn + ", proofHashXml=" + proofHashXml 
				+ ", handwritingImageData.length=" + length + ", proofBeans=" + proofBeans + ", toString()=" + super.toString() + "]";
	}
	
}
