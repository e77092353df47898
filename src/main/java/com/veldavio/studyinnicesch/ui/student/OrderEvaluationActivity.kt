/*
 * Shows and collects a student's evaluation of one order, with star ratings and optional text for
 * the course, each teacher, the campus and, when the course creator is a brand, the brand. Intent
 * extras set the first state. An order-details request then refreshes the teacher list and brand
 * flag and chains into a comment request. The comment result decides, per course type, which
 * sections are editable and which show an existing rating read-only. Star listeners and a text
 * watcher write the shared score fields and enable the title-bar action, and the back press reads
 * the same fields through isEdit to decide whether to ask before leaving.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeacherInfo
import com.veldavio.studyinnicesch.data.protocal.TeachersReq
import com.veldavio.studyinnicesch.presenter.OrderEvaluationPresenter
import com.veldavio.studyinnicesch.presenter.view.OrderEvaluationView
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.StarBar
import com.veldavio.studyinnicesch.widget.pop.CenterPopView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_order_evaluation.*

/**
 *订单评价
 */
class OrderEvaluationActivity : BaseMvpActivity<OrderEvaluationPresenter>(),
    OrderEvaluationView {


    // Set in sendEvaluation to true when the loaded comment already carries a course score; the
    // four flags stay false when no comment exists, because the null branch never assigns them.
    internal var isCourseHas = false

    // Like isCourseHas, but for teacher ratings, and only assigned on the OFFLINE path, where it
    // becomes true when the returned comment's teacher list is non-empty.
    internal var isTeacherHas = false
    // Assigned on the OFFLINE path and on the fallback path for other course types; true when the
    // returned comment has a campus rating.
    internal var isCampusHas = false

    // Same rule as isCampusHas, applied to the brand rating.
    internal var isBrandHas = false


    // Starts from the commentStatus extra and is replaced by whether the comment request returned
    // a comment; while false, the anonymous toggle works and leaving with entered input asks for
    // confirmation first.
    var commentStatus = false
    // Defaults to -1 when the orderId extra is missing; both presenter requests receive this
    // value.
    internal var orderId = -1
    // Compared against "OFFLINE", "ONLINE" and "AUDITION" in sendEvaluation; the empty default
    // matches none of them, so with no comment no type branch runs, and with a comment it takes
    // the fallback branch.
    internal var courseType = ""
    // Teachers the student can rate, filled first from the teachers extra and then replaced by the
    // order-details response, which leaves it null when the response or its teacher list is null.
    private var teachers: MutableList<TeacherInfo>? = arrayListOf()
    // True only when the order detail's courseCreatorType equals "BRAND"; it decides whether the
    // editable brand views are shown.
    var isBrand = false

    // Latest marks reported by the course, campus and brand star bars through setScore; zero means
    // not rated, which isEdit relies on.
    var courseScore = 0.0f
    var campusScore = 0.0f
    var brandScore = 0.0f

    // Holds the text of a returned comment, assigned only when that text is non-null.
    var commentContent = ""

    //匿名
    var isAnonymous = false

    // Editable teacher list bound to rv_teach; sendEvaluation gives it the teachers list, isEdit
    // reads its items' score and commentContent, and the all-good shortcut overwrites their
    // scores.
    internal var adapter = OrderEvaluationActivityAdapterClosure(this, R.layout.recycle_item_order_evaluation)

    // Read-only list of teacher ratings from an existing comment, bound to rv_teach_has and filled
    // only on the OFFLINE path when that comment has teachers.
    internal var adapterHas = object : BaseQuickAdapter<TeachersReq, BaseViewHolder>(
        R.layout.recycle_item_teacher_has,
        null
    ) {
        // Each row shows the avatar when one is present, the name, a disabled whole-star bar set
        // to the stored score and the label switch_ gives for that score; for example a score of 4
        // shows four stars and "满意".
        override fun convert(holder: BaseViewHolder, item: TeachersReq) {
            item.teacherAvatar?.let {
                loadImage(holder.getView(R.id.iv_teach), it)
            }
            holder.setText(R.id.tv_teach_name, item.teacherName)
            val bar = holder.getView<StarBar>(R.id.sb_teach)
            bar.setIntegerMark(true)
            bar.setEnable(false)
            bar.setStarMark(item.score!!.toFloat())
            holder.setText(R.id.tv_teach_score, switch_(item.score!!))

            // Rows are recycled, so the text view is explicitly hidden for an empty comment,
            // otherwise a row that earlier showed text would keep it.
            if (item.commentContent.isNullOrEmpty()) {
                holder.setGone(R.id.tv_content, true)
            } else {
                holder.setVisible(R.id.tv_content, true).setText(
                    R.id.tv_content,
                    item.commentContent
                )
            }
        }
    }

    // mPresenter is used only after AndroidInjection.inject and gets its view before
    // super.onCreate; the layout is set before ImmersionBar and initView touch the synthetic view
    // references, and initRequest runs last so its callbacks find the adapters and listeners
    // already set up.
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_evaluation)
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        // titleBarMarginTop moves tv_bar below the status bar; the settings on the builder take
        // effect only when init() is called.
        bar.titleBarMarginTop(tv_bar)
        bar.init()
        initView()
        initListener()
        initRequest()
    }

    // Chains the two requests: the comment request starts only inside the order-details callback,
    // so sendEvaluation sees the server's teacher list and brand flag rather than the intent
    // extras.
    private fun initRequest() {
        mPresenter.sendOrderDetails(orderId) {
            teachers = it?.teachers?.toMutableList()
            // A null response or a missing order detail gives false here, which hides the editable
            // brand views.
            isBrand = it?.orderDetail?.courseCreatorType == "BRAND"
            sendEvaluation()
        }
    }


    /**
     * 订单已评价  好的评价
     */
    fun sendEvaluation() {

        // A null result means the order has no comment yet; otherwise the result's score,
        // teachers, campus and brand fields each mark one part as already rated, and the parts
        // still null stay editable.
        mPresenter.sendOrdersComment(orderId) {

            if (it == null) {
                ll_evaluate_title.visibility = View.GONE
                cl_course_has.visibility = View.GONE
                cl_teach_has.visibility = View.GONE
                cl_bottom_has.visibility = View.GONE


                // With no comment, the title-bar action starts disabled; setScore or the text
                // watcher turns it on once the course has three or more stars or some course text.
                commentStatus = false
                switchBtn(false)
                when (courseType) {
                    "OFFLINE" -> {
                        // OFFLINE shows the bottom section, shows the teacher section only when
                        // teachers is non-empty, and shows the three brand views only when
                        // isBrand.
                        cl_bootm.visibility = View.VISIBLE
                        if (teachers.isNullOrEmpty()) {
                            cl_teach.visibility = View.GONE
                        } else {
                            cl_teach.visibility = View.VISIBLE
                        }

                        group_bracd.visibility =
                            if (isBrand) View.VISIBLE else View.GONE
                        tv_bracd_comment.visibility =
                            if (isBrand) View.VISIBLE else View.GONE

                        tv_hide_bracd.visibility =
                            if (isBrand) View.VISIBLE else View.GONE
                        // The editable adapter takes the current teachers list, which can be null
                        // after the order-details response.
                        adapter.setNewInstance(teachers)
                    }
                    "ONLINE" -> {
                        // ONLINE hides both the teacher and the bottom sections.
                        cl_teach.visibility = View.GONE
                        cl_bootm.visibility = View.GONE
                    }
                    "AUDITION" -> {

                        // AUDITION hides teacher rating but keeps the bottom section, with the
                        // brand views again tied to isBrand.
                        cl_teach.visibility = View.GONE

                        cl_bootm.visibility = View.VISIBLE

                        group_bracd.visibility =
                            if (isBrand) View.VISIBLE else View.GONE
                        tv_bracd_comment.visibility =
                            if (isBrand) View.VISIBLE else View.GONE

                        tv_hide_bracd.visibility =
                            if (isBrand) View.VISIBLE else View.GONE

                    }
                }


            } else {
                // Starts with the course, teacher and bottom containers visible; the type branch
                // below then hides whichever of them do not apply.
                cl_course.visibility = View.VISIBLE


                cl_teach.visibility = View.VISIBLE

                cl_bootm.visibility = View.VISIBLE

                commentStatus = true

                // Enabling here does not depend on any score, and moreText visibility stays as
                // initView set it from the commentStatus extra.
                switchBtn(true)


                it.commentContent?.let { content ->
                    commentContent = content
                }

                // Each part has editable views and read-only *_has views: the editable ones show
                // when the comment lacks that part and the read-only ones when it has it; the
                // editable brand views additionally need isBrand.
                when (courseType) {
                    "OFFLINE" -> {
                        //课程好的评价
                        if (it.score == null) {
                            cl_course.visibility = View.VISIBLE
                            cl_course_has.visibility = View.GONE
                            isCourseHas = false
                        } else {
                            isCourseHas = true
                            cl_course.visibility = View.GONE
                            cl_course_has.visibility = View.VISIBLE
                            // Both the stars and the label come from it.score; switch_ maps the
                            // integer to a label, for example 3 gives "一般".
                            sb_course_has.setStarMark(it.score!!.toFloat())
                            tv_course_socre_has.text = switch_(it.score!!)

                            if (it.commentContent.isNullOrEmpty()) {
                                tv_content_has.visibility = View.GONE
                            } else {
                                tv_content_has.visibility = View.VISIBLE
                                tv_content_has.text = it.commentContent

                            }
                        }
                        //老师评价
                        if (it.teachers.isNullOrEmpty()) {
                            // With no teacher ratings, the editable list shows only if there are
                            // teachers to rate, and it is refilled with the current teachers.
                            isTeacherHas = false
                            cl_teach.visibility = if (teachers.isNullOrEmpty()) View.GONE else View.VISIBLE
                            cl_teach_has.visibility = View.GONE
                            adapter.setNewInstance(teachers)

                        } else {
                            // Existing teacher ratings replace the editable list on screen; the
                            // editable adapter is not refilled on this path.
                            isTeacherHas = true
                            cl_teach.visibility = View.GONE
                            cl_teach_has.visibility = View.VISIBLE
                            adapterHas.setNewInstance(it.teachers?.toMutableList())

                        }
                        //校区好的评价
                        if (it.campus == null) {
                            // With no campus rating, the star bar, score label, title and
                            // add-comment toggle show, while the text field, counter and hide
                            // toggle stay hidden until tv_campus_comment is tapped.
                            isCampusHas = false
                            tv_campus_num.visibility = View.GONE
                            et_campus_content.visibility = View.GONE
                            sb_campus.visibility = View.VISIBLE
                            tv_campus_socre.visibility = View.VISIBLE
                            tv_campus_title.visibility = View.VISIBLE
                            tv_campus_comment.visibility = View.VISIBLE
                            tv_hide_campus.visibility = View.GONE
                            tv_campus_title_has.visibility = View.GONE
                            sb_campus_has.visibility = View.GONE
                            tv_campus_socre_has.visibility = View.GONE
                            tv_campus_content_has.visibility = View.GONE
                        } else {
                            // With a campus rating, every editable campus view is hidden and the
                            // read-only title, stars, label and text are shown; the text is hidden
                            // again below when the campus comment is empty.
                            isCampusHas = true
                            tv_campus_num.visibility = View.GONE
                            et_campus_content.visibility = View.GONE
                            sb_campus.visibility = View.GONE
                            tv_campus_socre.visibility = View.GONE
                            tv_campus_title.visibility = View.GONE
                            tv_campus_comment.visibility = View.GONE
                            tv_hide_campus.visibility = View.GONE
                            tv_campus_title_has.visibility = View.VISIBLE
                            sb_campus_has.visibility = View.VISIBLE
                            tv_campus_socre_has.visibility = View.VISIBLE
                            tv_campus_content_has.visibility = View.VISIBLE

                            it.campus?.apply {
                                sb_campus_has.setStarMark(this.score!!.toFloat())
                                tv_campus_socre_has.text = switch_(this.score!!)

                                if (this.commentContent.isNullOrEmpty()) {
                                    tv_campus_content_has.visibility = View.GONE
                                } else {
                                    tv_campus_content_has.visibility = View.VISIBLE
                                    tv_campus_content_has.text = this.commentContent
                                }
                            }
                        }
                        //品牌好的评价

                        if (it.brand == null) {
                            // With no brand rating, the editable brand views follow isBrand and
                            // group_brand is hidden.
                            isBrandHas = false
                            group_bracd.visibility =
                                if (isBrand) View.VISIBLE else View.GONE
                            tv_bracd_comment.visibility =
                                if (isBrand) View.VISIBLE else View.GONE

                            tv_hide_bracd.visibility =
                                if (isBrand) View.VISIBLE else View.GONE
                            group_brand.visibility = View.GONE
                        } else {
                            // A brand rating hides the editable brand views and shows group_brand
                            // whatever isBrand is.
                            isBrandHas = true
                            group_bracd.visibility = View.GONE
                            tv_bracd_comment.visibility = View.GONE

                            tv_hide_bracd.visibility = View.GONE
                            group_brand.visibility = View.VISIBLE

                            it.brand?.apply {
                                sb_brand_has.setStarMark(this.score!!.toFloat())
                                tv_brand_socre_has.text = switch_(this.score!!)
                                if (this.commentContent.isNullOrEmpty()) {
                                    tv_brand_content_has.visibility = View.GONE
                                } else {
                                    tv_brand_content_has.visibility = View.VISIBLE
                                    tv_brand_content_has.text = this.commentContent
                                }

                            }

                        }


                        // For brand orders, the editable bottom container shows only when both
                        // campus and brand ratings are missing; once either exists, the read-only
                        // container replaces it.
                        if (isBrand) {
                            if (it.campus == null && it.brand == null) {
                                cl_bootm.visibility = View.VISIBLE
                                cl_bottom_has.visibility = View.GONE

                            } else {
                                cl_bootm.visibility = View.GONE
                                cl_bottom_has.visibility = View.VISIBLE
                            }

                            // ll_evaluate_title stays visible while any rateable part is missing:
                            // with teachers to rate, it hides only when course score, teacher
                            // ratings, campus and brand all exist, and a missing course score
                            // always keeps it visible.
                            if (!teachers.isNullOrEmpty()) {
                                if (it.score != null) {
                                    if (it.teachers.isNullOrEmpty() || it.campus == null || it.brand == null) {
                                        ll_evaluate_title.visibility = View.VISIBLE
                                    } else {
                                        ll_evaluate_title.visibility = View.GONE
                                    }
                                } else {
                                    ll_evaluate_title.visibility = View.VISIBLE
                                }
                            } else {
                                if (it.score != null) {
                                    if (it.campus == null || it.brand == null) {
                                        ll_evaluate_title.visibility = View.VISIBLE
                                    } else {
                                        ll_evaluate_title.visibility = View.GONE
                                    }
                                } else {
                                    ll_evaluate_title.visibility = View.VISIBLE
                                }
                            }


                        } else {
                            // Non-brand orders ignore the brand in both decisions: the bottom area
                            // turns read-only once a campus rating exists, and the title hides
                            // when course, campus and, if there are teachers, teacher ratings all
                            // exist; for example a course score of 4 with a campus rating and no
                            // teachers hides the title.
                            if (it.campus == null) {
                                cl_bootm.visibility = View.VISIBLE
                                cl_bottom_has.visibility = View.GONE

                            } else {
                                cl_bootm.visibility = View.GONE
                                cl_bottom_has.visibility = View.VISIBLE
                            }

                            if (!teachers.isNullOrEmpty()) {
                                if (it.score != null) {
                                    if (it.teachers.isNullOrEmpty() || it.campus == null) {
                                        ll_evaluate_title.visibility = View.VISIBLE
                                    } else {
                                        ll_evaluate_title.visibility = View.GONE
                                    }
                                } else {
                                    ll_evaluate_title.visibility = View.VISIBLE
                                }
                            } else {
                                if (it.score != null) {
                                    if (it.campus == null) {
                                        ll_evaluate_title.visibility = View.VISIBLE
                                    } else {
                                        ll_evaluate_title.visibility = View.GONE
                                    }
                                } else {
                                    ll_evaluate_title.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    "ONLINE" -> {
                        // ONLINE keeps only the course part; the teacher and bottom sections, both
                        // read-only containers and the title are hidden.
                        if (it.score == null) {
                            cl_course.visibility = View.VISIBLE
                            cl_course_has.visibility = View.GONE
                            isCourseHas = false
                        } else {
                            isCourseHas = true
                            cl_course.visibility = View.GONE
                            cl_course_has.visibility = View.VISIBLE
                            sb_course_has.setStarMark(it.score!!.toFloat())
                            tv_course_socre_has.text = switch_(it.score!!)

                            if (it.commentContent.isNullOrEmpty()) {
                                tv_content_has.visibility = View.GONE
                            } else {
                                tv_content_has.visibility = View.VISIBLE
                                tv_content_has.text = it.commentContent

                            }
                        }

                        cl_teach.visibility = View.GONE
                        cl_bootm.visibility = View.GONE
                        ll_evaluate_title.visibility = View.GONE
                        cl_teach_has.visibility = View.GONE
                        cl_bottom_has.visibility = View.GONE
                    }
                    else -> {

                        // Fallback for AUDITION and any other course type, including the empty
                        // default.
                        if (it.score == null) {
                            cl_course.visibility = View.VISIBLE
                            cl_course_has.visibility = View.GONE
                            isCourseHas = false
                        } else {
                            isCourseHas = true
                            cl_course.visibility = View.GONE
                            cl_course_has.visibility = View.VISIBLE
                            sb_course_has.setStarMark(it.score!!.toFloat())
                            tv_course_socre_has.text = switch_(it.score!!)

                            if (it.commentContent.isNullOrEmpty()) {
                                tv_content_has.visibility = View.GONE
                            } else {
                                tv_content_has.visibility = View.VISIBLE
                                tv_content_has.text = it.commentContent

                            }
                        }

                        // Here the campus rating alone decides both the bottom area and the title:
                        // without it, the title and the editable bottom container show even when
                        // the course is already rated.
                        if (it.campus == null) {

                            isCampusHas = false

                            ll_evaluate_title.visibility = View.VISIBLE
                            cl_bootm.visibility = View.VISIBLE
                            cl_bottom_has.visibility = View.GONE

                            tv_campus_num.visibility = View.GONE
                            et_campus_content.visibility = View.GONE
                            sb_campus.visibility = View.VISIBLE
                            tv_campus_socre.visibility = View.VISIBLE
                            tv_campus_title.visibility = View.VISIBLE
                            tv_campus_comment.visibility = View.VISIBLE
                            tv_hide_campus.visibility = View.GONE
                            tv_campus_title_has.visibility = View.GONE
                            sb_campus_has.visibility = View.GONE
                            tv_campus_socre_has.visibility = View.GONE
                            tv_campus_content_has.visibility = View.GONE
                        } else {
                            isCampusHas = true
                            cl_bootm.visibility = View.GONE
                            cl_bottom_has.visibility = View.VISIBLE

                            ll_evaluate_title.visibility = View.GONE

                            tv_campus_num.visibility = View.GONE
                            et_campus_content.visibility = View.GONE
                            sb_campus.visibility = View.GONE
                            tv_campus_socre.visibility = View.GONE
                            tv_campus_title.visibility = View.GONE
                            tv_campus_comment.visibility = View.GONE
                            tv_hide_campus.visibility = View.GONE
                            tv_campus_title_has.visibility = View.VISIBLE
                            sb_campus_has.visibility = View.VISIBLE
                            tv_campus_socre_has.visibility = View.VISIBLE
                            tv_campus_content_has.visibility = View.VISIBLE

                            it.campus?.apply {
                                sb_campus_has.setStarMark(this.score!!.toFloat())
                                tv_campus_socre_has.text = switch_(this.score!!)

                                if (this.commentContent.isNullOrEmpty()) {
                                    tv_campus_content_has.visibility = View.GONE
                                } else {
                                    tv_campus_content_has.visibility = View.VISIBLE
                                    tv_campus_content_has.text = this.commentContent
                                }
                            }
                        }

                        //品牌好的评价

                        if (it.brand == null) {
                            isBrandHas = false
                            group_bracd.visibility =
                                if (isBrand) View.VISIBLE else View.GONE
                            tv_bracd_comment.visibility =
                                if (isBrand) View.VISIBLE else View.GONE

                            tv_hide_bracd.visibility =
                                if (isBrand) View.VISIBLE else View.GONE
                            group_brand.visibility = View.GONE
                        } else {
                            isBrandHas = true
                            group_bracd.visibility = View.GONE
                            tv_bracd_comment.visibility = View.GONE

                            tv_hide_bracd.visibility = View.GONE
                            group_brand.visibility = View.VISIBLE

                            it.brand?.apply {
                                sb_brand_has.setStarMark(this.score!!.toFloat())
                                tv_brand_socre_has.text = switch_(this.score!!)

                                if (this.commentContent.isNullOrEmpty()) {
                                    tv_brand_content_has.visibility = View.GONE
                                } else {
                                    tv_brand_content_has.visibility = View.VISIBLE
                                    tv_brand_content_has.text = this.commentContent
                                }

                            }

                        }

                        // Teacher sections stay hidden on this path in both states.
                        cl_teach.visibility = View.GONE

                        cl_teach_has.visibility = View.GONE
                    }
                }
            }

        }


    }

    // Reads the extras before any request; teachers keeps its empty default when the extra is
    // absent, and moreText visibility is chosen only here, from the commentStatus extra.
    private fun initView() {
        orderId = intent.getIntExtra("orderId", -1)!!
        intent.getStringExtra("courseType")?.let { courseType = it }
        intent.getParcelableArrayListExtra<TeacherInfo>("teachers")
            ?.let { teachers = it.toMutableList() }

        isBrand = intent.getBooleanExtra("isBrand", false)

        commentStatus = intent.getBooleanExtra("commentStatus", false)

        tv_bar.moreText.visibility = if (commentStatus) View.GONE else View.VISIBLE
        // The action starts gray; switchBtn later changes its color and enabled state together.
        tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
        // The editable bars snap to whole stars, while the read-only bars ignore touch.
        sb_course.setIntegerMark(true)
        sb_campus.setIntegerMark(true)
        sb_brand.setIntegerMark(true)
        sb_course_has.setEnable(false)
        sb_campus_has.setEnable(false)
        sb_brand_has.setEnable(false)
        rv_teach.layoutManager = LinearLayoutManager(this)
        rv_teach.adapter = adapter
        // Nested scrolling is turned off for both lists, so they do not take part in nested
        // scrolling with a parent.
        rv_teach.isNestedScrollingEnabled = false

        rv_teach_has.layoutManager = LinearLayoutManager(this)
        rv_teach_has.adapter = adapterHas
        rv_teach_has.isNestedScrollingEnabled = false

    }


    // setScore is called with a null item for these three bars, so they only update the score
    // fields and labels.
    private fun initListener() {

        setScore(sb_course, tv_score, null)
        setScore(sb_campus, tv_campus_socre, null)
        setScore(sb_brand, tv_brand_socre, null)

        tv_bar.setBackAction(OrderEvaluationActivityInitListenerClosure(this))

        // Anonymity can be toggled only while commentStatus is false; the icon shows the new
        // value.
        iv_anonymous.onClick {
            if (!commentStatus) {
                isAnonymous = !isAnonymous
                iv_anonymous.setImageResource(if (isAnonymous) R.mipmap.choosed else R.mipmap.choose)
            }
        }

        // Each part has a pair of toggles: the hide toggle collapses the text field and counter,
        // and the comment toggle brings them back, so after any tap exactly one toggle of the pair
        // shows.
        tv_hide_course.onClick {
            et_content.visibility = View.GONE
            tv_num.visibility = View.GONE
            tv_hide_course.visibility = View.GONE
            tv_course_comment.visibility = View.VISIBLE
        }
        tv_course_comment.onClick {
            et_content.visibility = View.VISIBLE
            tv_num.visibility = View.VISIBLE
            tv_hide_course.visibility = View.VISIBLE
            tv_course_comment.visibility = View.GONE
        }
        tv_hide_campus.onClick {
            et_campus_content.visibility = View.GONE
            tv_campus_num.visibility = View.GONE
            tv_hide_campus.visibility = View.GONE
            tv_campus_comment.visibility = View.VISIBLE
        }
        tv_campus_comment.onClick {
            et_campus_content.visibility = View.VISIBLE
            tv_campus_num.visibility = View.VISIBLE
            tv_hide_campus.visibility = View.VISIBLE
            tv_campus_comment.visibility = View.GONE
        }
        tv_hide_bracd.onClick {
            et_bracd_content.visibility = View.GONE
            tv_bracd_num.visibility = View.GONE
            tv_hide_bracd.visibility = View.GONE
            tv_bracd_comment.visibility = View.VISIBLE
        }
        tv_bracd_comment.onClick {
            et_bracd_content.visibility = View.VISIBLE
            tv_bracd_num.visibility = View.VISIBLE
            tv_hide_bracd.visibility = View.VISIBLE
            tv_bracd_comment.visibility = View.GONE
        }

        // One tap sets all three bars and every editable teacher item to five stars;
        // notifyDataSetChanged is needed because changing the item scores alone does not redraw
        // the teacher rows.
        tv_good.onClick {
            sb_course.setStarMark(5.0f)
            sb_campus.setStarMark(5.0f)
            sb_brand.setStarMark(5.0f)
            adapter.data.forEach { item ->
                item.score = 5.0f
            }
            adapter.notifyDataSetChanged()
        }

        iv_doubt.onClick {

            // Opens the explanation popup anchored at iv_doubt.
            XpopUtil.showGoodView(this, iv_doubt)
        }

        tv_bar.setMoreTextAction(OrderEvaluationActivityInitListenerClosure11(this))
        // Keeps the counter current and re-evaluates the action after every edit of the course
        // text.
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                tv_num.text = "${s?.length}/100"
                // Same rule as the course star listener: course text or at least three course
                // stars enables the action; for example, courseScore 2.0 with empty text disables
                // it, and typing one character enables it.
                switchBtn(!s.isNullOrEmpty() || courseScore >= 3)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }


        })

    }

    // Installs a listener that stores the mark in the score field chosen by matching starBar
    // against sb_course, sb_campus or sb_brand, copies it onto item when one is given, and sets a
    // label and color on tv by range.
    fun setScore(starBar: StarBar, tv: AppCompatTextView, item: TeacherInfo?) {
        starBar.setOnStarChangeListener(object : StarBar.OnStarChangeListener {
            override fun onStarChange(mark: Float) {

                when (starBar) {
                    sb_course -> {
                        courseScore = mark
                        // Only the course bar re-checks the action, using the current course text.
                        switchBtn(!et_content.text.isNullOrEmpty() || mark >= 3)

                    }
                    sb_campus -> {
                        campusScore = mark
                    }
                    sb_brand -> {
                        brandScore = mark
                    }
                }

                // With a null item, as in initListener, nothing changes here.
                item?.score = mark

                // The checks run in order and the ranges share endpoints, so a boundary mark takes
                // the lower label: 0 shows "评分", 1.0 "非常差", 2.0 "差", 3.0 "一般", 3.5 "满意" and 5.0
                // "非常满意"; marks up to 3 are gray, marks above 3 green, and a mark outside 0 to 5
                // leaves tv unchanged.
                if (mark == 0.0f) {
                    tv.text = "评分"
                    tv.setTextColor(ContextCompat.getColor(this@OrderEvaluationActivity, R.color.gray_CC))
                } else if (mark >= 0 && mark <= 1) {
                    tv.text = "非常差"
                    tv.setTextColor(ContextCompat.getColor(this@OrderEvaluationActivity, R.color.gray_CC))
                } else if (mark >= 1 && mark <= 2) {
                    tv.text = "差"
                    tv.setTextColor(ContextCompat.getColor(this@OrderEvaluationActivity, R.color.gray_CC))
                } else if (mark >= 2 && mark <= 3) {
                    tv.text = "一般"
                    tv.setTextColor(ContextCompat.getColor(this@OrderEvaluationActivity, R.color.gray_CC))
                } else if (mark >= 3 && mark <= 4) {
                    tv.text = "满意"
                    tv.setTextColor(ContextCompat.getColor(this@OrderEvaluationActivity, R.color.color5FCC27))
                } else if (mark >= 4 && mark <= 5) {
                    tv.text = "非常满意"
                    tv.setTextColor(ContextCompat.getColor(this@OrderEvaluationActivity, R.color.color5FCC27))
                }

            }
        })
    }

    // Returns true at the first input found, in this order: a positive course score, course text,
    // any teacher item with a positive score or comment, then campus and brand scores and texts;
    // an untouched form returns false.
    fun isEdit(): Boolean {
        if (courseScore > 0) {
            return true
        }
        if (!et_content.text.isNullOrEmpty()) {
            return true
        }
        if (adapter.data.isNotEmpty()) {
            for (item in adapter.data) {
                if (item.score > 0) {
                    return true
                }
                if (!item.commentContent.isNullOrEmpty()) {
                    return true
                }
            }
        }

        if (campusScore > 0) {
            return true
        }
        if (!et_campus_content.text.isNullOrEmpty()) {
            return true
        }
        if (brandScore > 0) {
            return true
        }
        if (!et_bracd_content.text.isNullOrEmpty()) {
            return true
        }

        return false
    }

    // Enabled state and color always change together: green when enabled, gray when disabled.
    private fun switchBtn(isEnable: Boolean) {
        if (isEnable) {
            tv_bar.moreText.isEnabled = true
            tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.color5FCC27))
        } else {
            tv_bar.moreText.isEnabled = false
            tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
        }
    }

    // The unbraced outer if pairs the inner else with !commentStatus: back leaves at once when
    // nothing was entered or a comment already exists, and only entered input on an uncommented
    // order opens the confirmation, whose onCancel callback finishes the activity and dismisses
    // the popup.
    override fun onBackPressed() {
        if (isEdit())
            if (!commentStatus) {
                XpopUtil.showCenterView(
                    this,
                    "确认要放弃评价吗？",
                    "放弃",
                    "继续评价",
                    onSuccess = OrderEvaluationActivityOnBackPressedClosure2,
                    onCancel = { it: CenterPopView ->
                        finish()
                        it.dismiss()
                    })
            } else {
                super.onBackPressed()
            }
        else {
            super.onBackPressed()
        }

    }

    // Maps an integer score to a label by testing ranges from the outside in: 0 and 1 give "非常差",
    // 2 "差", 3 "一般", 4 "满意", 5 "非常满意", and anything below 0 or above 5 gives "评分"; unlike
    // setScore, a score of 0 gives "非常差".
    private fun switch_(score: Int): String {
        return when {
            score < 0 || score > 1 -> {
                when {
                    score < 1 || score > 2 -> {
                        when {
                            score < 2 || score > 3 -> {
                                when {
                                    score < 3 || score > 4 -> {
                                        when {
                                            score < 4 || score > 5 -> {
                                                "评分"
                                            }
                                            else -> {
                                                "非常满意"
                                            }
                                        }
                                    }
                                    else -> {
                                        "满意"
                                    }
                                }
                            }
                            else -> {
                                "一般"
                            }
                        }
                    }
                    else -> {
                        "差"
                    }
                }
            }
            else -> {
                "非常差"
            }
        }
    }

}
