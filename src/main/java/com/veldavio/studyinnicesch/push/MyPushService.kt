/*
 * Subclasses the JPush common service unchanged, adding no behaviour of its own.
 */
package com.veldavio.studyinnicesch.push

import cn.jpush.android.service.JCommonService

class MyPushService : JCommonService()
