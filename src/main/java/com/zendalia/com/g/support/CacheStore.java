package com.zendalia.com.g.support;

/**
 * 平台对应用支持的时候，要存在本地的数据存储接口。
 */
public interface CacheStore {
	/**
	 * 应用存储数据时候给到平台的接口
	 * 
	 * @param index
	 *            资源名称索引
	 * @param resName
	 *            资源名称
	 * @param resData
	 *            资源数据的字节数组
	 * @param isUnique
	 *            是否需要实现唯一存储
	 * @return 布尔类型，是否存储成功。
	 */
	public boolean save(String index, String resName, byte[] resData,
			boolean isUnique);

	/**
	 * 应用请求数据时候给到平台的接口
	 * 
	 * @param index
	 *            资源名称索引
	 * @param resName
	 *            资源名称
	 * @param isUnique
	 *            是否需要实现唯一存储
	 * @return 资源数据的字节数组
	 */
	public byte[] load(String index, String resName, boolean isUnique);

}
