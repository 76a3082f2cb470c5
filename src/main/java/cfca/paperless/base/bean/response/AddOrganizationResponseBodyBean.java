/*
 * Returns the organizations created by an add request. Despite the field name, the list holds
 * OrganizationBean objects rather than ids, and it is null until set.
 */
package cfca.paperless.base.bean.response;

import cfca.paperless.base.bean.OrganizationBean;

import java.util.List;

/**
 * 新增机构接口返回的机构实体
 */
public class AddOrganizationResponseBodyBean {


    /**
     * 添加的所有机构列表
     */
    private List<OrganizationBean> organizationIdList;

    public List<OrganizationBean> getOrganizationIdList() {
        return organizationIdList;
    }


    public void setOrganizationIdList(List<OrganizationBean> organizationIdList) {
        this.organizationIdList = organizationIdList;
    }
}
