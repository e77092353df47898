/*
 * Builds an OrderEvalutionReq from the activity's scores and text fields and sends it through the
 * presenter. ONLINE courses send only the course rating; every other course type also adds
 * teacher, campus and brand ratings. A course, campus or brand rating of 3 or less needs a
 * non-empty comment; otherwise a toast is shown and the method returns before anything is sent. In
 * the callback given to the presenter, an OrderEvent is posted and a dialog offers either leaving
 * or switching to viewing the evaluation.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.veldavio.base.common.showToast
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.OrderEvent
import com.veldavio.studyinnicesch.data.event.OrderType
import com.veldavio.studyinnicesch.data.protocal.BrandReq
import com.veldavio.studyinnicesch.data.protocal.CampusReq
import com.veldavio.studyinnicesch.data.protocal.OrderEvalutionReq
import com.veldavio.studyinnicesch.data.protocal.TeachersReq
import com.veldavio.studyinnicesch.utils.XpopUtil

class OrderEvaluationActivityInitListenerClosure11 (private val activity: OrderEvaluationActivity): () -> Unit{
    override fun invoke() {
        val orderReq = OrderEvalutionReq()
        when (activity.courseType) {
            "ONLINE" -> {
                // The course score and content are filled in only while commentStatus is false;
                // otherwise they stay unset on the request.
                if (!activity.commentStatus) {
                    //如果评分小于等于3分，判断评论内容是否为空,不能为空
                    if (activity.courseScore.toInt() <= 3) {
                        if (activity.findViewById<AppCompatEditText>(R.id.et_content).text.isNullOrEmpty()&&!activity.commentStatus) {
                            showToast(activity, "请输入课程评语")
                            return
                        } else {
                            orderReq.score = activity.courseScore.toInt()
                            orderReq.commentContent = if (activity.commentStatus) activity.commentContent else activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString()
                        }
                    } else {
                        orderReq.score = activity.courseScore.toInt()
                        orderReq.commentContent = if (activity.commentStatus) activity.commentContent else activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString()
                    }
                }
            }
            else -> {
                // This is the same course-rating check as in the ONLINE branch, applied before the
                // extra ratings.
                if (!activity.commentStatus) {
                    //如果评分小于等于3分，判断评论内容是否为空,不能为空
                    if (activity.courseScore.toInt() <= 3) {
                        if (activity.findViewById<AppCompatEditText>(R.id.et_content).text.isNullOrEmpty()&&!activity.commentStatus) {
                            showToast(activity, "请输入课程评语")
                            return
                        } else {
                            orderReq.score = activity.courseScore.toInt()
                            orderReq.commentContent = if (activity.commentStatus) activity.commentContent else activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString()
                        }
                    } else {
                        orderReq.score = activity.courseScore.toInt()
                        orderReq.commentContent = if (activity.commentStatus) activity.commentContent else activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString()
                    }
                }
                //教师评论是否为空
                if (!activity.adapter.data.isNullOrEmpty()) {
                    val teachers = arrayListOf<TeachersReq>()
                    activity.adapter.data.forEach {
                        if (it.score.toInt() <= 3) {
                            if (!it.commentContent.isNullOrEmpty()) {
                                teachers?.add(TeachersReq(it.teacherId, it.commentContent, it.score.toInt()))
                            }
                        } else {
                            teachers?.add(TeachersReq(it.teacherId, it.commentContent, it.score.toInt()))
                        }
                    }
                    // The list is assigned even if filtering left it empty.
                    orderReq.teachers = teachers

                }
                //校区评论是否为空
                if (activity.campusScore != 0.0f) {
                    if (activity.campusScore.toInt() <= 3) {
                        if (activity.findViewById<AppCompatEditText>(R.id.et_campus_content).text.isNullOrEmpty()) {
                            showToast(activity, "请输入校区评语")
                            return
                        } else {
                            val content = activity.findViewById<AppCompatEditText>(R.id.et_campus_content).text.toString()
                            val score = activity.campusScore.toInt()
                            orderReq.campus = CampusReq(content, score)
                        }
                    } else {
                        val content = activity.findViewById<AppCompatEditText>(R.id.et_campus_content).text.toString()
                        val score = activity.campusScore.toInt()
                        orderReq.campus = CampusReq(content, score)
                    }
                }

                //品牌评论是否为空
                if (activity.isBrand && activity.brandScore != 0.0f) {
                    if (activity.brandScore.toInt() <= 3) {
                        if (activity.findViewById<AppCompatEditText>(R.id.et_bracd_content).text.isNullOrEmpty()) {
                            showToast(activity, "请输入品牌评语")
                            return
                        } else {
                            val content = activity.findViewById<AppCompatEditText>(R.id.et_bracd_content).text.toString()
                            val score = activity.brandScore.toInt()
                            orderReq.brand = BrandReq(content, score)
                        }
                    } else {
                        val content = activity.findViewById<AppCompatEditText>(R.id.et_bracd_content).text.toString()
                        val score = activity.brandScore.toInt()
                        orderReq.brand = BrandReq(content, score)
                    }
                }
            }
        }

        // The anonymous flag is set for every course type, after all validation has passed.
        orderReq.anonymousStatus = activity.isAnonymous
        //请求接口
        activity.mPresenter.sendOrderComment(activity.orderId.toString(), orderReq) {
            //发送eventBus
            EventBus.post(OrderEvent(activity.orderId, OrderType.EVALUATION,"", activity.commentStatus))
            XpopUtil.showCenterView(activity, "评价成功，感您的支持与反馈~", "返回", "查看评价",
                    onCancel = { pop ->
                        pop.dismiss()
                        activity.finish()
                    },
                    onSuccess = { pop ->
                        activity.commentStatus = true
                        activity.findViewById<TemplateTitle>(R.id.tv_bar).moreText.visibility = if (activity.commentStatus) View.GONE else View.VISIBLE
                        activity.sendEvaluation()
                        pop.dismiss()
                    })
        }
    }
}
