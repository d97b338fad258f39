/*
 * Describes an item template: name, description, price, type and sub-type, plus two property
 * type/value pairs. The TYPE_ constants name seven int codes from 1001 to 1007.
 */
package com.zendalia.entity;

/**
 * 道具模板
 * 
 */
public class ItemTemplate extends DataObject {
	/**
	 * The seven codes are distinct and run consecutively from 1001 to 1007, but they are not
	 * listed in numeric order here.
	 */
	public static final int TYPE_ACCURATE = 1003; // 精准
	public static final int TYPE_ACCURATE_ADDITION = 1004;// 精准增加
	public static final int TYPE_CRITE_ADDITION = 1007; // 暴击加成
	public static final int TYPE_GOLD_ADDITION = 1006; // 金币加成
	/**
	 * As static fields, these constants are also returned by getDeclaredFields, so DataObject's
	 * toString prints their values along with the instance fields.
	 */
	public static final int TYPE_POWER = 1001;// 威力
	/**
	 * 威力加成
	 */
	public static final int TYPE_POWER_ADDITION = 1002; // 威力加成

	public static final int TYPE_SUCCESSED_RATE = 1005; // 成功率增加
	/**
	 * 道具说明
	 */
	private String descrition;
	/**
	 * 道具名
	 */
	private String name;
	/**
	 * 价格
	 */
	private int price;
	/**
	 * 道具属性类型1
	 */
	private int propertyType1;
	/**
	 * 道具属性类型2
	 */
	private int propertyType2;
	/**
	 * 道具属性值1
	 */
	private int propertyValue1;
	/**
	 * 道具属性值2
	 */
	private int propertyValue2;
	/**
	 * 道具的子类型
	 */
	private int sonType;
	/**
	 * 道具Id
	 */
	private int templateId;
	/**
	 * 道具类型
	 */
	private int type;

	public String getDescrition() {
		return descrition;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}

	public int getPropertyType1() {
		return propertyType1;
	}

	public int getPropertyType2() {
		return propertyType2;
	}

	public int getPropertyValue1() {
		return propertyValue1;
	}

	public int getPropertyValue2() {
		return propertyValue2;
	}

	public int getSonType() {
		return sonType;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getType() {
		return type;
	}

	/**
	 * The accessors keep the field's spelling, descrition.
	 */
	public void setDescrition(String descrition) {
		this.descrition = descrition;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	/**
	 * propertyType1 pairs with propertyValue1, and propertyType2 with propertyValue2, only by
	 * name; nothing in this class checks or links them.
	 */
	public void setPropertyType1(int propertyType1) {
		this.propertyType1 = propertyType1;
	}

	public void setPropertyType2(int propertyType2) {
		this.propertyType2 = propertyType2;
	}

	public void setPropertyValue1(int propertyValue1) {
		this.propertyValue1 = propertyValue1;
	}

	public void setPropertyValue2(int propertyValue2) {
		this.propertyValue2 = propertyValue2;
	}

	public void setSonType(int sonType) {
		this.sonType = sonType;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setType(int type) {
		this.type = type;
	}
}
