/*
 * Shows a paged feed of moments from followed accounts, plus a footer of suggested accounts that
 * can be followed together. onViewCreated builds both adapters and the refresh handlers, then
 * requests page pageNo. Results come back through onIndexFollowResult, which rebuilds the header
 * and footer, appends the moments and asks for suggestions, which arrive in onGuessLikeResult.
 * pageNo and mPosition are shared by the refresh handlers, reInitData and the result callback.
 * initView must run before any result arrives, because it creates the lateinit adapters.
 */
package com.veldavio.studyinnicesch.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.GuessLikeFollowBean
import com.veldavio.studyinnicesch.data.entity.IndexBean
import com.veldavio.studyinnicesch.data.entity.IndexFollowBean
import com.veldavio.studyinnicesch.data.protocal.FollowUserReq
import com.veldavio.studyinnicesch.div.DividerItemImage
import com.veldavio.studyinnicesch.presenter.IndexFollowFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.IndexFollowView
import com.veldavio.base.ui.fragment.BaseMvpFragment

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_index_follow.*

class IndexFollowFragment : BaseMvpFragment<IndexFollowFragmentPresenter>(), IndexFollowView {

    //共用适配器
    internal lateinit var adapter: BaseQuickAdapter<IndexFollowBean, BaseViewHolder>

    //推荐相关适配器
    internal lateinit var adapterFollow: BaseQuickAdapter<GuessLikeFollowBean, BaseViewHolder>

    //分割线
    internal lateinit var dividerItemImage: DividerItemImage

    // Page to request next. It is reset to 1 on refresh and in reInitData, and incremented on
    // load-more.
    private var pageNo: Int = 1

    // Row to scroll to after the next result, with -1 meaning none. It is set by reInitData and
    // cleared once used.
    private var mPosition = -1
    override fun onIndexFollowResult(result: IndexBean) {
        // Header and footers are stripped so each result starts bare, and the footer is not
        // stacked once per page. The moments are appended rather than replaced, so callers clear
        // adapter.data before asking for page 1.
        sfView.finishAction()
        adapter.removeAllHeaderView()
        adapter.removeAllFooterView()
        // 没有更多数据时，提示
        if (result.moments.isEmpty()) sfView.setNoMoreData(true)

        //是否存在关注账号
        if (!result.hasFollowAccount) {
            // With no followed accounts, only the suggestion footer is added, on any page.
            addFootView()
            adapter.notifyDataSetChanged()
        } else if (pageNo == 1 && result.moments.isEmpty()) {
            // The account follows someone but page 1 is empty, so an explanatory header is shown
            // above the suggestion footer.
            adapter.addHeaderView(
                layoutInflater.inflate(
                    R.layout.layout_index_follow_head,
                    null
                )
            )
            addFootView()
        }
        // Suggestions are requested on every result, even when no footer was added.
        mPresenter.guessLikeFollow()
        adapter.addData(result.moments)

        if (mPosition != -1) {
            // Example: reInitData(5) reloads page 1 and the list jumps to row 5. The reset to -1
            // stops later pages from jumping again.
            rvView.scrollToPosition(mPosition)
            mPosition = -1
        }
    }

    /**
     * 为使用增加尾部推荐账号关注View
     */
    private fun addFootView() {
        val view = layoutInflater.inflate(R.layout.layout_index_follow_foot, null)
        val rvFollow = view.findViewById<RecyclerView>(R.id.rvFollow)
        rvFollow.adapter = adapterFollow
        rvFollow.layoutManager = LinearLayoutManager(context)
        val tvAllFollow = view.findViewById<TextView>(R.id.tvAllFollow)
        // The button's role depends on its text. After a successful follow, a tap reloads the
        // feed. Otherwise it follows the checked suggestions, unless it is selected, which the
        // item click in initView sets when nothing is checked.
        tvAllFollow.onClick {
            if (!checkLogin()) {
                return@onClick
            }
            if (tvAllFollow.text == "查看刚关注的内容") {
                initData()
            } else if (!tvAllFollow.isSelected) {
                var list = ArrayList<Int>()
                adapterFollow.data.forEach { bean ->
                    if (bean.isCheck) {
                        list.add(bean.accountId)
                    }
                }
                // The success callback changes the button text, which turns the next tap into a
                // reload.
                mPresenter.followUser(FollowUserReq(list)) {
                    view.findViewById<TextView>(R.id.tvAllFollow).text = "查看刚关注的内容"
                }
            }
        }
        val tvRefresh = view.findViewById<TextView>(R.id.tvChange)
        tvRefresh.onClick {
            // Old suggestions are cleared at once, so they disappear while a new batch is fetched.
            adapterFollow.data.clear()
            adapterFollow.notifyDataSetChanged()
            mPresenter.guessLikeFollow()
        }
        adapter.addFooterView(view)
    }

    override fun onGuessLikeResult(result: List<GuessLikeFollowBean>) {
        adapterFollow.data.clear()
        // Every suggestion starts checked, so by default the follow button targets all of them.
        adapterFollow.addData(result)
        adapterFollow.data.forEach {
            it.isCheck = true
        }
        adapterFollow.notifyDataSetChanged()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs first so that mPresenter exists when the view is attached to it.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_index_follow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }


    private fun initView() {
        dividerItemImage = DividerItemImage(context!!)
        adapter = IndexFollowFragmentInitViewClosure(this, R.layout.item_index_follow)
        // Taps on these child views go to the listener set below, not to whole-row clicks.
        adapter.addChildClickViewIds(R.id.imagePortrait, R.id.text_name, R.id.textComment, R.id.textLike)
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemChildClickListener(IndexFollowFragmentInitViewClosure2(this))
        adapterFollow = IndexFollowFragmentInitViewClosure3(R.layout.item_index_follow_recommend).apply {
            onItemClick { _, position ->
                data[position].isCheck = !data[position].isCheck
                notifyDataSetChanged()
                var temp = true
                data.forEach {
                    if (it.isCheck) {
                        temp = false
                    }
                }
                adapter.footerLayout!!.findViewById<TextView>(R.id.tvAllFollow).isSelected = temp
            }
        }
        // The first handler restarts at page 1 and clears the list, because results are only ever
        // appended. The second handler requests the next page.
        sfView.onRefreshListener({
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            pageNo++
            mPresenter.followDynamic(pageNo)
        })
    }

    internal fun initData() {
        mPresenter.followDynamic(pageNo)
    }

    internal fun reInitData(mPosition: Int) {
        // The parameter shadows the field, so this. is required.
        this.mPosition = mPosition
        pageNo = 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //直接修改是否点赞和点赞数
        if (resultCode == 4321) {
            // requestCode doubles as the row index, so whoever opened the detail screen must pass
            // the row position. Example: requestCode 3 with resultCode 4321 overwrites row 3's
            // like state and count. These default to false and 0 when the extras are absent.
            adapter.data[requestCode].likeStatus = data!!.getBooleanExtra("likeState", false)
            adapter.data[requestCode].likeNum = data.getIntExtra("likeNumber", 0)
            adapter.notifyDataSetChanged()
        }
    }


}
