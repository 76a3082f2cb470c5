/*
 * Describes how one seal is to be applied: which seal and algorithms to use, how its text and
 * optional date text look, and where, on which document and page, it goes. Placement is chosen by
 * sealType: "1" a named signature field, "2" page coordinates, "3" a keyword with optional
 * offsets. Each setSignWith... method writes sealType together with only the fields of that mode,
 * leaving the others at their previous values. The multi-argument setAddDateText overloads switch
 * isAddDateText to "1" while filling in the date style. Grouped setters and plain setters write
 * the same fields, so the last call wins.
 */
package cfca.paperless.base.client.stategy;

public class ProofSealStrategy {

    // 印章编码
    private String serialNo;

    private String hashAlg;

    private String handwritingImage;

    /**
     * Width and height default to 100 each; setSealTextInfo overwrites both together with
     * fontSize.
     */
    private float width = 100;

    private float height = 100;

    // 印章文字信息
    private String sealText;

    /**
     * Default "000000" uses the same six-hex-digit form as dateFontColor's "FF0000".
     */
    private String fontColor = "000000";

    private float fontSize = 12;

    private String family = "宋体";

    /**
     * Defaults to "RSA", whereas hashAlg has no default and stays null unless set.
     */
    private String keyAlg = "RSA";

    /**
     * Set one at a time or as a pair through setIdentificationInfo.
     */
    private String identificationType;

    private String identificationNo;

    // 拟制人手机号
    private String phoneNo;

    // 拟制人
    private String sealPerson;

    // 拟制地点
    private String sealLocation;

    // 拟制原因
    private String sealReason;

    /**
     * 电子印章透明度
     */
    private float fillOpacity = 1;

    /**
     * Defaults to true; only setVisible changes it.
     */
    private boolean visible = true;
    
    // 签署的文件位于的文件列表中第几个文档，默认为第一个
    private int pdfIndex = 1;
    
    // --以下是添加日期文本信息--
    private String isAddDateText = "0"; // 是否添加日期文本
    
    /**
     * The setAddDateText overloads that take no date text leave this field alone, so the date
     * value stays empty unless it is given.
     */
    private String addDateText = ""; // 要添加日期的日期值，默认为空
    
    private String dateFontColor = "FF0000"; // 日期字体颜色，默认为"FF0000"
    
    private String dateFontFamily = "宋体"; // 日期字体类型，默认为"宋体"
    
    private float dateFontSize = 12; // 日期字体大小，默认为12
    
    /**
     * Every setAddDateText overload that raises the flag also requires this height, so enabling
     * date text always rewrites it.
     */
    private float dateRectHeight = 40; // 日期区域高度，默认为40
    
    // --end--
    
    // --以下是盖章位置信息--
    private String sealType; // 1站位式，2坐标定位，3关键字定位
    
    /**
     * setSignWithBlankField writes it along with sealType; choosing another mode later does not
     * clear it.
     */
    private String signatureFieldName; // sealType=1时有效
    
    /**
     * Default 1; the coordinate and keyword setters each take a page argument and overwrite it.
     */
    private int page = 1; // sealType=2.3时有效
    
    /**
     * Apart from its own setter, only the four-argument setSignWithCoordinate changes it; the
     * three-argument form keeps the previous value, "0" by default.
     */
    private String isCenterCoordinate = "0"; // 表示盖章的坐标值的基准点是否为Pdf的中心，1为是或0为左下角
    
    /**
     * Coordinates are whole numbers, unlike the float offsets of keyword mode.
     */
    private int lx = 0; // sealtype=2时有效
    
    private int ly = 0; // sealtype=2时有效
    
    private String keyword; // sealtype=3时有效
    
    /**
     * The two-argument keyword setter leaves both offsets unchanged, so values from an earlier
     * four-argument call persist.
     */
    private float offsetX = 0; // sealtype=3时有效
    
    private float offsetY = 0; // sealtype=3时有效
    
    // --end--

    public ProofSealStrategy(){    }

