package com.zendalia.com.g.support;

/**
 * 提供对资源版本号的获取支持。
 */
public interface VersionSource {
	/**
	 * 应用请求资源时，提供资源版本号
	 * 
	 * @return 版本号。
	 */
	public String getVersion();
}
