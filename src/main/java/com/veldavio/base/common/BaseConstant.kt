package com.veldavio.base.common

/**基础常量*/
object BaseConstant {
    /** 服务器地址: set by the setting "studyinnicesch.server"; the default is this machine */
    val SERVER_ADDRESS: String
        get() = System.getProperty("studyinnicesch.server") ?: "http://127.0.0.1:8080/"

    /** 图片服务器地址: set by the setting "studyinnicesch.images"; the default is the server's address */
    val IMAGE_ADDRESS: String
        get() = System.getProperty("studyinnicesch.images") ?: SERVER_ADDRESS

    /** SP表名 */
    const val TABLE_PREFS = "studyinnicesch"

    /** 是否选择过地址 */
    @JvmField
    var CHOSE_ADDRESS = false
}
