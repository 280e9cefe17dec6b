/*
 * Blocks until Glide has downloaded or cached an image URL, then returns the local file. There is
 * one variant for each Glide request API.
 */
package com.garlenia.kmbaselib.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class UpImageCacheUtils {

    /**
     * 获取 Glide4 缓存 图片文件
     */
    public static File getCacheFileTo4x(Context context, String url){
        FutureTarget<File> future = null;
        try {
            future = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit();
            // get() waits on the calling thread. A failed load, an interruption or any other
            // exception is printed and turned into a null return.
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取 Glide3 缓存 图片文件
     */
    public static File getCacheFileTo3x(Context context, String url){
        FutureTarget<File> future = null;
        try {
            // In the older API, load comes before downloadOnly, and SIZE_ORIGINAL asks for the
            // unresized source file.
            future = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
