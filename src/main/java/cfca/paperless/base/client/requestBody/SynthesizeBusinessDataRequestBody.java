/*
 * Mutable holder for the inputs of one synthesis request: input type and source, an output path, a
 * partial-flattening flag, optional raw PDF bytes, and lists of field, text and image beans. The
 * three lists start empty and are public, so callers may add to them directly or replace them
 * through the setters. No method checks or relates fields to each other; keeping input type,
 * source and pdfData consistent is left to the code that reads the object.
 */
package cfca.paperless.base.client.requestBody;

import cfca.paperless.base.bean.FieldBean;
import cfca.paperless.base.bean.ImageInfoBean;
import cfca.paperless.base.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class SynthesizeBusinessDataRequestBody {
    private String inputType;

    private String inputSource;

    /**
     * Defaults to the empty string rather than null, so a request that never sets it still carries
     * a value.
     */
    private String outputFilepath = "";

    /**
     * String flag with default "0"; this class never interprets it.
     */
    private String partialFlattening = "0";
    
    public List<FieldBean> fieldBeans = new ArrayList<>();
    
    public List<TextBean> textBeans = new ArrayList<>();
    
    public List<ImageInfoBean> imageBeans = new ArrayList<>();
    
    private byte[] pdfData;


    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInputSource(String inputSource) {
        this.inputSource = inputSource;
    }

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public String getInputSource() {
        return inputSource;
    }

	public List<FieldBean> getFieldBeans() {
		return fieldBeans;
	}

	/**
	 * Replaces the list reference itself; passing null makes getFieldBeans return null instead of
	 * the empty default list.
	 */
	public void setFieldBeans(List<FieldBean> fieldBeans) {
		this.fieldBeans = fieldBeans;
	}

	public List<TextBean> getTextBeans() {
		return textBeans;
	}

	public void setTextBeans(List<TextBean> textBeans) {
		this.textBeans = textBeans;
	}

	public List<ImageInfoBean> getImageBeans() {
		return imageBeans;
	}

	public void setImageBeans(List<ImageInfoBean> imageBeans) {
		this.imageBeans = imageBeans;
	}

	public String getPartialFlattening() {
		return partialFlattening;
	}

	public void setPartialFlattening(String partialFlattening) {
		this.partialFlattening = partialFlattening;
	}

	public byte[] getPdfData() {
		return pdfData;
	}

	public void setPdfData(byte[] pdfData) {
		this.pdfData = pdfData;
	}
}
