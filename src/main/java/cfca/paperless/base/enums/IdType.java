/*
 * Lists identity document types, each pairing a one-character code with its Chinese name, and maps
 * a code back to that name. It holds every entry of IndividualType and OrganizationalType with the
 * same codes, plus GONGSHANG with code "3", which neither of those has.
 */
package cfca.paperless.base.enums;

public enum IdType {

    /** 工商登记证 */
    GONGSHANG("3", "工商登记证"),

    /** 税务登记证*/
    SHUIWU("4", "税务登记证"),

    /** 组织机构代码证 */
    ZUZHIJIGOU("7", "组织机构代码证"),

    /** 企业营业执照 */
    QIYE("8", "企业营业执照"),

    /** 法人代码证 */
    FAREN("9", "法人代码证"),

    /** 事业单位法人证书 */
    SHIYEDANWEI("H", "事业单位法人证书"),

    /** 社会团体登记证书 */
    SHEHUITUANTI("J", "社会团体登记证书"),

    /** 民办非企业登记证书 */
    MINBAN("K", "民办非企业登记证书"),

    /** 外国（地区）企业常驻代表机构登记证 */
    FOREIGN("L", "外国（地区）企业常驻代表机构登记证"),


    /** 政府批文 */
    GOV("M", "政府批文"),

    /**  统一社会信用代码 */
    UNIFIEDSOCIALCREDITCODE("N", "统一社会信用代码"),

    /** 居民身份证 */
    JUMINSHENFENZHENG("0", "居民身份证"),

    /** 护照 */
    HUZHAO("1", "护照"),

    /** 军人身份证件 */
    JUNRENSHENFENZHENGJIAN("2", "军人身份证件"),

    /** 社会保障卡 */
    SHEHUIBAOZHANGKA("6", "社会保障卡"),

    /** 武装警察身份证件 */
    WUZHUANGJINGCHASHENFENZHENGJIAN("A", "武装警察身份证件"),

    /** 港澳居民往来内地通行证 */
    GANGAOJUMINWANGLAITONGXINGZHENG("B", "港澳居民往来内地通行证"),

    /** 台湾居民来往大陆通行证 */
    TAIWANJUMINLAIWAGNDALUTONGXINGZHENG("C", "台湾居民来往大陆通行证"),

    /** 户口簿 */
    HUKOUBU("E", "户口簿"),

    /** 临时居民身份证 */
    LINSHIJUMINSHENFENZHENG("F", "临时居民身份证"),

    /** 警察（警官）证 */
    JINGCHAZHENG("G", "警察（警官）证"),

    /** 外国人永久居留证 */
    FOREIGNER("P", "外国人永久居留证"),

    /** 其他证件类型 */
    OTHER("Z", "其他证件类型");

    /**
     * Codes are unique within this enum, so at most one entry matches a lookup.
     */
    private String code;

    private String name;

    IdType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order and returns the matching name, or an empty string when
     * nothing matches; a null code also gives "" because equals(null) is false, and matching is
     * case-sensitive, so "n" finds nothing while "N" finds UNIFIEDSOCIALCREDITCODE.
     */
    public static String getNameByCode(String code) {
        String name = "";
        for (IdType id: IdType.values()) {
            if (id.code.equals(code)) {
                name = id.name;
                break;
            }
        }
        return name;
    }

}
