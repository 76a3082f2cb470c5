/*
 * Lists the organization document types by one-character code and Chinese name; the only code
 * shared with IndividualType is OTHER's "Z".
 */
package cfca.paperless.base.enums;

public enum OrganizationalType {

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

    /** 统一社会信用代码 */
    UNIFIEDSOCIALCREDITCODE("N", "统一社会信用代码"),

    /** 其他证件类型 */
    OTHER("Z", "其他证件类型");

    private String code;

    private String name;

    OrganizationalType(String code, String name) {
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
     * Returns the name for an exact code match and "" otherwise, so "3", present only in IdType,
     * gives "" here.
     */
    public static String getNameByCode(String code) {
        String name = "";
        for (OrganizationalType id: OrganizationalType.values()) {
            if (id.code.equals(code)) {
                name = id.name;
                break;
            }
        }
        return name;
    }

}
