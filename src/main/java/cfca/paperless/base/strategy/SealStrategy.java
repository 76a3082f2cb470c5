/*
 * Holds the settings for applying a stored seal: a type string, a seal image string and an
 * optional Seal object. Grouped setters write several BaseStrategy fields at once, covering seal
 * code and password, business text, seal text and font, placement, and date text. As in the proof
 * variant, each setSignWith... overload also sets sealType to "1", "2" or "3" together with that
 * mode's parameters. toString reports only the length of the seal image, not its content.
 */
package cfca.paperless.base.strategy;

import cfca.paperless.base.bean.Seal;

public class SealStrategy extends BaseStrategy {
	
	private String type = "";

	private String sealImage = "";
	
	/**
	 * Null until setSeal is called; nothing in this class reads it.
	 */
	private Seal seal = null;

	public String getSealImage() {
		return sealImage;
	}

	public void setSealImage(String sealImage) {
		this.sealImage = sealImage;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Seal getSeal() {
		return seal;
	}

	public void setSeal(Seal seal) {
		this.seal = seal;
	}
	
	/**
	 * type is stored on this class, while the code and password go through inherited setters.
	 */
	public void setSealInfo(String type,String sealCode,String sealPassword) {
		setType(type);
		setSealCode(sealCode);
		setSealPassword(sealPassword);
	}
	/**
	 * 设置业务信息。
	 * @param businessCode 业务编码
	 * @param businessFontSize 业务字体大小
	 * @param textRectHeightPercent 文字矩形框相对高度
	 * @param businessColor 业务字体颜色
	 * @param businessFamily 业务字体
	 */
	public void setBusinessInfo(String businessCode,float businessFontSize, float textRectHeightPercent, 
			String businessColor, String businessFamily) {
		// Fields are written in a different order than the parameters are listed; color and family
		// are swapped between the two.
		setBusinessCode(businessCode);
		setBusinessFontSize(businessFontSize);
		setBusinessFamily(businessFamily);
		setBusinessColor(businessColor);
		setTextRectHeightPercent(textRectHeightPercent);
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
	 * Like the proof variant's seal text setter, but it also sets the font color and family.
	 */
	public void setSealWithSealText(String sealText, float width, float height, float fontSize, String fontColor, String family) {
		setSealText(sealText);
		setWidth(width);
		setHeight(height);
		setFontSize(fontSize);
		setFontColor(fontColor);
		setFamily(family);
	}
	
	public void setSignWithBlankField(String signatureFieldName) {
		setSealType("1");
		setSignatureFieldName(signatureFieldName);
	}
	
	public void setSignWithCoordinate(int pageNo, int lx, int ly) {
		setSealType("2");
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}
	
	/**
	 * sealType is set first here, but the result is the same as the ProofSealStrategy overload,
	 * which sets isCenterCoordinate first.
	 */
	public void setSignWithCoordinate(String isCenterCoordinate, int pageNo, int lx, int ly) {
		setSealType("2");
		setIsCenterCoordinate(isCenterCoordinate);
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}
	
	/**
	 * Keyword placement with explicit offsets; the two-argument overload below leaves the offsets
	 * as they were.
	 */
	public void setSignWithKeywordInfo(int pageNo,String keyword,float offSetX,float offSetY) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
		setOffsetX(offSetX);
		setOffsetY(offSetY);
	}
	
	public void setSignWithKeywordInfo(int pageNo,String keyword) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
	}
	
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
	
	/**
	 * The fullest date-text overload, combining the custom text with all the font settings.
	 */
	public void setAddDateTextInfo(String addDateText, String dateFontColor, String dateFontFamily, float dateFontSize,float dateRectHeight) {
		setIsAddDateText("1");
		setAddDateText(addDateText);
		setDateRectHeight(dateRectHeight);
		setDateFontColor(dateFontColor);
		setDateFontFamily(dateFontFamily);
		setDateFontSize(dateFontSize);
	}
	
	@Override
	public String toString() {
		// This counts characters of the image string, not decoded bytes, and is null-safe.
		int length = sealImage == null ? 0 : sealImage.length();
		return "SealStrategy [type=" + type + ", sealImage.length=" + length + ", toString()=" + super.toString() + "]";
	}
	
}
