package com.garlenia.qifujiaapp.util

import cn.jpush.android.service.JCommonService

/**
 * 自定义极光服务
 */
class QFJPushService:JCommonService(){

}
