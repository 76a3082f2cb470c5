/*
 * Holds the settings for one sealing request in mutable fields with defaults, filled either
 * through plain setters or through grouped setters that write several related fields at once, and
 * read back through getters. The placement setters each write a sealType code together with that
 * mode's fields: "1" for a named signature field, "2" for page coordinates and "3" for a keyword.
 * The last placement setter called therefore decides the mode, but none of them clears another
 * mode's fields, and no setter checks its input. The date-text setters also switch isAddDateText
 * from "0" to "1".
 */
package cfca.paperless.base.client.stategy;

public class SealStrategy {


    private String sealCode;


    private String sealPassword;

    private String sealPerson;

    private String sealLocation;

    private String sealReason;


    private String sealText;

    /**
     * Defaults for the seal text appearance, all replaced together by setSealWithSealText.
     */
    private float fontSize = 12f;

    private float width = 100f;

    private float height = 100f;

    /**
     * Colors are held as six hex digit strings; this one defaults to 000000, while the business
     * and date colors default to FF0000.
     */
    private String fontColor = "000000";

    private String family = "宋体";

    private float fillOpacity = 1.0f;

    /**
     * Flags here are strings rather than booleans: visible defaults to "1", and isCenterCoordinate
     * and isAddDateText default to "0".
     */
    private String visible = "1";

    private String serialNo;

    private int pdfIndex = 1;


    private String hashAlg;

    private String sealImage;

    private byte[] sealImageData;

    /**
     * Null until a placement setter or setSealType runs; the placement setters write "1", "2" or
     * "3".
     */
    private String sealType;


    private String signatureFieldName;


    /**
     * Shared by coordinate and keyword placement, so switching mode keeps the page from the
     * earlier call unless the new setter passes one; defaults to 1.
     */
    private int page = 1;


    private String isCenterCoordinate = "0";


    /**
     * Stored as int, but getLx and getLy return it widened to float, so 30 comes back as 30.0.
     */
    private int lx = 0;


    private int ly = 0;


    private String keyword;


    /**
     * Offsets default to 0 and change only through the four-argument keyword setter or their own
     * setters.
     */
    private float offsetX = 0f;

    private float offsetY = 0f;

    private String type = "1";

    /**
     * Business text defaults: an empty code, 0.5 for textRectHeightPercent, an FF0000 color and a
     * size 12 font, all replaced together by setBusinessInfo.
     */
    private String businessCode = "";

    private float textRectHeightPercent = 0.5f;

    private String businessColor = "FF0000";

    private String businessFamily = "宋体";

    private float businessFontSize = 12f;

    /**
     * Stays "0" until a date setter or setIsAddDateText runs.
     */
    private String isAddDateText = "0";

    private String addDateText = "";

    private String dateFontColor = "FF0000";

    private String dateFontFamily = "宋体";

    private float dateFontSize = 12f;

    /**
     * Replaced by every setAddDateTextInfo overload and by the five-argument setAddDateText.
     */
    private float dateRectHeight = 40f;

    /**
     * Leaves every field at its default, so sealCode, sealPassword and sealType stay null until
     * set.
     */
    public SealStrategy() {

    }


    /**
     * Sets only type and the seal credentials; a placement mode must still be chosen with one of
     * the placement setters.
     */
    public SealStrategy(String type, String sealCode, String sealPassword) {
        super();
        this.type = type;
        this.sealCode = sealCode;
        this.sealPassword = sealPassword;
    }

    /**
     * Replaces all five business text fields at once; the last parameter is stored in
     * businessFamily.
     */
    public void setBusinessInfo(String businessCode, float businessFontSize, float textRectHeightPercent, String businessColor, String bussinessFamily) {
        this.businessCode = businessCode;
        this.businessFontSize = businessFontSize;
        this.textRectHeightPercent = textRectHeightPercent;
        this.businessColor = businessColor;
        this.businessFamily = bussinessFamily;
    }

