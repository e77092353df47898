/*
 * Shows a student's profile page with a header, a list of their moments and a list of their
 * courses. onCreate injects dependencies and links the presenter to this view, builds both lists
 * in initView, then asks the presenter for the student's detail using visitAccountId from the
 * intent. The presenter answers through onStudentDetailResult, which fills the header via
 * updateStudentInfo, fills or empties each adapter, and stores the student bean and isSelf, or
 * through onErrorResult, which closes the page. A tab group and the nested scroll view stay in
 * step: tapping a tab scrolls to its list, and scrolling checks the tab whose list covers the
 * current offset, with isUpScroll stopping the two listeners from driving each other.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.rmb
import com.veldavio.base.common.toYuan
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.showNoteDialog
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.StudentBean
import com.veldavio.studyinnicesch.data.entity.StudentCourse
import com.veldavio.studyinnicesch.data.entity.StudentDetail
import com.veldavio.studyinnicesch.data.entity.StudentMoment
import com.veldavio.studyinnicesch.data.entity.StudentShareDataBean
import com.veldavio.studyinnicesch.div.DividerBrandDetailNoPadding
import com.veldavio.studyinnicesch.div.DividerBrandDetailPaddingDy
import com.veldavio.studyinnicesch.presenter.StudentDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.StudentDetailView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.base.widget.scalableimg.ImageShowActivity as PhotoActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.toScore
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_student_detail.*
import org.jetbrains.anko.startActivity

/**
 * Implements StudentDetailView so the presenter can deliver the loaded student or an error back to
 * this screen.
 */
class StudentDetailActivity : BaseMvpActivity<StudentDetailActivityPresenter>(), StudentDetailView {

    /**
     * Both adapters are created in initView, so they must not be read before onCreate has called
     * it.
     */
    internal lateinit var adapterDynamic: BaseQuickAdapter<StudentMoment, BaseViewHolder>
    internal lateinit var adapterMyCourse: BaseQuickAdapter<StudentCourse, BaseViewHolder>

    /**
     * Stays 0 when the intent has no "visitAccountId" extra, and is passed to the presenter, the
     * share popup and both footer links.
     */
    internal var visitAccountId = 0
    /**
     * Remains false until a result arrives, so tapping the moments footer before loading finishes
     * opens the list with isSelf false.
     */
    internal var isSelf = false
    /**
     * Null until onStudentDetailResult runs, which is why the chat click reads it with safe calls
     * and may send null extras.
     */
    internal var mStudentBean: StudentBean? = null
    //分享用户信息
    private var studentShareDataBean: StudentShareDataBean? = null
    /**
     * Set to false only while the scroll listener runs, so checking a tab from scrolling does not
     * make the tab listener scroll back to the list top.
     */
    private var isUpScroll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before mPresenter is used on the next line.
        AndroidInjection.inject(this)
        // The view is attached before initData, so the presenter already has somewhere to deliver
        // its result.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_detail)

        ImmersionBar.with(this)
            .run {
                statusBarColor(R.color.clarity)
                statusBarDarkFont(true)
                // Makes the status bar transparent with dark icons and moves tvTitle down so it is
                // not drawn under the bar.
                titleBarMarginTop(tvTitle)
            }
            .init()

