/*
 * Defines the error codes of the paperless signing system as public static final six-digit
 * strings, with no methods and no state beyond these values. Codes are declared in blocks that
 * share leading digits, such as 600501 to 600504 for the four database operations, but declaration
 * order is not strictly numeric: 630021 sits between 600306 and 600401. Every value in the class
 * is distinct, so each code maps back to exactly one constant. Because they are String constants,
 * compare them with equals, since == tests object identity. Other classes copy constant variables
 * like these into themselves at build time, so changing a value means rebuilding every class that
 * uses it.
 */
package cfca.paperless.base;

/**
 * 错误码常量类
 */

public class CodeConstants {
	//系统错误
	/**
	 * 系统错误码
	 */
	public static final String SYS_ERROR_CODE = "600000";
	/**
	 * 业务受理平台token未设置
	 */
	public static final String NO_TOKEN_ERROR = "600001";
	/**
	 * 不允许输入特殊字符
	 */
	public static final String SPECIAL_CHAR_ERROR = "600002";
	/**
	 * 生成P10证书请求失败
	 */
	public static final String CREATE_P10_SYS_ERROR = "600003";
	/**
	 * 创建密钥失败
	 */
	public static final String CREATE_SECRET_KEY_SYS_ERROR = "600004";
	/**
	 * 配置文件加载失败
	 */
	public static final String SYS_ENVIRONMENT_CONFIG_ERROR = "600005";


    /**
     *邮件模板的数据编译错误
     */
    public static final String EMAIL_TEMPLATE_DATA_ERROR = "600101";
    /**
     *邮件模板的格式错误
     */
    public static final String EMAIL_TEMPLATE_PARSE_ERROR = "600102";
    /**
     *读取文件错误
     */
    public static final String READ_PROPERTIED_ERROR = "600103";


	/**
	 * ftp客户端连接异常
	 */
	public static final String FTP_CONNECT_ERROR = "600301";
	/**
	 * swift服务器连接异常
	 */
	public static final String SWIFT_CONNECT_ERROR = "600302";
	/**
	 * 不支持post方法
	 */
	public static final String ONLY_SUPPORT_POST_METHOD = "600304";
	/**
	 * 网络传输错误
	 */
	public static final String HTTP_SEND_ERROR = "600305";
	/**
	 * 网络传输错误
	 */
	public static final String SOCKET_SEND_ERROR = "600306";
	/**
	 * word转PDF文件失败
	 */
	public static final String WORD_TO_PDF_ERROR = "630021";

	/**
	 * 数据为空
	 */
	public static final String DATA_NULL_ERROR = "600401";
	/**
	 * 参数值不正确
	 */
	public static final String ARGS_VALUE_IS_ERROR = "600402";
	/**
	 * 参数长度不正确
	 */
	public static final String ARGS_LENGTH_IS_ERROR = "600403";
	/**
	 * PDF哈希值不正确
	 */
	public static final String ARGS_PDF_HASH_IS_ERROR = "600404";

	/**
	 * 查询数据库异常
	 */
	public static final String DATABASE_QUERY_ERROR="600501";
	/**
	 * 新增数据库异常
	 */
	public static final String DATABASE_INSERT_ERROR="600502";
	/**
	 * 修改数据库异常
	 */
	public static final String DATABASE_UPDATE_ERROR="600503";
	/**
	 * 删除数据库异常
	 */
	public static final String DATABASE_DELETE_ERROR="600504";
	/**
	 * 新增重复记录
	 */
	public static final String INSERT_DUPLICATE_ERROR="600505";
	/**
	 * 记录临时文件失败
	 */
	public static final String RECORD_TEMP_FILE_ERROR="600506";

	/**
	 * 记录已存在
	 */
	public static final String RECORD_IS_EXIST_ERROR="600601";
	/**
	 * 记录不存在
	 */
	public static final String ARGS_NOT_EXIST_ERROR="600602";
	/**
	 * 处理业务码出错
	 */
	public static final String HANDLE_TXCODE_ERROR="600603";
	/**
	 * 获得PDF的签名信息错误
	 */
	public static final String GET_PDF_SIGNATURE_ERROR = "600604";
	/**
	 * 次数超限
	 */
	public static final String NUMBER_RANGE_ERROR="600605";
	/**
	 * 操作员状态异常
	 */
	public static final String OPERATOR_AUTH_ERROR = "600606";
	/**
	 * 签章状态异常
	 */
	public static final String SEAL_STATUS_ERROR = "600607";
	/**
	 * 机构状态异常
	 */
	public static final String ORGANIZATION_STATUS_ERROR = "600608";
	/**
	 * 渠道状态异常
	 */
	public static final String CHANNEL_STATUS_ERROR = "600609";
	/**
	 * 机构不支持该授权码
	 */
	public static final String ORGANIZATION_AUTH_CODE_NOT_SUPPORTED = "600610";
	/**
	 * 模板状态异常
	 */
	public static final String TEMPLATE_STATUS_ERROR = "600611";
	/**
	 * PDF中关键字不存在
	 */
	public static final String PDF_NO_KEYWORD_ERROR = "600612";
	/**
	 * PDF中不存在空白签名
	 */
	public static final String PDF_NO_BLANK_SIGNATURE_ERROR = "600613";
	/**
	 * 签章密码错误
	 */
	public static final String SEAL_PASSWORD_ERROR = "600614";
	/**
	 * 签章证书异常
	 */
	public static final String SEAL_CERT_DATA_ERROR = "600615";
	/**
	 * 签章证书无效
	 */
	public static final String SEAL_CERT_INVALID_ERROR = "600616";
	/**
	 * PDF中存在签名
	 */
	public static final String PDF_HAS_SIGNATURE_ERROR = "600617";
	/**
	 * 组合PDF中业务参数出错
	 */
	public static final String COMPOUND_PDF_BUSINESS_DATA_ERROR = "600618";
	/**
	 * 验证异常
	 */
	public static final String VERIFY_ERROR = "600619";
	/**
	 * 数据不存在
	 */
	public static final String DATA_NOT_EXIST_ERROR = "600620";
	/**
	 * PDF合成签名页码数超出了PDF的页数
	 */
	public static final String PDF_SIGN_PAGE_IS_OUT_OF_RANGE = "600621";
	/**
	 * 印章图片状态异常
	 */
	public static final String SEAL_IMAGE_STATUS_ERROR = "600622";

