/*
 * Mutable settings bean for rendering a seal image and a watermark. It holds a main name and a
 * second name line, where the second line has its own font family, size and X/Y ratios. It also
 * holds size, unit, dpi, shape, font size, color, and a business code text with its own family,
 * size and ratios. No setter validates its input, so every range is up to callers. A fresh
 * instance starts at 100 by 100, unit 0, dpi taken from BaseConstants.sealImageDpi, font size 12,
 * color "FF0000" and family "宋体".
 */
package cfca.paperless.base.strategy;

import cfca.paperless.base.BaseConstants;

public class ImageStrategy {

    // 印章图片信息
    private String imageName;

    /**
     * Has no initializer, so it is null until set, and its family, font size and ratio fields
     * below start at null and 0.
     */
    private String imageName2;

    private String imageName2Family;

    private int imageName2FontSize;

    /**
     * The X and Y ratios are plain floats with no range check; both default to 0 when never set.
     */
    private float imageName2RatioX;

    private float imageName2RatioY;

    private int imageWidth = 100;

    private int imageHeight = 100;

    /**
     * Defaults to 0; the setter accepts any int without checking it.
     */
    private int unit = 0;

    /**
     * Read from BaseConstants.sealImageDpi each time an instance is created; setDpi can replace it
     * per instance.
     */
    private int dpi = BaseConstants.sealImageDpi;

    // 水印图片话信息
    private String imageShape;

    private int fontSize = 12;

    /**
     * Stored as a plain six-character string with no leading '#'; setColor does not check its
     * format.
     */
    private String color = "FF0000";

    private String businessCode;

    // 水印图谱
    private String businessFamily;

    /**
     * Defaults to 0, unlike fontSize, which starts at 12; a caller that never sets it gets a zero
     * size.
     */
    private int businessFontSize;

    private float businessRatioX;

    private float businessRatioY;

    /**
     * The only font family with a default; imageName2Family and businessFamily stay null unless
     * set.
     */
    private String family = "宋体";

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageName2() {
        return imageName2;
    }

    public void setImageName2(String imageName2) {
        this.imageName2 = imageName2;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImageShape() {
        return imageShape;
    }

    public void setImageShape(String imageShape) {
        this.imageShape = imageShape;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getImageName2Family() {
        return imageName2Family;
    }

    public void setImageName2Family(String imageName2Family) {
        this.imageName2Family = imageName2Family;
    }

    public int getImageName2FontSize() {
        return imageName2FontSize;
    }

    public void setImageName2FontSize(int imageName2FontSize) {
        this.imageName2FontSize = imageName2FontSize;
    }

    public float getImageName2RatioX() {
        return imageName2RatioX;
    }

    public void setImageName2RatioX(float imageName2RatioX) {
        this.imageName2RatioX = imageName2RatioX;
    }

    public float getImageName2RatioY() {
        return imageName2RatioY;
    }

    public void setImageName2RatioY(float imageName2RatioY) {
        this.imageName2RatioY = imageName2RatioY;
    }

    public int getBusinessFontSize() {
        return businessFontSize;
    }

    public void setBusinessFontSize(int businessFontSize) {
        this.businessFontSize = businessFontSize;
    }

    public float getBusinessRatioX() {
        return businessRatioX;
    }

    public void setBusinessRatioX(float businessRatioX) {
        this.businessRatioX = businessRatioX;
    }

    public float getBusinessRatioY() {
        return businessRatioY;
    }

    public void setBusinessRatioY(float businessRatioY) {
        this.businessRatioY = businessRatioY;
    }

    public String getBusinessFamily() {
        return businessFamily;
    }

    public void setBusinessFamily(String businessFamily) {
        this.businessFamily = businessFamily;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getDpi() {
        return dpi;
    }

    /**
     * Any value is stored, including 0 or a negative number.
     */
    public void setDpi(int dpi) {
        this.dpi = dpi;
    }
}
