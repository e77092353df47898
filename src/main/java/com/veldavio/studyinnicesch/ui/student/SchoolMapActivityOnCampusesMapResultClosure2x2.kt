/*
 * Handles a tap on a search result row by jumping the map camera to that campus and then closing
 * the result layer.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.data.entity.CampusesMapBean
import per.goweii.anylayer.Layer

internal class SchoolMapActivityOnCampusesMapResultClosure2x2(private val handler: SchoolMapActivityOnCampusesMapResultClosure2, private val adapterMapSearchResult: BaseQuickAdapter<CampusesMapBean, BaseViewHolder>,private val layer: Layer) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Position i is looked up in the typed adapter passed to the constructor, so the item
        // needs no cast.
        val item = adapterMapSearchResult.getItem(i)
        // The camera goes to zoom 18 with a 30 degree tilt and bearing 0, facing north; moveCamera
        // applies it at once, without animation.
        val newCameraPosition = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(item.latitude, item.longitude),
                18f, 30f, 0f
            )
        )
        handler.activity.aMap!!.moveCamera(newCameraPosition)
        layer.dismiss()
    }

}