    /**
     * Sets the three descriptive fields together without touching placement or appearance.
     */
    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        this.sealPerson = sealPerson;
        this.sealLocation = sealLocation;
        this.sealReason = sealReason;
    }

    /**
     * Replaces the seal text along with its box size and font settings; fillOpacity is left as it
     * is.
     */
    public void setSealWithSealText(String sealText, float width, float height, float fontSize, String fontColor, String family) {
        this.sealText = sealText;
        this.width = width;
        this.height = height;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.family = family;
    }

    /**
     * Selects field mode ("1"); page, coordinates and keyword from earlier calls remain set.
     */
    public void setSignWithBlankField(String signatureFieldName) {
        this.sealType = "1";
        this.signatureFieldName = signatureFieldName;
    }

    /**
     * Selects coordinate mode ("2") and leaves isCenterCoordinate at its current value, which is
     * "0" unless changed.
     */
    public void setSignWithCoordinate(int page, int lx, int ly) {
        this.sealType = "2";
        this.page = page;
        this.lx = lx;
        this.ly = ly;
    }

    /**
     * Same as the three-argument form, but it also overwrites isCenterCoordinate.
     */
    public void setSignWithCoordinate(String isCenterCoordinate, int page, int lx, int ly) {
        this.sealType = "2";
        this.isCenterCoordinate = isCenterCoordinate;
        this.page = page;
        this.lx = lx;
        this.ly = ly;
    }

    /**
     * Selects keyword mode ("3") and stores the search keyword together with its x and y offsets.
     */
    public void setSignWithKeywordInfo(int page, String keyword, float offSetX, float offSetY) {
        this.sealType = "3";
        this.page = page;
        this.keyword = keyword;
        this.offsetX = offSetX;
        this.offsetY = offSetY;
    }

    /**
     * Keyword mode without offsets: offsetX and offsetY keep their earlier values, which are 0 on
     * a fresh object.
     */
    public void setSignWithKeywordInfo(int page, String keyword) {
        this.sealType = "3";
        this.page = page;
        this.keyword = keyword;
    }

    /**
     * Enables date text and sets only the box height; the text, color, family and size keep their
     * current values.
     */
    public void setAddDateTextInfo(float dateRectHeight) {
        this.isAddDateText = "1";
        this.dateRectHeight = dateRectHeight;
    }

    /**
     * Enables date text with the given text and height, keeping the current date font settings.
     */
    public void setAddDateTextInfo(String addDateText, float dateRectHeight) {
        this.isAddDateText = "1";
        this.addDateText = addDateText;
        this.dateRectHeight = dateRectHeight;
    }

    /**
     * Enables date text with custom font settings but keeps addDateText as it is.
     */
    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, float dateFontSize, float dateRectHeight) {
        this.isAddDateText = "1";
        this.dateFontColor = dateFontColor;
        this.dateFontFamily = dateFontFamily;
        this.dateFontSize = dateFontSize;
        this.dateRectHeight = dateRectHeight;
    }

    /**
     * Sets every date field and enables date text, whereas the one-argument setAddDateText only
     * stores the text and leaves isAddDateText unchanged.
     */
    public void setAddDateText(String addDateText, String dateFontColor, String dateFontFamily, float dateFontSize, float dateRectHeight) {
        this.isAddDateText = "1";
        this.addDateText = addDateText;
        this.dateFontColor = dateFontColor;
        this.dateFontFamily = dateFontFamily;
        this.dateFontSize = dateFontSize;
        this.dateRectHeight = dateRectHeight;
    }

    public byte[] getSealImageData() {
        return sealImageData;
    }

    public void setSealImageData(byte[] sealImageData) {
        this.sealImageData = sealImageData;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getAddDateText() {
        return addDateText;
    }

    public void setAddDateText(String addDateText) {
        this.addDateText = addDateText;
    }

    /**
     * Int overload of setDateFontSize; the value is widened to float, and a call with an int
     * argument such as 14 resolves here rather than to the float version.
     */
    public void setDateFontSize(int dateFontSize) {
        this.dateFontSize = dateFontSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessColor() {
        return businessColor;
    }

    public void setBusinessColor(String businessColor) {
        this.businessColor = businessColor;
    }

    public String getBusinessFamily() {
        return businessFamily;
    }

    public void setBusinessFamily(String businessFamily) {
        this.businessFamily = businessFamily;
    }

    public float getBusinessFontSize() {
        return businessFontSize;
    }

    public void setBusinessFontSize(float businessFontSize) {
        this.businessFontSize = businessFontSize;
    }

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

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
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

    public float getFillOpacity() {
        return fillOpacity;
    }

    public void setFillOpacity(float fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getPdfIndex() {
        return pdfIndex;
    }

    public void setPdfIndex(int pdfIndex) {
        this.pdfIndex = pdfIndex;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getSealType() {
        return sealType;
    }

    /**
     * Writing sealType directly bypasses the placement setters, so the matching location fields
     * are not set with it.
     */
    public void setSealType(String sealType) {
        this.sealType = sealType;
    }

    public String getSignatureFieldName() {
        return signatureFieldName;
    }

    public void setSignatureFieldName(String signatureFieldName) {
        this.signatureFieldName = signatureFieldName;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public float getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    public float getLy() {
        return ly;
    }

    public void setLy(int ly) {
        this.ly = ly;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public String getIsCenterCoordinate() {
        return isCenterCoordinate;
    }

    public void setIsCenterCoordinate(String isCenterCoordinate) {
        this.isCenterCoordinate = isCenterCoordinate;
    }

    public String getSealImage() {
        return sealImage;
    }

    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    public float getTextRectHeightPercent() {
        return textRectHeightPercent;
    }

    public void setTextRectHeightPercent(float textRectHeightPercent) {
        this.textRectHeightPercent = textRectHeightPercent;
    }

    public String getIsAddDateText() {
        return isAddDateText;
    }

    /**
     * Setting this back to "0" after a date setter turns date text off without clearing the stored
     * date settings.
     */
    public void setIsAddDateText(String isAddDateText) {
        this.isAddDateText = isAddDateText;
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

    public float getDateFontSize() {
        return dateFontSize;
    }

    public void setDateFontSize(float dateFontSize) {
        this.dateFontSize = dateFontSize;
    }

    public float getDateRectHeight() {
        return dateRectHeight;
    }

    public void setDateRectHeight(float dateRectHeight) {
        this.dateRectHeight = dateRectHeight;
    }
}
