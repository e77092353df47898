/*
 * Shows the details of one reservation, identified by the "reservationId" intent extra, and lets
 * the user cancel it or open a chat about it. onCreate injects the presenter, then initView reads
 * the id and wires the student list, and then initRequest asks MakeDetailsPresenter for the
 * details and fills the views from its callback. A successful cancel posts CancelMakeEvent and
 * calls initRequest again, so the same views are filled a second time. The IM id from the details
 * response is kept in a field for the chat button.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMManager
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.event.CancelMakeEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.presenter.MakeDetailsPresenter
import com.veldavio.studyinnicesch.presenter.view.MakeDetailsView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.utils.setAsteriskPhone

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_make_details.*

import org.jetbrains.anko.startActivity

class MakeDetailsActivity : BaseMvpActivity<MakeDetailsPresenter>(), MakeDetailsView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    /**
     * A value of -1 means no id was passed; initRequest sends nothing in that case, so the screen
     * keeps its layout defaults.
     */
    var reservationId = -1

    /**
     * The adapter starts with no data and is filled by setNewInstance in initRequest. Each row
     * shows an avatar, a real name and the age, with a gender icon on the left of the age text.
     */
    private var adapter =
        object : BaseQuickAdapter<Student, BaseViewHolder>(
            R.layout.recycle_item_make_user_view, null
        ) {
            override fun convert(helper: BaseViewHolder, item: Student) {
                item.let {
                    loadImage(helper.getView<ImageView>(R.id.item_iv), it.avatar)
                    helper.setText(R.id.item_user_resume, it.realname)
                    helper.getView<TextView>(R.id.make_user_sex_age).apply {
                        text = it.age.toString()
                        // Only the exact string "FEMALE" selects the female icon; any other value,
                        // including null, gets the male icon.
                        val drawable = if (it.gender == "FEMALE") {
                            this@MakeDetailsActivity.resources.getDrawable(R.mipmap.female)
                        } else {
                            this@MakeDetailsActivity.resources.getDrawable(R.mipmap.male)
                        }
                        // setCompoundDrawables draws with the bounds already set on the drawable,
                        // so the bounds must be set first or the icon has no size.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                        this.setCompoundDrawables(
                            drawable, null, null, null
                        )
                    }
                }

            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the presenter is used, and mView is attached before any request
        // can report back to this view.
        AndroidInjection.inject(this)
        mPresenter?.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_make_details)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init();
        // initView must run before initRequest, because it sets reservationId from the intent.
        initView()
        initListener()
        initRequest()
    }

    fun initRequest() {
        if (reservationId != -1) {
            // The lambda runs with the loaded details and overwrites every field, so calling this
            // again refreshes the screen in place.
            mPresenter?.sendMakeDetails(reservationId) {
                loadImage(riv_url, it.courseCover)
                tv_course_name.text = it.courseName
                mPlatformImId = it.platformImId
                adapter.setNewInstance(it.students?.toMutableList())
                // coursePrice is divided by 100, so a value of 1500 becomes 15.0 before
                // removeLastZero formats it; the currency sign is drawn at 0.65 of the normal font
                // size.
                SpanUtils.with(tv_price)
                    .append("¥").setFontProportion(0.65F)
                    .append((it.coursePrice / 100.0).removeLastZero()).create()
                tv_start_date_value.text = it.reserveStartDate
                // The end-date label and its value are hidden or shown together. Both branches set
                // visibility explicitly, because a refresh reuses views whose state was set by the
                // previous load.
                if (it.reserveEndDate == null) {
                    tv_end_date_key.visibility = View.GONE
                    tv_end_date_value.visibility = View.GONE
                } else {
                    tv_end_date_key.visibility = View.VISIBLE
                    tv_end_date_value.visibility = View.VISIBLE
                    tv_end_date_value.text = it.reserveEndDate

                }
                tv_phone_value.text = it.contactPhone.setAsteriskPhone()
                switchView(it.reserveStatus)
                tv_time_value.text = it.createTime
                // When the campus cover is null or empty, the campus block and the tip are both
                // hidden, and the name and distance are not set.
                if (it.campusCover.isNullOrEmpty()) {
                    cl_campus.visibility = View.GONE
                    tv_tip.visibility = View.GONE
                } else {
                    cl_campus.visibility = View.VISIBLE
                    tv_tip.visibility = View.VISIBLE
                    loadImage(riv_campus_url, it.campusCover)
                    tv_campus_name.text = it.campusName
                    tv_distance.text = it.distance.toKilometer()
                }
            }
        }
    }

    private fun initView() {
        reservationId = intent.getIntExtra("reservationId", -1)
        rv_user.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    /**
     * Stays empty until the details arrive, so a tap on the chat button before then shows the
     * no-teacher toast.
     */
    private var mPlatformImId = ""
    private fun initListener() {
        ll_kefu.onClick {
            val timManager = TIMManager.getInstance()
            val status = timManager.loginStatus
            // 1 means the IM user is logged in
            if (status == 1) {
                if (mPlatformImId.isNullOrEmpty()) {
                    Toast.makeText(this@MakeDetailsActivity, "该课程无咨询老师", Toast.LENGTH_SHORT).show()
                    return@onClick
                }
                startActivity<ChatRoomActivity>(
                    "imId" to mPlatformImId,
                    "chatName" to "咨询老师"
                )
            } else {
                // When the IM user is not logged in, the login screen opens, whether or not an IM
                // id is present.
                startActivity<LoginWithCodeActivity>()
            }
        }
        // On success, listeners are told through CancelMakeEvent, and the details are loaded again
        // so that the new status, and the cancel button's visibility, come from the server.
        cancel_tv.onClick {
            mPresenter?.cancelMake(reservationId) {
                Toast.makeText(this, "取消预约成功", Toast.LENGTH_SHORT).show()
                EventBus.post(CancelMakeEvent())
                initRequest()
            }
        }

    }

    /**
     * Only "UNFINISH" and "NOT_ACCEPTED" show the cancel frame. A null or unlisted status matches
     * no branch, so the views keep their previous text, color and visibility.
     */
    private fun switchView(status: String?) {
        when (status) {
            "UNFINISH" -> { // "未完成"
                fl_cancel.visibility = View.VISIBLE
                tv_status_value.text = "未完成"
                tv_status_value.setTextColor(Color.parseColor("#FFFF8707"))
            }
            "FINISHED" -> { // "已完成"
                fl_cancel.visibility = View.GONE
                tv_status_value.text = "已完成"
                tv_status_value.setTextColor(Color.parseColor("#999999"))
            }
            "ACCEPTED" -> {// "已受理"
                fl_cancel.visibility = View.GONE
                tv_status_value.text = "已受理"
                tv_status_value.setTextColor(Color.parseColor("#999999"))
            }
            "NOT_ACCEPTED" -> {// "未受理"
                fl_cancel.visibility = View.VISIBLE
                tv_status_value.text = "未受理"
                tv_status_value.setTextColor(Color.parseColor("#FFFF8707"))
            }
            "CANCELED" -> { // "已取消"
                fl_cancel.visibility = View.GONE
                tv_status_value.text = "已取消"
                tv_status_value.setTextColor(Color.parseColor("#FFF52C2C"))
            }
            "EXPIRED" -> { // "已失效"
                fl_cancel.visibility = View.GONE
                tv_status_value.text = "已失效"
                tv_status_value.setTextColor(Color.parseColor("#FFF52C2C"))
            }
        }
    }
}
