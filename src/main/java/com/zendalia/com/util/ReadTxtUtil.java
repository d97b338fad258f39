/*
 * Loads UTF-8 text assets. readTxtFile turns a pipe-delimited table into entity objects by
 * reflection, and getTips returns a file's non-empty lines. For each column, the header picks a
 * declared field by case-insensitive match, which chooses the converter. The value then goes to
 * the public setter named "set" plus the capitalised header.
 */
package com.zendalia.com.util;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文本文件工具类
 */
public class ReadTxtUtil {
	private static final String ENTITY_PACKAGE="com.zendalia.entity.";
	public static void main(String[] args) {
	}
	/**
	 * Converts by the field's type name for String, int, short, Date (via TimeUtil) and long;
	 * other types get the raw string. Bad numbers throw, and so does a null field when no field
	 * matched, which ends readTxtFile.
	 */
	private static Object fomart(Field field,String value){
		String type=field.getType().getName();
		switch (type) {
		case "java.lang.String":
			return value;
		case "int":
			return Integer.valueOf(value);
		case "short":
			return Short.valueOf(value);
		case "java.util.Date":
			return TimeUtil.parseDate(value);
		case "long":
			return Long.valueOf(value);
		default:
			break;
		}
		return value;
	}
	/**
	 * 读取文件实例 并返回
	 */
	public static List readTxtFile(FileHandle sourceFile){
		List results=new ArrayList();
		BufferedReader reader=null;
			try {
				// The entity class is com.zendalia.entity. plus the file name up to its first dot.
				// The first line holds |-separated field names, and each later line is one entity.
				String entityName=ENTITY_PACKAGE+sourceFile.file().getName().substring(0,sourceFile.file().getName().indexOf("."));
				reader=new BufferedReader(new InputStreamReader(sourceFile.read(),"UTF-8"));
				String line="";
					String[] fields = null;
					// An empty file makes readLine return null and this throws, so an empty list
					// comes back.
					fields = reader.readLine().split("\\|");
					Map firstFields=new HashMap();
					for(int i=0;i<fields.length;i++){
						String filed=fields[i].trim();
						// E.g. header "fishId" becomes "FishId" and maps to setFishId; a blank
						// header throws on substring.
						String firstField=filed.substring(0,1).toUpperCase()+filed.substring(1,filed.length());
						firstFields.put(i,firstField);
					}
					while((line=reader.readLine())!=null){
						fields=line.split("\\|");
						// A new instance per data line, which needs an accessible no-argument
						// constructor.
						Object entity=Class.forName(entityName).newInstance();
						for(int i=0;i<fields.length;i++){
							Class<? extends Object> class1 = entity.getClass();
							Field[] field = class1.getDeclaredFields();
							String methodName=(String)firstFields.get(i);
							Field field2 = null;
							for(Field f:field){
								if(f.getName().toLowerCase().equals(methodName.toLowerCase())){
									field2=f;
								}
							}
							String value = fields[i];
							// Empty cells keep the entity's default. split drops trailing empty
							// cells, so a short row sets fewer fields.
							if(value==null||value.equals("")){
								continue;
							}
							//进行简单的格式化
							Object formatted=fomart(field2, value);
							// Boxed numbers map to primitive parameter types so getMethod finds
							// setters such as setX(int); other values use their runtime class.
							Class paramType=formatted instanceof Integer?int.class
									:formatted instanceof Short?short.class
									:formatted instanceof Long?long.class:formatted.getClass();
							Method method = class1.getMethod("set"+methodName,paramType);
							if(formatted instanceof Integer){
								method.invoke(entity, ((Integer)formatted).intValue());
							}else{
								method.invoke(entity, formatted);
							}
						}
						results.add(entity);
					}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				StreamUtils.closeQuietly(reader);
			}
		// Any exception is printed and stops parsing, and entities read before it are still returned.
		return results;
	}
	/**
	 * 加载文本转义消息
	 * @param sourceFile
	 * @return list<String>
	 */
	public static List getTips(FileHandle sourceFile){
		// Blank lines are dropped. Any read error is swallowed, and the lines read so far are
		// returned.
		List messages=new ArrayList();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(sourceFile.read(),"UTF-8"));
			while(true){
				String message=reader.readLine();
				if(message==null){
					break;
				}else if(message!=null&&!message.equalsIgnoreCase("")){
					messages.add(message);
				}
			}
		} catch (Exception e) {
		} finally {
			StreamUtils.closeQuietly(reader);
		}
		return messages;
	}
}