        visitAccountId = intent.getIntExtra("visitAccountId", 0)
        // initView must run before initData, because the result callback fills the adapters that
        // initView creates.
        initView()
        initData()
        initListener()
    }


    /**
     * 初始化监听
     */
    private fun initListener() {
        //关注
        tvFollow.onClick(StudentDetailActivityInitListenerClosure(this))
        //分享
        tvTitle.setMoreImg1Action {
            // Sharing needs a signed-in user; if checkLogin returns false, nothing happens.
            if (!checkLogin()) return@setMoreImg1Action
            XpopUtil.showShare(
                this, visitAccountId, ShareType.STUDENTS,
                ShareData("", ""),
                StudentDetailActivityInitListenerClosure2x1, StudentDetailActivityInitListenerClosure2x2
            )

        }
        //查看大图
        ivHead.onClick {
            // avater is only set in updateStudentInfo, so tapping the head before loading finishes
            // passes an empty url.
            startActivity<PhotoActivity>("url" to avater)

        }

    }

    private fun initView() {

        adapterDynamic = StudentDetailActivityInitViewClosure(R.layout.item_brand_dynamic)
        val footerDynamic = layoutInflater.inflate(R.layout.item_rv_footer, null)
        footerDynamic.onClick {
            startActivity<DynamicListActivity>(
                "visitRole" to "STUDENT",
                "visitId" to visitAccountId,
                "isSelf" to isSelf
            )
        }
        // The footer works as a "see more" link; onStudentDetailResult removes it again when there
        // are no moments.
        adapterDynamic.addFooterView(footerDynamic)
        rvDynamic.adapter = adapterDynamic
        rvDynamic.layoutManager = LinearLayoutManager(this)
        rvDynamic.addItemDecoration(DividerBrandDetailPaddingDy(this))
        // position is used as an index into adapterDynamic.data to look up the momentId to open.
        adapterDynamic.onItemClick { _, position ->
            startActivity<DynamicActivity>("momentId" to adapterDynamic.data[position].momentId)
        }

        adapterMyCourse = object : BaseQuickAdapter<StudentCourse, BaseViewHolder>(R.layout.item_index_class_recommend_class) {
            override fun convert(holder: BaseViewHolder, item: StudentCourse) {
                holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.courseCover)
                // Builds a "brand|campus" line: with brand "A" and campus "B", s becomes "A|B|"
                // and then "A|B" once the trailing bar is cut off; with only a brand it becomes
                // "A"; with neither it stays empty.
                var s = ""
                if (!item.brandName.isNullOrEmpty()) {
                    s += item.brandName + "|"
                }
                if (!item.campusName.isNullOrEmpty()) {
                    s += item.campusName + "|"
                }
                if (!s.isNullOrEmpty()) {
                    s = s.substring(0, s.length - 1)
                }
                if (item.enrollmentTarget.isNullOrEmpty()) {
                    holder.setGone(R.id.tvTarget, true)
                } else {
                    holder.setGone(R.id.tvTarget, false)
                        .setText(R.id.tvTarget, item.enrollmentTarget)
                }

                var tv_lable = holder.getView<AppCompatTextView>(R.id.tv_lable)
                tv_lable.visibility = View.GONE
                // Lowers the label background's alpha to 110 out of 255 on every bind.
                val d = tv_lable.background
                d.alpha = 110
                // Only the three known activity types show a label; any other value, including
                // null, keeps it hidden.
                when (item.activityType) {
                    "LIMITED_TIME" -> {
                        tv_lable.visibility = View.VISIBLE
                        tv_lable.text = "限时"
                    }
                    "GROUP_BUYING" -> {
                        tv_lable.visibility = View.VISIBLE
                        tv_lable.text = "拼团"
                    }
                    "BARGAIN" -> {
                        tv_lable.visibility = View.VISIBLE
                        tv_lable.text = "砍价"
                    }
                    else -> {
                        tv_lable.visibility = View.GONE
                    }
                }

                //课程金额
                var score = if (item.courseType == "OFFLINE") item.minCoursePrice.toYuan
                else item.salePrice.toYuan
                //原价
                var oldScore = if (item.courseType == "OFFLINE") item.minOriginPrice.toYuan
                else item.originalPrice.toYuan
                holder.setText(R.id.tvClassSubject, item.categoryName)
                    .setText(R.id.tvClassName, item.courseName)
                    .setText(R.id.tvScore, item.score.toScore)
                    .setText(R.id.tvClass, s)
                    .setText(R.id.tvDistance, item.distance.toKilometer)
                    .setText(R.id.tvPrice, score)
                    .setText(R.id.tvOldPrice, rmb + oldScore)
                    .setVisible(R.id.tvBuyNumber, true)
                    .setText(R.id.tvBuyNumber, "${item.saleNum}人已购买")
                val oldPrice = holder.getView<TextView>(R.id.tvOldPrice)
                val pain = oldPrice.paint
                // Assigning the flags replaces any flags the paint already had with only
                // strike-through and anti-aliasing, so the original price is drawn crossed out.
                pain.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                val rvTeachers = holder.getView<RecyclerView>(R.id.rvTeachers)
                // Each bind creates a new teacher adapter and a three-column grid for the nested
                // list, using a copy of item.teachers.
                rvTeachers.adapter = StudentDetailActivityInitViewConvertClosure4x2(item, R.layout.item_index_class_teacher, item.teachers.toMutableList())
                rvTeachers.layoutManager = GridLayoutManager(this@StudentDetailActivity, 3)
            }
        }
        // The title is read from tvStudentName when the footer is clicked, so after loading it
        // carries the student's nickname.
        val footerCourse = layoutInflater.inflate(R.layout.item_rv_footer, null)
        footerCourse.onClick {
            startActivity<CourseListActivity>(
                "title" to tvStudentName.text.toString(),
                "visitRole" to "STUDENT",
                "visitId" to visitAccountId
            )
        }
        adapterMyCourse.addFooterView(footerCourse)
        rvCourse.adapter = adapterMyCourse
        rvCourse.layoutManager = LinearLayoutManager(this)
        rvCourse.addItemDecoration(DividerBrandDetailNoPadding(this))

        adapterMyCourse.onItemClick { _, position ->
            startCoureseActivity(adapterMyCourse.data[position].courseType, adapterMyCourse.data[position].courseId)
        }

        //Tab 切换
        rgView.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbDynamic -> {
                    // A tab checked by the scroll listener arrives here with isUpScroll false, so
                    // only a real tap scrolls the page to that list.
                    if (isUpScroll) {
                        nsView.scrollTo(0, rvDynamic.top)
                        switchView(0)
                    }
                }
                //课程
                R.id.rbClass -> {
                    if (isUpScroll) {
                        nsView.scrollTo(0, rvCourse.top)
                        switchView(1)
                    }
                }
            }
        }
        // Example: if rvDynamic spans 400 to 900 and scrollY is 650, the moments tab is checked
        // and made bold. When scrollY matches both ranges, for example at a shared edge, the
        // course check runs second and wins.
        nsView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            //向上,手动切换 改为false ,阻止滚动过程中里动切换
            isUpScroll = false
            if (rvDynamic.top <= scrollY && rvDynamic.bottom >= scrollY) {
                rgView.check(R.id.rbDynamic)
                switchView(0)
            }
            if (rvCourse.top <= scrollY && rvCourse.bottom >= scrollY) {
                rgView.check(R.id.rbClass)
                switchView(1)
            }
            //重新赋值 true
            isUpScroll = true
        }

        //进入聊天页面
        tvChat.onClick {
            startActivity<ChatRoomActivity>(
                "imId" to mStudentBean?.studentDetail?.imId,
                "chatName" to mStudentBean?.studentDetail?.nickname

            )
        }

        //View状态改变
        switchView(0)
    }

    private fun initData() {
        // There is no return value here; the data comes back later through onStudentDetailResult
        // or onErrorResult.
        mPresenter.studentDetail(visitAccountId)
    }

    override fun onStudentDetailResult(result: StudentBean) {
        mStudentBean = result
        updateStudentInfo(result.studentDetail)
        // A null or empty moments list shows the empty layout instead, and removeAllFooterView
        // drops the "see more" footer added in initView.
        if (!result.moments.isNullOrEmpty()) {
            adapterDynamic.setList(result.moments)
        } else {
            adapterDynamic.headerWithEmptyEnable = true
            val footerDynamic = layoutInflater.inflate(R.layout.item_rv_footer, null)
            adapterDynamic.removeFooterView(footerDynamic)
            adapterDynamic.setEmptyView(R.layout.view_empty_detail)
            adapterDynamic.removeAllFooterView()
        }
        // Courses follow the same rule: data replaces the list, and an empty result shows the
        // empty view with no footer.
        if (!result.courses.isNullOrEmpty()) {
            adapterMyCourse.setList(result.courses)
        } else {
            adapterMyCourse.headerWithEmptyEnable = true
            val footerCourse = layoutInflater.inflate(R.layout.item_rv_footer, null)
            adapterMyCourse.removeFooterView(footerCourse)
            adapterMyCourse.setEmptyView(R.layout.view_empty_detail)
            adapterMyCourse.removeAllFooterView()
        }
        // Updated after the lists are filled; later clicks on the moments footer read this value.
        isSelf = result.studentDetail.selfStatus
        studentShareDataBean = StudentShareDataBean(
            result.studentDetail.avatar,
            result.studentDetail.nickname
        )
    }

    internal var avater = ""
    fun updateStudentInfo(studentDetail: StudentDetail) {
        tvStudentName.text = studentDetail.nickname
        // An age of 0 hides the age badge completely.
        if (studentDetail.age == 0) {
            tvAge.visibility = View.GONE
        } else {
            tvAge.visibility = View.VISIBLE
            tvAge.text = studentDetail.age.toString()
        }
        // The badge's selected state is true only when gender is "FEMALE".
        tvAge.isSelected = studentDetail.gender == "FEMALE"
        // A null city leaves tvHome with the visibility it already had.
        if (studentDetail.city != null) {
            tvHome.visibility = View.VISIBLE
            tvHome.text = studentDetail.city
        }

        // Kept in a field so the head click can open the full-size image.
        avater = studentDetail.avatar
        ivHead.loadImage(studentDetail.avatar)
        tvSignature.text = studentDetail.signature

        //关注状态 FOLLOWER == 回关
        when (studentDetail.followStatus) {
            "MUTUAL_FOLLOWING" -> {
                tvFollow.isSelected = true
                tvFollow.text = "互关"
            }
            "FOLLOWING" -> {
                tvFollow.isSelected = true
                tvFollow.text = "已关注"
            }
            "FOLLOWER" -> {
                tvFollow.isSelected = false
                tvFollow.text = "回关"
            }
            "MUTUAL_NOT_FOLLOWING" -> {
                tvFollow.isSelected = false
                tvFollow.text = "关注"
            }
        }

        tvAttentionNum.text = studentDetail.followNum.toString()
        tvFansNum.text = studentDetail.fansNum.toString()
        tvLikedNum.text = studentDetail.beingLikedNum.toString()
    }

    /**
     * Index 0 makes the moments tab bold and index 1 the course tab; any other value clears both.
     */
    fun switchView(index: Int) {
        rbDynamic.paint.isFakeBoldText = index == 0
        rbClass.paint.isFakeBoldText = index == 1
    }


    override fun onErrorResult() {
        // The page closes only after the user dismisses the dialog.
        showNoteDialog("用户不向外展示主页~", "知道了") {
            finish()
        }
    }
}
