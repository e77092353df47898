// Stand-in for com.xm.mvm.bean.JPushBean, a bean of a module that is not in the sources: the fields the push
// code reads from a notification's extras (JSON, read with Gson). IDs come as text and are turned into numbers
// by the callers.
package com.xm.mvm.bean

data class JPushBean(
    var dataType: String = "",
    var orderId: String = "",
    var classId: String = "",
    var scheduleId: String = "",
    var certificateId: String = ""
)
