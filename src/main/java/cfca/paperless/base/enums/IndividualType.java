/*
 * Lists the personal identity document types by one-character code and Chinese name, using the
 * same code and name pairs that IdType uses for these entries.
 */
package cfca.paperless.base.enums;

public enum IndividualType {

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

    private String code;

    private String name;

    IndividualType(String code, String name) {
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
     * Linear scan like IdType.getNameByCode that returns "" for an unknown or null code, so an
     * organizational code such as "8" also gives "" here.
     */
    public static String getNameByCode(String code) {
        String name = "";
        for (IndividualType id: IndividualType.values()) {
            if (id.code.equals(code)) {
                name = id.name;
                break;
            }
        }
        return name;
    }

}