	/**
	 * 邮件发送错误
	 */
	public static final String EMAIL_MESSAGE_ERROR = "600623";
	/**
	 * 邮件SSL协议错误
	 */
	public static final String EMAIL_SSL_ERROR = "600624";
	/**
	 * 参数错误
	 */
	public static final String ARGS_IS_ERROR = "600625";
	/**
	 * json字符串转对象错误
	 */
	public static final String JSON_TO_OBJECT_ERROR = "600626";
	/**
	 * 对象转json字符串错误
	 */
	public static final String OBJECT_TO_JSON_ERROR = "600627";

	/**
	 * 签名服务器端签名错误
	 */
	public static final String SIGNATURE_IS_ERROR = "600628";
	/**
	 * 申请证书错误
	 */
	public static final String APPLY_CERT_IS_ERROR = "600629";
	/**
	 * 预绑定证书错误
	 */
	public static final String PRE_CERT_BINDING_ERROR = "600630";
	/**
	 * PDF哈希签名错误
	 */
	public static final String PDF_HASH_SIGN_ERROR = "600631";
	/**
	 * 电子签章服务器申请App证书错误
	 */
	public static final String APPLY_CERT_FROM_CLOUND_IS_ERROR = "600632";
	/**
	 * 从队列拿P10失败
	 */
	public static final String GET_P10_FROM_QUEUE_ERROR = "600633";
	/**
	 * 从队列拿到密钥失败
	 */
	public static final String GET_SECRET_KEY_FROM_QUEUE_ERROR = "600634";
	/**
	 * 获取权益实例中的固定密钥失败
	 */
	public static final String GET_FIX_SECRET_KEY_ERROR = "600635";
	/**
	 * 自定义扩展项值错误
	 */
	public static final String SELF_EXT_VALUE_IS_ERROR = "600636";

	/**
	 * 签名密钥为空
	 */
	public static final String SIGN_SECRET_KEY_IS_NULL = "600637";

	/**
	 * 证书申请用户DN信息为空
	 */
	public static final String DN_IS_NULL_ERROR = "600638";

	/**
	 * 时间戳协议错误
	 */
	public static final String TIMESTAMP_PROTOCOL_IS_ERROR = "600639";

	/**
	 * 发送CA错误
	 */
	public static final String SEND_TO_CA_IS_ERROR = "600640";

	/**
	 * 解析请求数据错误
	 */
	public static final String PARSE_REQUEST_IS_ERROR = "600641";

	/**
	 * 解析响应数据错误
	 */
	public static final String PARSE_RESPONSE_IS_ERROR = "600642";
	/**
	 * SVS服务错误
	 */
	public static final String SVS_IS_ERROR = "600643";
	/**
	 * 签名错误
	 */
	public static final String SIGN_PDF_IS_ERROR = "600644";
	/**
	 * 解析P12数据错误
	 */
	public static final String P12_DATA_IS_ERROR = "600645";
	/**
	 * 解析xml错误
	 */
	public static final String XML_PARSE_ERROR = "600646";

	/**
	 * 证书有效性验证错误
	 */
	public static final String CERT_VALID_ERROR = "600647";

