/*
 * Reads the phone and name fields and the order and student ids from the activity, then sends them
 * as a PerfectReq through the presenter's sendPerfect.
 */
package com.veldavio.studyinnicesch.ui.adviser

import androidx.appcompat.widget.AppCompatEditText

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.protocal.PerfectReq

internal class PerfectOrderActivityInitListenerClosure4(
    val activity: PerfectOrderActivity
) : () -> Unit {
    override fun invoke() {
        val phone: String = activity.findViewById<AppCompatEditText>(R.id.phone_et).text.toString()
        val name= activity.findViewById<AppCompatEditText>(R.id.name_et).text.toString()
        // A missing "orderId" extra gives -1, which is still sent.
        val id= activity.intent.getIntExtra("orderId",-1)
        // A studentId of -1 becomes null.
        val sudentId= if(activity.studentId==-1) null else activity.studentId
        // An empty name becomes null, but an empty phone is passed as is.
        val r=PerfectReq(phone,sudentId,name.ifEmpty { null })
        activity.mPresenter.sendPerfect(id,r,PerfectOrderActivityInitListenerClosure4x1(this))
    }
}
