/*
 * Builds the app's external-storage folder paths as slash-terminated strings. The static block
 * creates the download and cache directories through FileUtils the first time the class is used.
 * createDirs can also be called again later.
 */
package com.garlenia.kmbaselib.utils;

import android.os.Environment;

public class AppPath {
    //SD卡路径 带"/"
    public static final String STORAGE_DIRECTORY = Environment.getExternalStorageDirectory()+"/";
    //本App根目录
    public static final String APP_ROOT_PATH = STORAGE_DIRECTORY+"QIFIFUJIA-STORE"+"/";
    public static String DOWNLOAD_PATH = APP_ROOT_PATH +"download"+"/";
    public static final String CACHE_PATH = APP_ROOT_PATH + "cache"+"/";
    public static final String CACHE_NETWORK_IMAGE_PATH = CACHE_PATH + "image"+"/";//图片缓存目录
    public static final String CACHE_NETWORK_IMAGE_HEAD_PATH = CACHE_PATH + "image_head"+"/";//图片缓存目录
    public static final String CACHE_JSON_PATH = CACHE_PATH + "json"+"/";//怼象缓存到本地路径?
    public static final String CACHE_AUDIO_PATH = CACHE_PATH + "audio"+"/";//音频资源缓存路径
    /**
     * Built from APP_ROOT_PATH rather than DOWNLOAD_PATH, so reassigning DOWNLOAD_PATH does not
     * move the video folders.
     */
    public static String DOWNLOAD_PATH_VIDEO = APP_ROOT_PATH +"download"+"/video/";
    public static String DOWNLOAD_PATH_NU_VIDEO = APP_ROOT_PATH +"download"+"/mUVideo/";
    public static final String CACHE_LOCAL_LITIMG_PATH = CACHE_PATH + "litimg"+"/";//图片缓存到本地路径?

    static {
        // This runs after all the static fields above are assigned, because Java initialises
        // statics in textual order, so every path is already set.
        createDirs();
    }

    /**
     * 创建目录
     */
    public static void createDirs(){
        FileUtils.createDir(DOWNLOAD_PATH);
        FileUtils.createDir(CACHE_AUDIO_PATH);
        FileUtils.createDir(CACHE_JSON_PATH);
        FileUtils.createDir(CACHE_LOCAL_LITIMG_PATH);
        FileUtils.createDir(CACHE_NETWORK_IMAGE_PATH);
        FileUtils.createDir(CACHE_NETWORK_IMAGE_HEAD_PATH);
        FileUtils.createDir(DOWNLOAD_PATH_VIDEO);
        FileUtils.createDir(DOWNLOAD_PATH_NU_VIDEO);
    }


}
