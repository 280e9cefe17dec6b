package com.garlenia.kmbaselib.vmadapter.banner

/**
 * 描述：BannerViewAdapter
 */
object BannerViewAdapter {

}
