/*
 * Singleton that returns the version from an installed VersionSource on each call; the last value
 * read is kept and returned when no source is set.
 */
package com.zendalia.com.g.support;

/**
 * 获取资源接口版本号。
 */
public class ResourceVersion {
	public VersionSource source;
	private static ResourceVersion instance;
	public String version = "";

	private ResourceVersion() {
	}

	public static ResourceVersion getInstance() {
		if (instance == null)
			instance = new ResourceVersion();
		return instance;
	}

	public void setSource(VersionSource source) {
		this.source = source;
	}

	public String getVersion() {
		if (source != null) {
			version = source.getVersion();
		}
		return version;
	}
}
