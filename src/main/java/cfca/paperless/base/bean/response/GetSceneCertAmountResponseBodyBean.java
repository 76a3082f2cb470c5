/*
 * Returns how many personal scene certificates an organization has available. The count is an int
 * that stays 0 unless set through the constructor or the setter.
 */
package cfca.paperless.base.bean.response;

/**
 * 查询指定机构下可用个人场景证书数量响应实体
 */
public class GetSceneCertAmountResponseBodyBean {


    /**
     * 可用个人场景证书数量
     */
    private int sceneCertAmount;

	public GetSceneCertAmountResponseBodyBean() {
	}

	public GetSceneCertAmountResponseBodyBean(int sceneCertAmount) {
		this.sceneCertAmount = sceneCertAmount;
	}

	public int getSceneCertAmount() {
		return sceneCertAmount;
	}

	public void setSceneCertAmount(int sceneCertAmount) {
		this.sceneCertAmount = sceneCertAmount;
	} 
	
	
}
