package com.tendcloud.tenddata.core;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class ZipExtractor {
	final ZipDownloadTask owner;
	private String zipPath;
	private String destDir;
	
	public ZipExtractor(ZipDownloadTask zipDownloadTask, String zipPath,
			String destDir) {
		this.owner = zipDownloadTask;
		this.zipPath = zipPath;
		this.destDir = destDir;
		ensureDir("");
	}
	
	private void ensureDir(String dirPath) {
        File f = new File(destDir, dirPath);
        if(!f.isDirectory()) {
            f.mkdirs();
        }
    }
	
	public void unzip() {
        try (FileInputStream fileInputStream = new FileInputStream(zipPath);
                ZipInputStream zipInputStream = new ZipInputStream(fileInputStream)) {
            String destRoot = new File(destDir).getCanonicalPath() + File.separator;
            
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            	Logger.info("Decompress", "Unzipping " + zipEntry.getName());
            	// skip entries whose path leads outside the target directory
            	if (!new File(destDir, zipEntry.getName()).getCanonicalPath().startsWith(destRoot)) {
            		continue;
            	}
            	if(zipEntry.isDirectory()) {
                    ensureDir(zipEntry.getName());
                } else {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(destDir + zipEntry.getName())) {
                        for (int c = zipInputStream.read(); c != -1; c = zipInputStream.read()) {
                            fileOutputStream.write(c);
                        }
                        zipInputStream.closeEntry();
                    }
                }
            }
        }
        catch (Exception e) {
        	Log.e("Decompress", "unzip" + e.getMessage());
        	// a failed unzip fails the download, which then sends no url
        	throw new RuntimeException(e);
        }
    } 
}
