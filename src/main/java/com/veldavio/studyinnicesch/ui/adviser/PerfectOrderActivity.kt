/*
 * Collects the buyer for a course order. The adviser enters a phone number, the presenter looks up
 * students for it, and switchStatus swaps the form between a phone-only layout for online or
 * audition courses, a registered-student card and an unregistered name form. The chosen student's
 * id is kept in studentId. It comes from the lookup's first match or from StudyMarkActivity under
 * request code 156. The pay button starts disabled, is re-enabled by the lookup and text watchers,
 * and its click goes to PerfectOrderActivityInitListenerClosure4, which receives this activity.
 */
package com.veldavio.studyinnicesch.ui.adviser

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.PerfectSerializable
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.presenter.PerfectOrderPresenter
import com.veldavio.studyinnicesch.presenter.view.PerfectOrderView
import com.veldavio.studyinnicesch.ui.student.StudyMarkActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.isMobilSimple
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_perfect_order.*
import org.jetbrains.anko.startActivityForResult

class PerfectOrderActivity : BaseMvpActivity<PerfectOrderPresenter>(), PerfectOrderView {

    /**
     * Read by the post-purchase closure together with courseId to open the course screen; it stays
     * empty when the intent carries no courseType.
     */
    internal var courseType = ""
    /**
     * Wraps the last lookup result, is null before any lookup, and is handed to StudyMarkActivity.
     */
    var students: PerfectSerializable? = null
    /**
     * -1 means no student is chosen; an unregistered lookup resets it to -1.
     */
    internal var studentId = -1
    internal var courseId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills mPresenter, so it has to run before the presenter is given this view.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_perfect_order)

        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            init()
        }
        intent.getStringExtra("courseType")?.let {
            courseType = it
            // Only these two course types get the phone-only form; other types keep the layout's
            // default groups until a lookup.
            if(courseType == "ONLINE" || courseType == "AUDITION"){
                switchStatus("线上/试听")
            }
        }
        courseId = intent.getIntExtra("courseId", -1)
        // Stays disabled until a lookup result or a text watcher finds the input complete.
        btn_pay.isEnabled = false
        initListener()
    }

    private fun initListener() {
        tv_bar.setBackAction {
            XpopUtil.showCenterView(this, "您还未完善订单信息，若退出将下单失败，是否继续退出？", "取消", "退出",
                onCancel = { it.dismiss() },
                onSuccess = {
                    it.dismiss()
                    finish()
                })
        }
        tv_send.onClick {
            if(!phone_et.text.toString().isMobilSimple()){
                Toast.makeText(this@PerfectOrderActivity, "请输入合法手机号", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // The callback receives the matching students; a null or empty list means the number
            // has no account.
            mPresenter.searchPhone(phone_et.text.toString()){
                if(it.isNullOrEmpty()){
                    switchStatus("未注册")
                    studentId = -1
                    // The phone has just passed validation, so only the name decides here.
                    btn_pay.isEnabled = name_et.text.toString().isNotEmpty()
                    name_et.addTextChangedListener(object: TextWatcher{
                        override fun afterTextChanged(s: Editable?) {
                            btn_pay.isEnabled = !s.isNullOrEmpty() && phone_et.text.toString().isMobilSimple()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    })
                    phone_et.addTextChangedListener(object: TextWatcher{
                        override fun afterTextChanged(s: Editable?) {
                            btn_pay.isEnabled = name_et.text.toString().isNotEmpty() && s.toString().isMobilSimple()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    })

                }else{
                    switchStatus("有学习号")
                    // Only the first match is displayed, while the whole list still goes to
                    // StudyMarkActivity through students.
                    setStudent(it[0])
                    btn_pay.isEnabled = true
                    phone_et.addTextChangedListener(object: TextWatcher{
                        override fun afterTextChanged(s: Editable?) {
                            // For a registered student the phone only has to be non-empty, not
                            // valid.
                            btn_pay.isEnabled = !s.isNullOrEmpty()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    })
                }
                // Built from the raw result in both branches, so it can wrap null or an empty
                // list.
                students = PerfectSerializable(it)
            }
        }
        tv_learning.onClick {
            // 156 is the request code that onActivityResult matches; the current studentId and
            // lookup list are passed along.
            startActivityForResult<StudyMarkActivity>(156,"studentId" to studentId, "isme" to false, "students" to students)
        }
        btn_pay.onClick(PerfectOrderActivityInitListenerClosure4(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and the presence of data are checked, and the student extra is
        // cast straight to StudentsData.
        if(requestCode == 156 && data != null){
           setStudent(data.getSerializableExtra("student") as StudentsData)
        }
    }

    fun setStudent(student:StudentsData){
        // Overwrites whatever the lookup chose, so the last picked student is the one ordered.
        studentId = student.studentId
        riv_head.loadImage(student.avatar)
        tv_name.text = student.realname
        // For example, age 8 is shown as "8岁".
        tv_age.text = "${student.age}岁"
        // Selected only when gender is exactly "FEMALE"; any other value clears it.
        tv_age.isSelected = student.gender == "FEMALE"
    }

    fun switchStatus(status:String){
        // A status string that matches no branch changes nothing.
        when(status){
            "线上/试听"->{
                group_learning.visibility = View.GONE
                group_name.visibility = View.GONE
                tv_send.visibility = View.GONE
                tv_tip.text = "请填写手机号，课程将购买至该手机号账号上~"
                // In this mode the pay button needs only a non-empty phone.
                phone_et.addTextChangedListener(object: TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        btn_pay.isEnabled = !s.isNullOrEmpty()
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                })
            }
            "有学习号"->{
                group_learning.visibility = View.VISIBLE
                tv_send.visibility = View.VISIBLE
                group_name.visibility = View.GONE
            }
            "未注册"->{
                group_name.visibility = View.VISIBLE
                tv_send.visibility = View.VISIBLE
                group_learning.visibility = View.GONE
            }
        }
    }
}
