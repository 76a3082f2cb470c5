/*
 * Loads a properties file as UTF-8 and reads typed values from it with optional defaults. Each
 * reader treats a missing or whitespace-only value as absent. readProperty and the numeric and
 * boolean readers then fall back to the first default given, or else to null, 0, 0f or false.
 * readNotNullProperty throws instead. The numeric and boolean readers trim a present value before
 * parsing; readProperty and readNotNullProperty return it untrimmed.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.CodeConstants;
import cfca.paperless.base.exception.CodeException;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

public class PropertiesUtil {

   /**
    * 根据路径读取properties文件，并加载各项参数
    * 
    * @param propertiesFilePath properties文件路径
    * @return Properties实例
    * @throws CodeException
    */
   public static Properties loadProperties(String propertiesFilePath) throws CodeException {
      Properties properties = new Properties();
      InputStreamReader inputStreamReader = null;
      FileInputStream fileInputStream = null;
      try {
         // 读取配置文件
         fileInputStream = new FileInputStream(propertiesFilePath);
         // Reading through a UTF-8 reader, rather than Properties.load(InputStream), which assumes
         // ISO-8859-1, keeps non-Latin values intact.
         inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
         properties.load(inputStreamReader);
      }
      catch (Exception e) {

         // Any failure, including a missing file, is wrapped with the path in the message.
         throw new CodeException(CodeConstants.READ_PROPERTIED_ERROR, propertiesFilePath + ",路径错误", e);
      }
      finally {
         // closeQuietly ignores null and close errors, so cleanup still works when opening failed
         // part-way.
         IOUtils.closeQuietly(fileInputStream);
         IOUtils.closeQuietly(inputStreamReader);
      }
      return properties;
   }

   /**
    * 使用默认值读取属性，如果找不到使用默认值
    * 
    * @param properties
    * @param propertyName
    * @param defaultValue
    * @return
    */
   public static String readProperty(Properties properties, String propertyName, String... defaultValue) {
      String propertyValue = properties.getProperty(propertyName);
      // Only the first default is used. For example, a value of "  " with default "x" gives "x".
      // With no default, the untrimmed "  " is returned.
      if ((propertyValue == null || propertyValue.trim().length() == 0) && defaultValue != null && defaultValue.length > 0) {
         propertyValue = defaultValue[0];
      }
      return propertyValue;
   }

   /**
    * 不能为空的属性，如果为空抛出异常
    * 
    * @param properties
    * @param propertyName
    * @return propertyName对应的值
    * @throws IllegalArgumentException
    */
   public static String readNotNullProperty(Properties properties,
                                          String propertyName)
         throws IllegalArgumentException {
      String propertyValue = properties.getProperty(propertyName);
      if (propertyValue == null || propertyValue.trim().length() == 0) {
         // A whitespace-only value counts as empty here too.
         throw new IllegalArgumentException(propertyName + " can't be null");
      }
      return propertyValue;
   }

   /**
    * 读取整数属性
    * 
    * @param properties
    * @param propertyName
    * @param defaultValue
    * @return
    */
   public static int readIntProperty(Properties properties,
                                     String propertyName,
                                     int... defaultValue) {
      // For example, " 8 " gives 8, and an absent value with no default gives 0. A non-numeric
      // value throws NumberFormatException, even when a default is given.
      int result = 0;
      if (defaultValue != null && defaultValue.length > 0) {
         result = defaultValue[0];
      }
      String propertyValue = properties.getProperty(propertyName);
      if (propertyValue != null && propertyValue.trim().length() > 0) {
         result = Integer.parseInt(propertyValue.trim());
      }
      return result;
   }

   /**
    * 读取整数属性，当属性值为期望值的时候，返回期望值，否则返回默认值
    * 
    * @param properties 属性集合
    * @param propertyName 属性名字
    * @param expectedValue 期望的属性值
    * @param defaultValue 默认的属性值
    * @return
    */
   public static int readIntPropertyWithExpectedValue(Properties properties,
                                                      String propertyName,
                                                      int expectedValue,
                                                      int defaultValue) {
      int propertiesValue = readIntProperty(properties, propertyName, defaultValue);
      // For example, with expected 1 and default 0: "1" gives 1, "2" gives 0, and an absent value
      // gives 0.
      return propertiesValue == expectedValue ? expectedValue : defaultValue;

   }
   
   /**
    * 读取浮点数属性
    * 
    * @param properties
    * @param propertyName
    * @param defaultValue
    * @return
    */
   public static float readFloatProperty(Properties properties, String propertyName, float... defaultValue) {
      float result = 0f;
      if (defaultValue != null && defaultValue.length > 0) {
         result = defaultValue[0];
      }
      String propertyValue = properties.getProperty(propertyName);
      if (propertyValue != null && propertyValue.trim().length() > 0) {
         // An unparseable value throws NumberFormatException instead of falling back to the
         // default.
         result = Float.parseFloat(propertyValue.trim());
      }
      return result;
   }

   /**
    * 读取布尔属性
    * 
    * @param properties
    * @param propertyName
    * @param defaultValue
    * @return
    */
   public static boolean readBooleanProperty(Properties properties,
                                             String propertyName,
                                             boolean... defaultValue) {
      boolean result = false;
      if (defaultValue != null && defaultValue.length > 0) {
         result = defaultValue[0];
      }
      String propertyValue = properties.getProperty(propertyName);
      if (propertyValue != null && propertyValue.trim().length() > 0) {
         // parseBoolean is true only for "true" in any case. "yes" gives false even when the
         // default is true.
         result = Boolean.parseBoolean(propertyValue.trim());
      }
      return result;
   }

}
