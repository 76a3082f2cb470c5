/*
 * Wraps Gson conversion between JSON text and objects, turning any Gson failure into a
 * CodeException that carries a conversion-specific code.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.exception.CodeException;

import com.google.gson.Gson;

/**
 * gson包装工具类
 * 
 */
public class JsonUtil {

	/**
	 * json to object
	 * 
	 * @return T
	 */
	public static <T> T json2Obj(String json, Class<T> clazz) throws CodeException {
		// A new Gson is built on each call, so calls share no converter state.
		Gson gson = new Gson();
		try {
			return gson.fromJson(json, clazz);
		}
		catch (Exception e) {
			throw new CodeException(CodeConstants.JSON_TO_OBJECT_ERROR, e);
		}
	}

	/**
	 * object to json
	 * 
	 * @return String
	 */
	public static String obj2Json(Object obj) throws Exception {
		Gson gson = new Gson();
		try {
			return gson.toJson(obj);
		}
		catch (Exception e) {
			throw new CodeException(CodeConstants.OBJECT_TO_JSON_ERROR, e);
		}
	}

}
