/*
 * Shows the user's saved addresses in a list and lets them delete, edit or add one, with the
 * presenter doing the loading and deleting. onCreate injects dependencies, links the presenter to
 * this view, builds the adapter in initView and then loads data in initData. Deleting calls the
 * presenter and drops the row in its callback. Edit and add both open AddAddressActivity with
 * request code 1234, and a returned result code of 4321 reloads the whole list.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AddressBean
import com.veldavio.studyinnicesch.presenter.AddressActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AddressView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_address_list.*

import org.jetbrains.anko.startActivityForResult

/**
 * @Description: 地址列表
 */
class AddressListActivity : BaseMvpActivity<AddressActivityPresenter>(), AddressView {

    /**
     * Assigned in initView; initData and the click handlers read it, so initView must run first.
     */
    private lateinit var adapter: BaseQuickAdapter<AddressBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before mPresenter is touched on the next line.
        AndroidInjection.inject(this)
        // Links the presenter to this activity as its view before anything else is set up.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)
        //设置标题栏的沉浸
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()
        initView()
        initData()
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {
            override fun convert(holder: BaseViewHolder, item: AddressBean) {
                // Only these three tag values restyle the badge, while its text is set for every
                // item below.
                when (item.tag) {
                    "公司" -> {
                        holder.setBackgroundResource(R.id.tvDef, R.drawable.radian_dp2_14f_shape)
                            .setTextColorRes(R.id.tvDef, R.color.color14F)
                    }
                    "家" -> {
                        holder.setBackgroundResource(R.id.tvDef, R.drawable.shape_his_adr1)
                            .setTextColorRes(R.id.tvDef, R.color.color5FCC27)
                    }
                    "学校" -> {
                        holder.setBackgroundResource(R.id.tvDef, R.drawable.radian_dp2_fc_shape)
                            .setTextColorRes(R.id.tvDef, R.color.colorfa0)
                    }
                }
                holder.setText(R.id.tvDef, item.tag)
                    .setText(
                        R.id.tvAddress,
                        item.detailAddress.toString()
                    )
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        // The views are registered here so that taps on them reach the child click listener.
        adapter.addChildClickViewIds(R.id.tvDef, R.id.tvUnbind, R.id.ivEdit)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvUnbind -> {
                    // The row is removed only inside the presenter's callback, using the position
                    // captured at tap time.
                    mPresenter.addressDel(adapter.data[position].addressId) {
                        adapter.removeAt(position)
                    }
                }
                R.id.ivEdit -> {
                    // Opens the editor with "edit" set to true and the whole AddressBean passed
                    // under the key "addressId".
                    startActivityForResult<AddAddressActivity>(
                        1234, "edit" to true, "addressId" to
                                adapter.data[position]
                    )
                }
            }
        }

        //添加地址
        tvAddAddress.onClick {
            startActivityForResult<AddAddressActivity>(1234)

        }
    }

    private fun initData() {
        mPresenter.addressList {
            // setList replaces the adapter's entire data set with the loaded list.
            adapter.setList(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The check is on resultCode, not requestCode, so any screen that returns 4321 triggers a
        // full reload.
        when (resultCode) {
            4321 -> {
                initData()
            }
        }
    }
}
