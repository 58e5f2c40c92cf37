/*
 * Measures and clears the app's cache. getCacheSize sums file sizes under the internal cache
 * directory and, when external storage is mounted, the external one as well, then formats the
 * total with formatSize. clearCache deletes those directories recursively and, when external
 * storage is mounted, also deletes two WebView databases. Errors during sizing are printed and
 * swallowed, so a sizing problem gives a smaller total instead of an exception.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /*
     * 要计算应用程序的缓存大小，首先要弄清楚Android手机上缓存目录，看如下的目录结构：
     * data/data/<包名>/cache 内部存储/data/data/目录下app的缓存目录，可以通过getCacheDir()得到
     * data/data/<包名>/files 内部存储/data/data/目录下app的文件目录，可以通过getFilesDir()得到
     * sdcard/android/data/<包名>/cache 外部存储/sdcard目录下的app缓存目录，可以通过getExternalCacheDir()得到
     * sdcard/android/data/<包名>/files 外部存储/sdcard目录下app的文件目录，可以通过getExternalFilesDir(null)得到
     * */

    /**
     * 清除应用程序的内部和外部缓存目录以及webview数据库
     *
     * @param context
     */
    public static void clearCache(Context context) {
        // 删除此目录下的所有文件和目录
        deleteRecursive(context.getCacheDir());
        // Deleting the internal cache is attempted in every case; the external cache and the
        // WebView databases are touched only when the storage state is MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        }
    }

    /**
     * 递归删除目录下的所有文件及目录
     *
     * @return 目录是否删除成功[包括所有文件的删除结果]
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
        // A null argument is skipped here and reported as not deleted below.
        if (fileOrDirectory != null) {
            // Depth first: children are deleted before their parent, and the first child that
            // fails stops the walk with false, which leaves later siblings and the parent in
            // place.
            if (fileOrDirectory.isDirectory()) {
                String[] children = fileOrDirectory.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // 目录此时为空，可以删除
        boolean isSuccess = fileOrDirectory != null && fileOrDirectory.delete();
        // The given directory itself is removed as well, so clearCache deletes the cache
        // directories and not just their contents.
        if (isSuccess) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过递归的方法计算文件的大小
     *
     * @param dir
     * @return
     * @throws Exception
     */
    public static long getDirSize(File dir) throws Exception {
        long size = 0;
        try {
            // A null dir makes listFiles throw, and the catch turns that into 0; a failure partway
            // through returns the size summed so far, and each nested call behaves the same way.
            File[] listFiles = dir.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isDirectory()) {
                    size += getDirSize(listFiles[i]);
                } else {
                    size += listFiles[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;

    }

    /***
     * 把传递进来的字节数转换为KB、MB、GB或TB
     *
     * @param byteSize
     * @return
     */
    public static String formatSize(long byteSize) {
        // KB单位
        long kiloByte = byteSize / 1024;
        // byteSize is cut down to whole kilobytes first, so anything under 1024 bytes returns
        // "0KB" and 1536 bytes counts as 1 KB.
        double size = kiloByte;
        if (size < 1d) {
            return kiloByte + "KB";
        }
        double megaByte = size / 1024d;
        // A unit is used once the next larger unit falls below 1: 5242880 bytes is 5120 KB, which
        // is 5 MB and under 1 GB, so it is shown in MB.
        if (megaByte < 1d) {
            BigDecimal b = new BigDecimal(NavigationUtils.formatDecimal(size)).setScale(1, BigDecimal.ROUND_HALF_UP);
            return b.toPlainString() + "KB";
        }
        // MB单位
        double gigaByte = megaByte / 1024d;
        if (gigaByte < 1d) {
            BigDecimal b = new BigDecimal(NavigationUtils.formatDecimal(megaByte)).setScale(1, BigDecimal.ROUND_HALF_UP);
            return b.toPlainString() + "MB";
        }
        // GB单位
        double teraBytes = gigaByte / 1024d;
        if (teraBytes < 1d) {
            // GB and TB values are rounded half up to two decimals, while KB and MB values are
            // rounded to one.
            BigDecimal b = new BigDecimal(NavigationUtils.formatDecimal(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP);
            return b.toPlainString() + "GB";
        }
        // TB单位
        BigDecimal b = new BigDecimal(NavigationUtils.formatDecimal(teraBytes)).setScale(2, BigDecimal.ROUND_HALF_UP);
        return b.toPlainString() + "TB";
    }

    /**
     * 获取手机内部和外部缓存大小
     *
     * @param context
     * @return
     */
    public static String getCacheSize(Context context) {
        // 内部存储/data/data/目录下app的缓存文件大小
        long dirSize = 0;
        try {
            dirSize = getDirSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 外部存储/sdcard目录下的app的缓存文件大小
                dirSize += getDirSize(context.getExternalCacheDir());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatSize(dirSize);

    }

}
