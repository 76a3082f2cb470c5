/*
 * Returns the seal public-key certificates found in a verified PDF. The list starts empty, so
 * getCertnBeans returns an empty list rather than null until the list is replaced.
 */
package cfca.paperless.base.bean.response;

import cfca.paperless.base.bean.CertBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证并获取PDF的印章公钥证书集合响应
 */
public class VerifyPdfSealResponseBodyBean  {


    /**
     * PDF中印章公钥证书集合
     */
    List<CertBean> certBeans = new ArrayList<CertBean>();

	/**
	 * The JavaBeans property these accessors define is certnBeans, not certBeans, which is the
	 * field name.
	 */
	public List<CertBean> getCertnBeans() {
		return certBeans;
	}

	public void setCertnBeans(List<CertBean> certnBeans) {
		this.certBeans = certnBeans;
	}

	public VerifyPdfSealResponseBodyBean() {
	}

	public VerifyPdfSealResponseBodyBean(List<CertBean> certBeans) {
		this.certBeans = certBeans;
	}
    
}
