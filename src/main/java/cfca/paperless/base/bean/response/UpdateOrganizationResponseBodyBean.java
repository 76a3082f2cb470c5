/*
 * Returns the organization after an update request. The field is null until set.
 */
package cfca.paperless.base.bean.response;

import cfca.paperless.base.bean.OrganizationBean;

/**
 * 修改机构信息时返回的机构实体
 */
public class UpdateOrganizationResponseBodyBean {


    /**
     * 机构
     */
    private OrganizationBean organization;

    public OrganizationBean getOrganization() {
        return organization;
    }


    public void setOrganization(OrganizationBean organization) {
        this.organization = organization;
    }
}
