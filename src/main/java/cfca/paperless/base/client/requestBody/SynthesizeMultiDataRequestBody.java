/*
 * Extends BaseRequestBody with a list of SynthesizeMultiDataBean items. The list is null until set
 * and is kept by reference, so later changes to it show through.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.bean.SynthesizeMultiDataBean;

import java.util.List;

public class SynthesizeMultiDataRequestBody extends BaseRequestBody {

	private List<SynthesizeMultiDataBean> multiDataBeans;

	public List<SynthesizeMultiDataBean> getMultiDataBeans() {
		return multiDataBeans;
	}

	public void setMultiDataBeans(List<SynthesizeMultiDataBean> multiDataBeans) {
		this.multiDataBeans = multiDataBeans;
	}

}
