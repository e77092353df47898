/*
 * Lists the members of an instant-messaging group in a pull-to-refresh list and, in edit mode,
 * lets the user tick members and remove them from the group. Member pages come from the group
 * manager's paged query, driven by the nextSeq cursor, and are turned into GroupInfoData rows held
 * by the adapter. The adapter reads isEdit to show or hide each row's checkbox, so the title-bar
 * toggle flips isEdit before it calls notifyDataSetChanged. The row whose userID equals ownerId is
 * remembered in meInfo and meIndex, taken out of the list while editing, put back afterwards, and
 * can never be ticked.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.GroupInfoData
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_edit_im_group.*

class EditImGroupActivity: BaseActivity() {
    // The adapter keeps a reference to this activity and reads isEdit from it while binding rows.
    internal var adapter: ImGroupMemberAdapter = ImGroupMemberAdapter(this,R.layout.recycle_item_group_im_view)
    internal var isEdit: Boolean = false
    private var isAllEdit: Boolean = false
    // Paging cursor for the member query: 0 asks for the first page, and after each page it holds
    // the cursor the result returned, where 0 means no page is left.
    internal var nextSeq: Long = 0L
    internal var mGroupId = ""
    private var isTeacher = false
    private var ownerId = ""
    private var meInfo: GroupInfoData?=null
    // Order matters: initView reads mGroupId from the intent, and sendGroupList passes it to the
    // first page request.
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_im_group)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        initView()
        initListener()
        initRequest()
        sendGroupList()
    }

    private fun initView() {
        mGroupId = intent.getStringExtra("imId").toString()
        isTeacher = intent.getBooleanExtra("isTeacher",false)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun initRequest() {
        LogUtils.e(mGroupId)
        // Only on this path does ownerId get a stored value and the title bar get its action text
        // and colour.
        if (isTeacher){
            ownerId = AppPrefsUtils.getString("imasuidaid")
            tv_bar.setMoreText("管理")
            tv_bar.getMoreText().setTextColor(ContextCompat.getColor(this,R.color.color5FCC27))
        }
    }

    // Fetches one page starting at nextSeq. A page fetched with nextSeq 0 replaces the adapter
    // data and ends the refresh animation, while any later page is appended and ends load-more.
    // Load-more then stays enabled only while the returned cursor is nonzero, so a first page that
    // returns nextSeq 0 disables it.
    internal fun sendGroupList() {
        V2TIMManager.getGroupManager()
            .getGroupMemberList(
                mGroupId,
                0,
                nextSeq,
                object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                    override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult) {
                        val list = ArrayList<GroupInfoData>()
                        val memberInfoList = v2TIMGroupMemberInfoResult.memberInfoList
                        memberInfoList.forEach {
                            list.add(GroupInfoData(it.faceUrl,it.nickName,it.userID))
                        }
                        // nextSeq still holds the cursor this request was sent with, because it is
                        // overwritten only below.
                        if (nextSeq == 0L){
                            adapter.setNewInstance(list)
                            refresh.finishRefresh()
                        }else{
                            adapter.addData(list)
                            refresh.finishLoadMore()
                        }
                        nextSeq = v2TIMGroupMemberInfoResult.nextSeq
                        refresh.setEnableLoadMore(nextSeq != 0L)

                        // The own row is looked up until it is found once, across all pages loaded
                        // so far. meIndex takes the last matching index and meInfo the first
                        // matching item.
                        if (meInfo==null){
                            adapter.data.forEachIndexed { index, groupInfoData ->
                                if (groupInfoData.userID==ownerId){
                                    meIndex = index
                                }
                            }
                            val filter = adapter.data.filter {
                                it.userID==ownerId
                            }
                            if (filter.isNotEmpty()){
                                meInfo = filter[0]
                            }

                        }
                    }

                    // Both finish calls run because the failed request may have come from either a
                    // refresh or a load-more.
                    override fun onError(code: Int, desc: String) {
                        refresh.finishRefresh()
                        refresh.finishLoadMore()
                        showToast(this@EditImGroupActivity, desc)
                    }
                })
    }


    private var meIndex: Int = 0

    private fun initListener() {

        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the cursor makes sendGroupList fetch the first page and replace the
                // whole list.
                nextSeq = 0
              sendGroupList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                sendGroupList()
            }

        })

        // Child-click callbacks fire only for view ids registered here.
        adapter.addChildClickViewIds(R.id.iv_check)

        adapter.setOnItemChildClickListener { _, view, position ->
            val item: GroupInfoData = adapter.getItem(position)

            when(view.id){
                R.id.iv_check -> {
                    // The own row cannot be ticked, so it never joins the kick list through this
                    // handler.
                    if (item.userID!=ownerId){
                        item.isCheck = !item.isCheck
                        adapter.setData(position,item)
                        // After each toggle the select-all icon is recomputed from every row.
                        switchAll()
                    }else{
                        showToast(this,"不能操作自己")
                    }
                }
            }

        }


        tv_bar.setMoreTextAction {
            // The flag flips before the rebind below, so convert sees the new value.
            isEdit = !isEdit
            if (isEdit){
                tv_bar.setMoreText("取消")
                tv_bar.getMoreText().setTextColor(ContextCompat.getColor(this,R.color.gray_99))
                ll_all.visibility = View.VISIBLE
                // Taking the own row out while editing keeps it out of select-all and the kick
                // list.
                meInfo?.let { it1 -> adapter.remove(it1) }
            }else{
                tv_bar.setMoreText("管理")
                tv_bar.getMoreText().setTextColor(ContextCompat.getColor(this,R.color.color5FCC27))
                ll_all.visibility = View.GONE
                // The own row goes back at meIndex only if no row with that userID is present. For
                // example, a refresh during editing may already have reloaded it, and this check
                // avoids a duplicate.
                if (adapter.data.none { it.userID == ownerId }) meInfo?.let { it1 -> adapter.addData(meIndex, it1) }
            }
            adapter.notifyDataSetChanged()
        }

        onClick(iv_check_all){
            // Every row except the own one is set to the new select-all state.
            isAllEdit = !isAllEdit
            adapter.data.forEach {
                if (it.userID!=ownerId){
                    it.isCheck= isAllEdit
                }
            }
            iv_check_all.setImageResource(if (isAllEdit) R.mipmap.choosed else R.mipmap.checkbox_nor)
            adapter.notifyDataSetChanged()
        }

        onClick(btn_delete){
            // Collects the userIDs of all ticked rows in adapter order.
            var isCheckList = ArrayList<String>()
            adapter.data.forEach {
                if (it.isCheck){
                    isCheckList.add(it.userID)
                }
            }
            V2TIMManager.getGroupManager().kickGroupMember(
                mGroupId,
                isCheckList,
                "",
                object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                    override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult>) {
                        // On success the list reloads from the first page, so the kicked members
                        // drop out.
                        nextSeq = 0L
                       sendGroupList()
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        showToast(this@EditImGroupActivity, errorMsg)
                    }
                })
        }

    }

    // Shows the unchecked icon and returns as soon as any row is unticked. The checked icon is set
    // only when the last row is reached while ticked. For example, rows [true, false] give
    // unchecked and [true, true] give checked, and an empty list sets neither icon.
    private fun switchAll() {
        adapter.data.forEachIndexed { index, groupInfoData ->
            if (!groupInfoData.isCheck){
                iv_check_all.setImageResource(R.mipmap.checkbox_nor)
                return
            }else if (index==adapter.data.size-1 && groupInfoData.isCheck){
                iv_check_all.setImageResource(R.mipmap.choosed)
            }
        }
    }
}
