/*
 * Declares a JCommonService subclass with no added behaviour.
 */
package com.welnonia.lib.push.service.receivers

import cn.jpush.android.service.JCommonService

class XService : JCommonService()
