/*
 * The grid adapter is read from an AtomicReference at tap time, so it has to be set before clicks
 * arrive. The tapped entry is passed unchanged as the viewer's extra.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.veldavio.studyinnicesch.data.entity.IndexFollowBean
import com.veldavio.base.widget.scalableimg.ImageShowActivity as ShowImageActivity
import com.veldavio.studyinnicesch.ui.ShowVideoActivity

import java.util.concurrent.atomic.AtomicReference

import org.jetbrains.anko.support.v4.startActivity

// Opens the tapped media in the viewer that matches the moment type
internal class IndexFollowFragmentInitViewConvertClosure1x2(
      val outer: IndexFollowFragmentInitViewClosure,
      private val item: IndexFollowBean, private val adapterImg: AtomicReference<BaseQuickAdapter<*, *>?>
    ) : OnItemClickListener {
      override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
      ) {
        // A VIDEO moment passes the entry as "videoUrl", and an IMAGE_TEXT moment passes it as
        // "imgUrl"; any other momentType starts nothing. The two checks compare against different
        // strings, so at most one viewer starts.
        if (item.momentType == "VIDEO") {
          outer.fragment.startActivity<ShowVideoActivity>(
            "videoUrl" to
                adapterImg.get()!!.data[position]
          )
        }
        if (item.momentType == "IMAGE_TEXT") {
          outer.fragment.startActivity<ShowImageActivity>(
            "imgUrl" to
                adapterImg.get()!!.data[position]
          )
        }
      }
    }
