/*
 * Mutable parameter holder for adding a seal. It records how the seal is loaded (type, image,
 * certificate serial, image bytes, platform code and password) and where it goes (page plus either
 * lower-left coordinates or a keyword with offsets and an index). It also records how signing runs
 * (hash algorithm, timestamp flag, external P7 signer, signature field name). The helpers
 * setSealInfo, setSignWithCoordinate and setSignWithKeywordInfo set several fields at once and fix
 * sealType to "2" or "3". No setter enforces the documented rules, such as pageNo and keywordIndex
 * being above 0, so callers must do that. Calling a second placement helper overwrites sealType
 * and pageNo but leaves the earlier helper's other fields in place.
 */
package cfca.paperless.base.strategy;

import cfca.paperless.base.bean.Seal;
import cfca.sadk.seal.base.external.AbstractExternalP7Signer;

/**
 * 实现企业电子印章的添加
 */
public class OfdSealStrategy {

    /**
     * 印章加载类型(必需)
     * <p>
     * 1.根据企业数字证书中的印章图片加载印章
     * <br/>
     * 2.根据平台ID、平台密码本地云平台中获取印章图片
     * <br/>
     */
    private String type = "";

    /**
     * 印章图片
     */
    private String sealImage = "";

    /**
     * 数字证书序列号
     */
    private String serialNo = "";

    /**
     * 印章数据
     */
    private byte[] sealImageData = null;

    /**
     * 印章平台接口id
     */
    private String sealCode = "";

    /**
     * 印章平台接口密码
     */
    private String sealPassword = "";

    /**
     * 签章的关键字位置(必需但不唯一)
     * <p>
     * 1.存在多个关键字时，指定第几个关键字
     * <p>
     * 2.默认是1
     * <p>
     * 3.不能小于等于0
     */
    private int keywordIndex = 1;

    /**
     * 签章的文档页面 (必需)
     * <p>
     * 1.第一页
     * <p>
     * 2.默认是1
     * <p>
     * 3.不能小于等于0
     */
    private int pageNo = 1;

    /**
     * 签章类型(必需)
     * <p>
     * 2.坐标签章
     * <p>
     * 3.关键字位置签章
     * <p>
     */
    private String sealType = "";

    /**
     * 签章使用的哈希算法（必需）
     */
    private String hashAlg = "";

    /**
     * 印章大小（可选）
     */
    private int displaySize = 0;

    //    ------------------- 签章坐标 -------------------

    /**
     * 印章左下角x坐标
     */
    private float lx = 0f;

    /**
     * 印章左下角y坐标
     */
    private float ly = 0f;

    //    ------------------- 关键字坐标

    /**
     * 关键字
     */
    private String keyword = "";

    /**
     * 关键字偏离X
     * <p>
     * 默认是0
     */
    private float offsetX = 0f;

    /**
     * 关键字偏离Y
     * <p>
     * 默认是0
     */
    private float offsetY = 0f;

    /**
     * 是否盖时间戳章
     * true:是，false:否
     */
    private boolean isTimestampUsed = true;

    /**
     * 关键字盖章时，盖普通章（必选）
     */
    private Seal seal = null;

    /**
     * 印章透明度
     */
    private float transparency = 0F;


    /**
     * 外置P7SignatureEvent
     */
    AbstractExternalP7Signer signer = null;


    /**
     * 多级签章的签章域名称
     */
    private String SignatureFieldName = "";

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
     * 设置加章信息
     *
     * @param type        加章类型
     * @param sealCode    平台编码
     * @param sealPassword 平台密码
     */
    public void setSealInfo(String type, String sealCode, String sealPassword) {
        // Plain delegation to the three setters; a null argument is stored as null and replaces
        // the empty-string default.
        this.setType(type);
        this.setSealCode(sealCode);
        this.setSealPassword(sealPassword);
    }

    /**
     * 使用坐标盖章的情况
     *
     * @param pageNo 签名的页数
     * @param lx     签章位置左下角的X坐标
     * @param ly     签章位置左下角的Y坐标
     */
    public void setSignWithCoordinate(int pageNo, float lx, float ly) {
        // Sets sealType to "2" for coordinate placement; the keyword, offset and keywordIndex
        // fields keep whatever they held before.
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * 使用关键字盖章
     *
     * @param pageNo  第几页
     * @param keyword 关键字
     * @param offSetX 关键字偏移量x
     * @param offSetY 关键字偏移量y
     */
    public void setSignWithKeywordInfo(int pageNo, String keyword, float offSetX, float offSetY) {
        // Sets sealType to "3" for keyword placement; keywordIndex is not touched and stays 1
        // unless setKeywordIndex changes it, and lx/ly keep any earlier values.
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    /**
     * 使用关键字盖章
     *
     * @param pageNo  第几页
     * @param keyword 关键字
     */
    public void setSignWithKeywordInfo(int pageNo, String keyword) {
        // Unlike the four-argument overload, this leaves offsetX and offsetY as they were: 0 on a
        // fresh object, or whatever an earlier call stored.
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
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

    public int getPageNo() {
        return pageNo;
    }

    /**
     * Stores any int, including 0 or negatives, even though the field's own doc says the page must
     * be above 0.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getSealType() {
        return sealType;
    }

    public void setSealType(String sealType) {
        this.sealType = sealType;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public int getDisplaySize() {
        return displaySize;
    }

    /**
     * Defaults to 0 and is not checked here; what 0 means is left to whoever reads the strategy.
     */
    public void setDisplaySize(int displaySize) {
        this.displaySize = displaySize;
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

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public byte[] getSealImageData() {
        return sealImageData;
    }

    /**
     * Keeps the caller's array reference, not a copy, so later changes to that array show through
     * getSealImageData.
     */
    public void setSealImageData(byte[] sealImageData) {
        this.sealImageData = sealImageData;
    }

    public int getKeywordIndex() {
        return keywordIndex;
    }

    /**
     * No check that the index is above 0; with several keyword matches, 1 picks the first, as the
     * field doc describes.
     */
    public void setKeywordIndex(int keywordIndex) {
        this.keywordIndex = keywordIndex;
    }

    public boolean isTimestampUsed() {
        return isTimestampUsed;
    }

    /**
     * The flag starts as true, so timestamping stays on unless this is called with false.
     */
    public void setTimestampUsed(boolean isTimestampUsed) {
        this.isTimestampUsed = isTimestampUsed;
    }

    public AbstractExternalP7Signer getSigner() {
        return signer;
    }

    /**
     * The signer field has package access, so classes in this package can also read or replace it
     * directly, bypassing this setter.
     */
    public void setSigner(AbstractExternalP7Signer signer) {
        this.signer = signer;
    }

    public float getTransparency() {
        return transparency;
    }

    /**
     * Defaults to 0F, and any float is accepted.
     */
    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }


    public String getSignatureFieldName() {
        return SignatureFieldName;
    }

    /**
     * Writes the capitalised field SignatureFieldName; the property name seen through the getter
     * and setter is signatureFieldName.
     */
    public void setSignatureFieldName(String signatureFieldName) {
        SignatureFieldName = signatureFieldName;
    }

    @Override
    public String toString() {
        // Reports only the length of sealImage, not its content, and counts null as 0; for example
        // a 4-character image string prints sealImage.length=4. Codes, passwords and image bytes
        // are left out, and super.toString adds the class name and hash code.
        int length = null == sealImage ? 0 : sealImage.length();
        return "SealStrategy [type=" + type + ", sealImage.length=" + length + ", toString()="
                + super.toString() + "]";
    }

}
