/*
 * Mutable holder for seal strategy settings: identity and password strings, text and font strings,
 * date and business text settings, float sizes and offsets, an lx and ly pair, and an int page
 * number. Every value is stored exactly as passed to its setter, with no validation and no derived
 * state, so any mix of nulls and zeros is possible.
 */
package cfca.paperless.base.strategy;

/**
 * 签章策略的公共属性
 */
public class BaseStrategy {

	private String sealCode;

	/**
	 * Kept as a plain String for the object's lifetime, and toString leaves it out so printing the
	 * strategy does not show it.
	 */
	private String sealPassword;

	private String sealPerson;

	private String sealLocation;

	private String sealReason;

	/**
	 * Text, font color and family are free-form Strings, and no color or font format is enforced
	 * here.
	 */
	private String sealText;

	private String fontColor;

	private String family;

	private String sealType;

	private String signatureFieldName;

	/**
	 * Flag held as a String rather than a boolean, so any text or null is accepted and readers
	 * must interpret it themselves.
	 */
	private String isCenterCoordinate;

	private String keyword;

	/**
	 * isAddDateText and the date fields that follow are stored independently. Setting a date font,
	 * color or size does not switch the date text on, and nothing requires them to be set
	 * together.
	 */
	private String isAddDateText;

	private String addDateText;

	private String dateFontColor;

	private String dateFontFamily;

	/**
	 * The business fields, including businessFontSize below, form a second group that is likewise
	 * never checked and does not depend on the date settings.
	 */
	private String businessCode;

	private String businessFamily;

	private String businessColor;

	/**
	 * Float fields default to 0.0f when never set, so an unset width or offset cannot be told
	 * apart from an explicit zero. Negative values are accepted.
	 */
	private float width;

	private float height;

	private float fontSize;

	private float offsetX;

	private float offsetY;

	private float dateRectHeight;

	private float dateFontSize;

	private float businessFontSize;

	/**
	 * No range is enforced, so a value such as 150 or -10 is stored unchanged.
	 */
	private float textRectHeightPercent;

	private float lx;

	private float ly;

	/**
	 * An int that defaults to 0 when unset, with no lower bound checked, so 0 or negative page
	 * numbers pass through.
	 */
	private int pageNo;

	/**
	 * The getters and setters below map one to one onto the fields and have no side effects, so
	 * they can be called in any order.
	 */
	public String getSealCode() {
		return sealCode;
	}

	public void setSealCode(String sealCode) {
		this.sealCode = sealCode;
	}

	public String getSealPassword() {
		return sealPassword;
	}

	public void setSealPassword(String sealPassword) {
		this.sealPassword = sealPassword;
	}

	public String getSealPerson() {
		return sealPerson;
	}

	public void setSealPerson(String sealPerson) {
		this.sealPerson = sealPerson;
	}

	public String getSealLocation() {
		return sealLocation;
	}

	public void setSealLocation(String sealLocation) {
		this.sealLocation = sealLocation;
	}

	public String getSealReason() {
		return sealReason;
	}

	public void setSealReason(String sealReason) {
		this.sealReason = sealReason;
	}

	public String getSealText() {
		return sealText;
	}

	public void setSealText(String sealText) {
		this.sealText = sealText;
	}

	public String getFontColor() {
		return fontColor;
	}

	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	public String getFamily() {
		return family;
	}

	public void setFamily(String family) {
		this.family = family;
	}

	public String getSealType() {
		return sealType;
	}

	public void setSealType(String sealType) {
		this.sealType = sealType;
	}

	public String getSignatureFieldName() {
		return signatureFieldName;
	}

	public void setSignatureFieldName(String signatureFieldName) {
		this.signatureFieldName = signatureFieldName;
	}

	public String getIsCenterCoordinate() {
		return isCenterCoordinate;
	}

	public void setIsCenterCoordinate(String isCenterCoordinate) {
		this.isCenterCoordinate = isCenterCoordinate;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getIsAddDateText() {
		return isAddDateText;
	}

	public void setIsAddDateText(String isAddDateText) {
		this.isAddDateText = isAddDateText;
	}

	public String getAddDateText() {
		return addDateText;
	}

	public void setAddDateText(String addDateText) {
		this.addDateText = addDateText;
	}

	public String getDateFontColor() {
		return dateFontColor;
	}

	public void setDateFontColor(String dateFontColor) {
		this.dateFontColor = dateFontColor;
	}

	public String getDateFontFamily() {
		return dateFontFamily;
	}

	public void setDateFontFamily(String dateFontFamily) {
		this.dateFontFamily = dateFontFamily;
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	public String getBusinessFamily() {
		return businessFamily;
	}

	public void setBusinessFamily(String businessFamily) {
		this.businessFamily = businessFamily;
	}

	public String getBusinessColor() {
		return businessColor;
	}

	public void setBusinessColor(String businessColor) {
		this.businessColor = businessColor;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getFontSize() {
		return fontSize;
	}

	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public float getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}

	public float getDateRectHeight() {
		return dateRectHeight;
	}

	public void setDateRectHeight(float dateRectHeight) {
		this.dateRectHeight = dateRectHeight;
	}

	public float getDateFontSize() {
		return dateFontSize;
	}

	public void setDateFontSize(float dateFontSize) {
		this.dateFontSize = dateFontSize;
	}

	public float getBusinessFontSize() {
		return businessFontSize;
	}

	public void setBusinessFontSize(float businessFontSize) {
		this.businessFontSize = businessFontSize;
	}

	public float getTextRectHeightPercent() {
		return textRectHeightPercent;
	}

	public void setTextRectHeightPercent(float textRectHeightPercent) {
		this.textRectHeightPercent = textRectHeightPercent;
	}

	public float getLx() {
		return lx;
	}

	public void setLx(float lx) {
		this.lx = lx;
	}

	public float getLy() {
		return ly;
	}

	public void setLy(float ly) {
		this.ly = ly;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * Builds a one-line dump of the 29 fields other than sealPassword, in declaration order.
	 * Floats print in Java's default form, so a width of 100 shows as 100.0.
	 */
	@Override
	public String toString() {
		return "BaseStrategy [sealCode=" + sealCode + ", sealPerson=" + sealPerson + ", sealLocation=" + sealLocation + ", sealReason=" + sealReason
				+ ", sealText=" + sealText + ", fontColor=" + fontColor + ", family=" + family + ", sealType=" + sealType
				+ ", signatureFieldName=" + signatureFieldName + ", isCenterCoordinate=" + isCenterCoordinate + ", keyword=" + keyword + ", isAddDateText=" + isAddDateText
				+ ", addDateText=" + addDateText + ", dateFontColor=" + dateFontColor + ", dateFontFamily=" + dateFontFamily + ", businessCode=" + businessCode
				+ ", businessFamily=" + businessFamily + ", businessColor=" + businessColor + ", width=" + width + ", height=" + height
				+ ", fontSize=" + fontSize + ", offsetX=" + offsetX + ", offsetY=" + offsetY + ", dateRectHeight=" + dateRectHeight
				+ ", dateFontSize=" + dateFontSize + ", businessFontSize=" + businessFontSize + ", textRectHeightPercent=" + textRectHeightPercent + ", lx=" + lx
				+ ", ly=" + ly + ", pageNo=" + pageNo + "]";
	}

}
