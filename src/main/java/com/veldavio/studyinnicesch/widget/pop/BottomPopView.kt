/*
 * Shows a bottom sheet with two labelled actions and a cancel row. The constructor arguments are
 * copied into fields in init, which runs before onCreate binds them to the views. Choosing either
 * action runs its callback and then dismisses the sheet. Cancel only dismisses.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import kotlinx.android.synthetic.main.view_copy.view.*

class BottomPopView(context: Context, one: String, two: String, oneClick: () -> Unit,twoClick:()->Unit) :
    BottomPopupView(context) {

    override fun onCreate() {

        super.onCreate()

        tvCopy.text = mOne

        // The second action row is made visible in code, so it shows whatever its default
        // visibility in the layout.
        tvDel.visibility = View.VISIBLE

        tvDel.text = mTwo

        tvCopy.onClick {

            // init always assigns both callbacks, so this check passes unless the field has been
            // reset some other way.
            if (::mOneClick.isInitialized) {

                mOneClick.invoke()

                dismiss()

            }

        }

        tvDel.onClick {

            if (::mTwoClick.isInitialized) {

                mTwoClick.invoke()

                dismiss()

            }

        }

        tvCancel.onClick {

            dismiss()

        }

    }

    internal lateinit var mOneClick: () -> Unit

    internal lateinit var mTwoClick: () -> Unit

    private lateinit var mOne: String

    private lateinit var mTwo: String

    init {

        mOne = one

        mTwo = two

        mOneClick = oneClick

        mTwoClick = twoClick

    }


    override fun getImplLayoutId(): Int {

        return R.layout.view_copy

    }

}
