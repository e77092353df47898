/*
 * Lists homework-library entries, lets the teacher mark at most one, and publishes the marked
 * entry as homework for the schedule id passed in the intent. onCreate injects dependencies and
 * binds the presenter view before super.onCreate, then builds the list, wires the listeners and
 * runs the initial load, which replaces the adapter contents. Selection state lives in oldData and
 * oldPosition. The publish button reads oldData, asks for confirmation, and on success broadcasts
 * a HomeWorkEvent and closes.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.data.entity.JobLibaryData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWorkEvent
import com.veldavio.studyinnicesch.presenter.JobLibraryPresenter
import com.veldavio.studyinnicesch.presenter.view.JobLibraryView
import com.veldavio.studyinnicesch.utils.XpopUtil
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_job_library.*

class JobLibraryActivity : BaseMvpActivity<JobLibraryPresenter>(), JobLibraryView {
	override fun onIdentityInvalid(text: String, code: String) {
		super<BaseMvpActivity>.onIdentityInvalid(text, code)
	}


	private var adapter = object : BaseQuickAdapter<JobLibaryData, BaseViewHolder>(R.layout.recycle_item_job_library) {
		override fun convert(holder: BaseViewHolder, item: JobLibaryData) {

			holder.setImageResource(R.id.iv_choose, if (item.isCheck) R.mipmap.choosed else R.mipmap.choose)
				.setText(R.id.tv_job, item.homeworkName)

		}
	}
	// oldData holds the currently checked entry, or null when none is checked. oldPosition is the
	// last tapped position and is kept even after unchecking.
	internal var oldData: JobLibaryData? = null
	private var oldPosition: Int = -1


	override fun onCreate(savedInstanceState: Bundle?) {
		AndroidInjection.inject(this)
		mPresenter.mView = this
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_job_library)

		ImmersionBar.with(this)
			.statusBarColor(R.color.colorWhite)
			.statusBarDarkFont(true)
			.titleBarMarginTop(tv_bar)
			.init()

		initView()

		initListener()

		initRequest()

	}

	private fun initRequest() {
		//作业库
		mPresenter.teachJobLibary(load@{
			adapter.setNewInstance(it.toMutableList())
		})
	}

	private fun initView() {
		recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
		recyclerView.adapter = adapter
		adapter.setEmptyView(getEmptyView(this))
	}

	private fun initListener() {
		refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
			override fun onLoadMore(refreshLayout: RefreshLayout) {
				refreshLayout.finishLoadMore()
			}

			override fun onRefresh(refreshLayout: RefreshLayout) {
				refreshLayout.finishRefresh()
			}

		})
		// Both gestures are disabled, so the listener above only closes a refresh or load-more if
		// one starts; it never fetches data.
		refresh.setEnableRefresh(false)
		refresh.setEnableLoadMore(false)
		//选择
		adapter.addChildClickViewIds(R.id.iv_choose)
		adapter.setOnItemChildClickListener { _, view, position ->
			val data = adapter.getItem(position)
			when (view.id) {
				R.id.iv_choose -> {
					data.isCheck = !data.isCheck
					adapter.setData(position,data)
					// Example: with item 0 checked, tapping item 3 checks item 3, clears item 0
					// and rebinds it, then oldData becomes item 3 and oldPosition 3. Tapping item
					// 3 again unchecks it and sets oldData to null, so nothing stays selected.
					if (oldPosition != position) {
						oldData?.run {
							this.isCheck = false
							adapter.setData(oldPosition, this)
						}
					}
					oldData = if (data.isCheck) data else null
					oldPosition = position
				}
			}
		}

		//发布作业
		onClick(tv_send,{
			if (oldData == null) {
				showToast(this,"请选择题库")
				return@onClick
			}
			XpopUtil.showCenterView(this,"请确认是否发布作业？" +
					" \n发布后不可修改！","取消","发布",SizeUtils.dp2px(240f),onCancel = {
				it.dismiss()
			},onSuccess = pop@{pop ->
				oldData?.run {
					// The id falls back to -1 when the intent has no scheduleId, and that value is
					// still sent to the presenter.
					val scheduleId = intent.getIntExtra("scheduleId",-1)
					mPresenter.teachHomeWorkTo(scheduleId,
						HomeWorkToData("LIBRARY",this.libraryId),
						{
							showToast(this@JobLibraryActivity,"布置成功")
							pop.dismiss()
							EventBus.post(HomeWorkEvent(true))
							finish()
						})
				}
			})
		})
	}
}
