package com.welnonia.fisher.services

import cn.jpush.android.service.JCommonService

/**
 * Function: 处理极光平台消息
 */
class XService : JCommonService()