	//文档处理
	/**
	 * 印章图片格式错误
	 */
	public static final String IMAGE_FORMAT_IS_ERROR = "600701";
	/**
	 * 数据格式错误
	 */
	public static final String DATA_FORMAT_ERROR = "600702";
	/**
	 * 数字格式错误
	 */
	public static final String NUMBER_FORMAT_ERROR = "600703";
	/**
	 * 不是正数
	 */
	public static final String NUMBER_NOT_POSITIVE_ERROR = "600704";
	/**
	 * 不是非负数
	 */
	public static final String NUMBER_NOT_NEGATIVE_ERROR = "600705";
	/**
	 * Base64编码错误
	 */
	public static final String BASE64_ENCODE_ERROR = "600706";
	/**
	 * Base64解码错误
	 */
	public static final String BASE64_DECODE_ERROR = "600707";
	/**
	 * 转字节错误
	 */
	public static final String TO_BYTES_ERROR = "600708";
	/**
	 * 图片处理错误
	 */
	public static final String IMAGE_PROCESS_ERROR = "600709";
	/**
	 * 密码加密错误
	 */
	public static final String ENCRYPTO_PWD_ERROR = "600710";
	/**
	 * 密码解密错误
	 */
	public static final String DECRYPTO_PWD_ERROR = "600711";
	/**
	 * 字节转字符串错误
	 */
	public static final String BYTE_TO_STRING_IS_ERROR = "600712";

	/**
	 * 文件读取错误
	 */
	public static final String FILE_IO_READ_ERROR = "600801";
	/**
	 * 文件路径错误
	 */
	public static final String FILE_PATH_ERROR = "600802";
	/**
	 * PDF文件格式检测错误
	 */
	public static final String PDF_FILE_FORMAT_IS_ERROR = "600803";
	/**
	 * 文件写入错误
	 */
	public static final String FILE_IO_WRITE_ERROR = "600804";

	/**
	 * 系统配置参数为空
	 */
	public static final String SYS_CONFI_PARAM_IS_NULL = "600901";
	/**
	 * 系统配置参数数据错误
	 */
	public static final String SYS_CONFI_PARAM_DATA_IS_ERROR = "600902";

	/**
	 * 组合PDF时图片类型错误
	 */
	public static final String COMPOUND_PDF_IMAGE_ERROR = "610031";
	/**
	 * 组合PDF时文本域类型错误
	 */
	public static final String COMPOUND_PDF_TEXTFIELD_ERROR = "610032";
	/**
	 * 组合PDF时文本类型错误
	 */
	public static final String COMPOUND_PDF_TEXT_ERROR = "610033";
	/**
	 * 组合PDF错误
	 */
	public static final String COMPOUND_PDF_ERROR = "610034";

	/**
	 * 导出pdf的宽度比转换手机图片的界面宽度小
	 */
	public static final String HTML_TO_PDF_SIZE_IS_ERROR = "630011";

	/**
	 * PDF转图片错误
	 */
	public static final String TRANSFORM_PDF_TO_PNG_ERROR = "630041";

	/**
	 * Starts nine consecutive codes, 640051 through 640059, one for each VERIFY_SEAL_ name. Unlike
	 * the constants above they carry no Javadoc, so the name is their only description. They are
	 * separate values from the general VERIFY_ERROR (600619) and CERT_VALID_ERROR (600647).
	 */
	public static final String VERIFY_SEAL_SIGNATURE_ERROR = "640051";
	/**
	 * 640052 is a different code from SEAL_CERT_INVALID_ERROR (600616), even though both names
	 * mention invalid.
	 */
	public static final String VERIFY_SEAL_INVALID_ERROR = "640052";
	/**
	 * 640053 keeps the run unbroken from 640051 to 640059.
	 */
	public static final String VERIFY_SEAL_TRUST_CHAIN_ERROR = "640053";
	/**
	 * 640054 is distinct from VERIFY_SEAL_CRL_ERROR (640058), so the two CRL-named cases can be
	 * told apart by code.
	 */
	public static final String VERIFY_SEAL_NO_CRL_ERROR = "640054";
	/**
	 * 640055 differs from REVOKE_SEAL_ERROR (640062) below, so the two revoke-named codes are not
	 * interchangeable.
	 */
	public static final String VERIFY_SEAL_REVOKE_ERROR = "640055";
	/**
	 * 640056 is a different value from VERIFY_SEAL_SIGNATURE_ERROR (640051), although both names
	 * refer to a signature.
	 */
	public static final String VERIFY_SEAL_NO_SIGNATURE_ERROR = "640056";
	/**
	 * 640057 continues the run. Values from 640060 on are already taken by the RA and revoke
	 * codes, so this run cannot grow in place.
	 */
	public static final String VERIFY_SEAL_CHANGE_ERROR = "640057";
	/**
	 * 640058 is the second of the two CRL-named codes, alongside VERIFY_SEAL_NO_CRL_ERROR
	 * (640054).
	 */
	public static final String VERIFY_SEAL_CRL_ERROR = "640058";
	/**
	 * 640059 closes the nine-code run, and the very next value, 640060, belongs to the RA check
	 * codes below.
	 */
	public static final String VERIFY_SEAL_DEGIST_ERROR = "640059";



//RA校验
	public static final String RA_CHECK_SYS_ERROR = "640060";
	/**
	 * 640061 directly follows RA_CHECK_SYS_ERROR (640060), and together these two consecutive
	 * values make up the block under the RA heading.
	 */
	public static final String RA_CHECK_ERROR = "640061";

	/**
	 * 640062 is the highest value in the class and follows straight after the RA codes, although
	 * its name is not an RA check. The next unused value in this sequence is 640063.
	 */
	public static final String REVOKE_SEAL_ERROR = "640062";


}
