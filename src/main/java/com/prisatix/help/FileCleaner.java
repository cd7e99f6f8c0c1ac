package com.prisatix.help;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存文件
 */
public class FileCleaner {

	/** Deletes everything inside the folder at path (the folder itself stays). */
	public static void clearDirectory(Context context, String path) {
		deleteContents(new File(path));
	}

	static void deleteContents(File dir) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			deleteContents(f);
			f.delete();
		}
	}
}
