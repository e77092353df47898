/*
 * A form that creates a new address or edits an existing one, then saves it through the presenter.
 * In edit mode the intent carries an AddressBean, which prefills req, addressId and the tag radio
 * group. In add mode req stays null until SearchAddressActivity returns an AddAddressReq. Saving
 * sends req with the current tag and a trimmed district, then finishes with result 4321.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AddressBean
import com.veldavio.studyinnicesch.data.protocal.AddAddressReq
import com.veldavio.studyinnicesch.presenter.AddressActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AddressView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_add_address.*
import org.jetbrains.anko.internals.AnkoInternals

class AddAddressActivity : BaseMvpActivity<AddressActivityPresenter>(), AddressView {

    /**
     * Stays 0 in add mode. In edit mode it takes the bean's id, and addAddress receives it either
     * way.
     */
    var addressId: Int = 0
    private var mDate: AddressBean? = null
    var req: AddAddressReq? = null
    /**
     * Kept in step with the radio group and written into req on save. It overrides whatever tag
     * the search result carried.
     */
    var mTag: String = "家"

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)

        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(findViewById<TemplateTitle>(R.id.tvTitle))
            init()
        }

        if (intent.getBooleanExtra("edit", false)) {
            // The extra named "addressId" holds the whole AddressBean, not an id.
            mDate = intent.getSerializableExtra("addressId") as AddressBean
            if (mDate != null) {
                tvGetAddress.text = mDate!!.detailAddress
                addressId = mDate!!.addressId
                mTag = mDate!!.tag

                // Rebuilding req from the bean lets the user save without picking a new location.
                // Coordinates are sent as strings.
                req = AddAddressReq(
                    mDate!!.province,
                    mDate!!.city,
                    mDate!!.district,
                    mDate!!.detailAddress,
                    mDate!!.longitude.toString(),
                    mDate!!.latitude.toString(),
                    mDate!!.tag
                )

                // A tag outside these three leaves no radio checked, but mTag still holds it.
                when (mDate!!.tag) {
                    "家" -> rvGroup.check(R.id.rbHome)
                    "公司" -> rvGroup.check(R.id.rbCompany)
                    "学校" -> rvGroup.check(R.id.rbSchool)
                }

            }
        }

        initView()
        initData()

    }


    private fun initView() {

        tvGetAddress.onClick {
            AnkoInternals.internalStartActivityForResult(
                this, SearchAddressActivity::class.java, 1233, arrayOf("add" to true)
            )
        }

        tvSave.onClick {
            // While req is null, the save tap does nothing.
            req?.let { mPresenter.addAddress(addressId, it.apply {
                tag = mTag
                // Drops everything up to and including the first "市", so "A市B区" becomes "B区". A
                // district without "市" is kept as is.
                district = if(district.contains("市")) district.substring(district.indexOf("市")+1) else district
            }) {
                setResult(4321 )
                finish()
            } }

        }
        rvGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rbHome -> mTag  = "家"
                R.id.rbCompany -> mTag  = "公司"
                R.id.rbSchool -> mTag  = "学校"
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any returned 4321 result replaces req.
        if (resultCode == 4321) {
            req = data!!.getSerializableExtra("mDate") as AddAddressReq

            tvGetAddress.text = req!!.district + "" + req!!.detailAddress
        }
    }


    private fun initData() {

    }


}
