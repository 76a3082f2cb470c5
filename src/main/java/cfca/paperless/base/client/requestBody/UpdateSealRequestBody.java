/*
 * Bundles the values for updating a seal: image, certificate-update flag, seal code, current and
 * new password, and seal name, all as strings. Getters and setters only store and return them. No
 * field has a default, so each is null until set, and nothing here checks the image form or
 * compares the two passwords.
 */
package cfca.paperless.base.client.requestBody;

public class UpdateSealRequestBody {
    /**
     * 印章图片名称或者base64编码
     */
    private String sealImage;
    /**
     * 证书更新标识
     */
    private String sealCertUpdateFlag;
    /**
     * 印章编码
     */
    private String sealCode;
    /**
     * 原印章密码
     */
    private String sealPassword;
    /**
     * 新印章密码
     */
    private String newSealPassword;
    /**
     * 印章名称
     */
    private String sealName;

    public String getSealImage() {
        return sealImage;
    }

    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    public String getSealCertUpdateFlag() {
        return sealCertUpdateFlag;
    }

    public void setSealCertUpdateFlag(String sealCertUpdateFlag) {
        this.sealCertUpdateFlag = sealCertUpdateFlag;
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
        // Kept as a String and returned unchanged by getSealPassword.
        this.sealPassword = sealPassword;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public String getNewSealPassword() {
        return newSealPassword;
    }

    public void setNewSealPassword(String newSealPassword) {
        // Set separately from sealPassword; nothing here requires both to be present.
        this.newSealPassword = newSealPassword;
    }
}
