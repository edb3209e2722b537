/*
 * Builds app storage paths from Environment and Context directories and performs simple file
 * operations: recursive delete, byte copy, and UTF-8 string write and read. Most operations catch
 * their exceptions. They report failure through a false or empty return, or not at all. The copy
 * and the string write both delete an existing target and create its parent directories before
 * writing.
 */
package dev.droidx.kit.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 文件辅助
 */
public class FileUtil {

	/**
	 * 外部可写
	 * 
	 * @return
	 */
	public static boolean isExternalWritable() {
		// Writability is taken to be the MEDIA_MOUNTED state, so a read-only mount reports
		// MEDIA_MOUNTED_READ_ONLY and returns false.
		return isSdcardMounted();
	}

	/**
	 * sdcard是否可写
	 * 
	 * @return
	 */
	public static boolean isSdcardMounted() {

		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	/**
	 * 安装包外部存储目录地址
	 * 
	 * @return
	 */
	public static String getExternalPackageDir(Context context) {

		String base = Environment.getExternalStorageDirectory().getAbsolutePath();
		// Builds the path by string under the storage root rather than asking Context, giving
		// root/Android/data/package.
		String sub = "Android/data/" + context.getPackageName();
		return concatPath(base, sub);
	}
	
	/**
	 * SD卡目录下按包名建立目录
	 * 
	 * @param context
	 * @return
	 */
	public static String getExternalProjectDir(Context context) {
		
		String base = Environment.getExternalStorageDirectory().getAbsolutePath();
		String packageName = context.getPackageName();
		// Keeps only the last package segment: a.b.demo gives root/demo, and a name with no dot is
		// used whole because lastIndexOf returns -1.
		String sub = packageName.substring(packageName.lastIndexOf('.') + 1);
		return concatPath(base, sub);
	}

	/**
	 * 安装包存储地址
	 * 
	 * @param context
	 * @return
	 */
	public static String getFilesDir(Context context) {

		return context.getFilesDir().getAbsolutePath();
	}

	/**
	 * 获取安装包缓存目录
	 * 
	 * @param context
	 * @return
	 */
	public static String getCacheDir(Context context) {

		return context.getCacheDir().getAbsolutePath();
	}

	/**
	 * 安装包外部sd卡文件夹
	 * 
	 * @param context
	 * @param type
	 * @return
	 */
	public static String getExternalFilesDir(Context context, String type) {

		return context.getExternalFilesDir(type).getAbsolutePath();
	}

	/**
	 * sdcard缓存目录
	 * 
	 * @param context
	 * @return
	 */
	public static String getExternalCacheDir(Context context) {

		return context.getExternalCacheDir().getAbsolutePath();
	}

	/**
	 * 补充连接文件夹路径
	 * 
	 * @param parent
	 * @param file
	 * @return
	 */
	public static String concatPath(String parent, String file) {

		StringBuilder sb = new StringBuilder();
		sb.append(parent);

		// Example: "/sdcard" with "x" gives "/sdcard/x", and "/sdcard/" with "x" gives the same
		// without a doubled separator; a leading separator in file is not stripped.
		if (!parent.endsWith(File.separator)) {
			sb.append(File.separator);
		}
		sb.append(file);

		return sb.toString();
	}



	/**
	 * 删除文件夹或文件
	 * 
	 * @param file
	 */
	public static void deleteFile(File file) {
		try {
			if (file.isDirectory()) {
				// Children are removed depth first so each directory is empty before its own
				// delete; if listFiles returns null the loop throws and that call's catch absorbs
				// it.
				for (File temp : file.listFiles()) {
					deleteFile(temp);
					temp.delete();
				}
				file.delete();

			} else {
				file.delete();
			}

		} catch (Exception e) {
		}
	}


	/**
	 * 文件拷贝(仅支持文件)
	 *
	 * @param src
	 * @param dest
	 * @return
	 */
	public static boolean copyFileTo(File src, File dest) {

		boolean ret = false;

		// Only existing regular files are copied; a directory or missing source returns false
		// without touching dest.
		if (src.isFile() && src.exists()) {
			// 将文件先删除
			if (dest.exists()) {
				dest.delete();
			}

			// 生成文件路径
			dest.getParentFile().mkdirs();

			FileInputStream fis = null;
			FileOutputStream fos = null;
			try {
				dest.createNewFile();

				//
				fis = new FileInputStream(src);
				byte[] buf = new byte[1024];
				fos = new FileOutputStream(dest);

				int len;
				// Copies in 1024-byte chunks until read returns -1; ret becomes true only after
				// both streams close without error, and the quiet closes in finally then run again
				// on already closed streams.
				while ((len = fis.read(buf)) != -1) {
					fos.write(buf, 0, len);
				}

				fis.close();
				fos.close();
				ret = true;

			} catch (Exception e) {
			} finally {
				IOUtil.closeQuietly(fis);
				IOUtil.closeQuietly(fos);
			}

		}

		return ret;

	}

	/**
	 * 字符串文件写入
	 *
	 * @param content
	 * @param file
	 */
	public static void writeStringToFile(String content, File file) {

		BufferedOutputStream bos = null;

		try {
			if (file.exists()) {
				file.delete();
			}
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			// The false append flag truncates the file, so the content replaces anything left
			// over.
			bos = new BufferedOutputStream(new FileOutputStream(file, false));

			byte[] bytes = content.getBytes("UTF-8");
			bos.write(bytes, 0, bytes.length);

			bos.close();
			bos.flush();

		} catch (Exception e) {
		} finally {
			IOUtil.closeQuietly(bos);
		}
	}

	/**
	 * 字符串文件读取
	 *
	 * @param file
	 */
	public static String readStringFromFile(File file) {

		FileInputStream fis = null;
		// The empty string comes back for a missing path, a directory or any read failure, the
		// same as for an empty file.
		String content = "";
		try {

			byte[] bytes = null;
			if (file.exists() && file.isFile()) {
				fis = new FileInputStream(file);
				bytes = IOUtil.convertInputStreamToBytes(fis);
			}

			if (bytes != null) {
				content = new String(bytes, "UTF-8");
			}

		} catch (Exception e) {
		} finally {
			IOUtil.closeQuietly(fis);
		}

		return content;
	}
}
