/*
 * Responds to a tap on a child view inside a search result row by opening a route plan to that
 * row's campus in an external map app, or by showing a toast when activity.isAvilible returns
 * false for that package.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.studyinnicesch.data.entity.CampusesMapBean

internal class SchoolMapActivityOnCampusesMapResultClosure2x1(private val handler: SchoolMapActivityOnCampusesMapResultClosure2) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast throws if the adapter holds anything other than CampusesMapBean items.
        val bean = adapter.getItem(i) as CampusesMapBean
        if (handler.activity.isAvilible(handler.activity, "com.autonavi.minimap")) {
            val uri = Uri.parse("amapuri://route/plan/?dlat=${bean.latitude}&dlon=${bean.longitude}&dname=${Uri.encode(bean.campusName)}&dev=0&t=0")
            val map = Intent(Intent.ACTION_VIEW, uri)
            ContextCompat.startActivity(handler.activity, map, null)
        }else{
            ToastUtils.s(handler.activity, "请安装高德地图App")
        }
    }
}