    /**
     * Presets only the serial number; every other field keeps its declared default.
     */
    public ProofSealStrategy(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * 设置签署印章文本信息
     * 
     * @param sealText
     *            印章文本信息
     * @param width
     *            印章文本区域宽度
     * @param height
     *            印章文本区域高度
     * @param fontSize
     *            印章文本字体大小
     */
    public void setSealTextInfo(final String sealText, final float width, final float height, final float fontSize) {
        // All three size fields are overwritten together, so a caller who wants to keep one must
        // pass its current value.
        this.sealText = sealText;
        this.width = width;
        this.height = height;
        this.fontSize = fontSize;
    }

    /**
     * Same effect as calling setIdentificationType and then setIdentificationNo.
     */
    public void setIdentificationInfo(final String identificationType, final String identificationNo) {
        this.identificationType = identificationType;
        this.identificationNo = identificationNo;
    }

    /**
     * 设置签署电子印章的其他信息
     * 
     * @param sealPerson
     *            拟制人
     * @param sealLocation
     *            拟制地点
     * @param sealReason
     *            拟制原因
     */
    public void setSealMiscInfo(final String sealPerson, final String sealLocation, final String sealReason) {
        // All three fields are replaced, with null if null is passed.
        this.sealPerson = sealPerson;
        this.sealLocation = sealLocation;
        this.sealReason = sealReason;
    }

    /**
     * 设置印章按签名域盖章信息
     * 
     * @param signatureFieldName
     *            签名域名称
     */
    public void setSignWithBlankField(final String signatureFieldName) {
        // Writing sealType here selects field placement; coordinate and keyword fields keep
        // whatever they held.
        this.sealType = "1";
        this.signatureFieldName = signatureFieldName;
    }

    /**
     * 设置印章按坐标盖章信息
     * 
     * @param page
     *            页码
     * @param lx
     *            横坐标
     * @param ly
     *            纵坐标
     */
    public void setSignWithCoordinate(final int page, final int lx, final int ly) {
        // isCenterCoordinate is not touched. For example, setSignWithCoordinate("1", 2, 10, 20)
        // followed by setSignWithCoordinate(3, 0, 0) leaves the centre flag at "1", with page 3 at
        // (0, 0).
        this.sealType = "2";
        this.page = page;
        this.lx = lx;
        this.ly = ly;
    }

    public void setSignWithCoordinate(final String isCenterCoordinate, final int page, final int lx, final int ly) {
        // Same as the three-argument form, but it also sets the origin flag.
        this.sealType = "2";
        this.isCenterCoordinate = isCenterCoordinate;
        this.page = page;
        this.lx = lx;
        this.ly = ly;
    }

    /**
     * 设置印章按关键字盖章信息
     * 
     * @param page
     *            页码
     * @param keyword
     *            关键字
     */
    public void setSignWithKeywordInfo(final int page, final String keyword) {
        // Keyword mode without offsets: offsetX and offsetY keep their current values, 0 unless
        // set earlier.
        this.sealType = "3";
        this.page = page;
        this.keyword = keyword;
    }

    /**
     * 设置印章按关键字盖章信息
     * 
     * @param page
     *            页码
     * @param keyword
     *            关键字
     * @param offSetX
     *            横坐标偏移
     * @param offSetY
     *            纵坐标偏移
     */
    public void setSignWithKeywordInfo(final int page, final String keyword, float offSetX, float offSetY) {
        // Offsets are floats and may be negative; nothing bounds them here.
        this.sealType = "3";
        this.page = page;
        this.keyword = keyword;
        this.offsetX = offSetX;
        this.offsetY = offSetY;
    }

    /**
     * 设置印章添加日期文本信息
     * 
     * @param dateRectHeight
     *            日期区域高度
     */
    public void setAddDateText(final float dateRectHeight) {
        // Turns date text on but keeps the text, colour, family and size as they are, so by
        // default the date value is empty, in "FF0000", at size 12.
        this.isAddDateText = "1";
        this.dateRectHeight = dateRectHeight;
    }

    /**
     * 设置印章添加日期文本信息
     * 
     * @param addDateText
     *            印章添加日期文本
     * @param dateRectHeight
     *            日期区域高度
     */
    public void setAddDateText(final String addDateText, final float dateRectHeight) {
        // Sets the flag and the date value; the style fields keep their defaults or earlier
        // values.
        this.isAddDateText = "1";
        this.addDateText = addDateText;
        this.dateRectHeight = dateRectHeight;
    }

    /**
     * 设置印章添加日期文本信息
     * 
     * @param dateFontColor
     *            日期字体颜色
     * @param dateFontFamily
     *            日期字体
     * @param dateFontSize
     *            日期字号
     * @param dateRectHeight
     *            日期区域高度
     */
    public void setAddDateText(final String dateFontColor, final String dateFontFamily, final float dateFontSize,
                               final float dateRectHeight) {
        // Style-only form: addDateText is untouched, so it stays empty unless another call sets
        // it.
        this.isAddDateText = "1";
        this.dateFontColor = dateFontColor;
        this.dateFontFamily = dateFontFamily;
        this.dateFontSize = dateFontSize;
        this.dateRectHeight = dateRectHeight;
    }

    /**
     * 设置印章添加日期文本信息
     * 
     * @param addDateText
     *            日期文本
     * @param dateFontColor
     *            日期字体颜色
     * @param dateFontFamily
     *            日期字体
     * @param dateFontSize
     *            日期字号
     * @param dateRectHeight
     *            日期区域高度
     */
    public void setAddDateText(final String addDateText, final String dateFontColor, final String dateFontFamily,
                               final float dateFontSize, final float dateRectHeight) {
        // Full form: every date field is written at once, so nothing from earlier calls carries
        // over.
        this.isAddDateText = "1";
        this.addDateText = addDateText;
        this.dateFontColor = dateFontColor;
        this.dateFontFamily = dateFontFamily;
        this.dateFontSize = dateFontSize;
        this.dateRectHeight = dateRectHeight;
    }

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

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getHandwritingImage() {
        return handwritingImage;
    }

    public void setHandwritingImage(String handwritingImage) {
        this.handwritingImage = handwritingImage;
    }

    public String getSealText() {
        return sealText;
    }

    public void setSealText(String sealText) {
        this.sealText = sealText;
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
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

    public float getFillOpacity() {
        return fillOpacity;
    }

    public void setFillOpacity(float fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getPdfIndex() {
        return pdfIndex;
    }

    public void setPdfIndex(int pdfIndex) {
        this.pdfIndex = pdfIndex;
    }

    public String getSealType() {
        return sealType;
    }

    /**
     * Sets the mode alone without filling its position fields, whereas the setSignWith... methods
     * set both together.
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

    public String getIsCenterCoordinate() {
        return isCenterCoordinate;
    }

    public void setIsCenterCoordinate(String isCenterCoordinate) {
        this.isCenterCoordinate = isCenterCoordinate;
    }

    public int getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    public int getLy() {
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

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public String getIsAddDateText() {
        return isAddDateText;
    }

    /**
     * The only way to turn date text off again; no setAddDateText overload ever writes "0".
     */
    public void setIsAddDateText(String isAddDateText) {
        this.isAddDateText = isAddDateText;
    }

    public String getAddDateText() {
        return addDateText;
    }

    /**
     * Unlike the other setAddDateText overloads, this one stores only the text and leaves
     * isAddDateText unchanged, so with the default flag the text is kept while the flag still
     * reads "0".
     */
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
