package com.veldavio.studyinnicesch.common

import com.veldavio.studyinnicesch.data.entity.AccountProfileBean

/**
 * 当前登录用户的资料（读取保存的 userinfo），未登录时为 null
 */
val userInfo: AccountProfileBean?
    get() = getUserInfo()
