/*
 * Returns a count of P10 requests as an int, which is 0 when built with the no-argument
 * constructor.
 */
package cfca.paperless.base.bean.response;

/**
 * 获取P10申请数量响应实体
 */
public class GetP10AmountResponseBodyBean {


    /**
     * P10数量
     */
    private int p10Count;

	public GetP10AmountResponseBodyBean() {
	}

	public GetP10AmountResponseBodyBean(int p10Count) {
		this.p10Count = p10Count;
	}

	public int getP10Count() {
		return p10Count;
	}

	public void setP10Count(int p10Count) {
		this.p10Count = p10Count;
	}
    
    
}
