/*
 * Binds each chapter row to its title and an icon. It then fills a nested vertical list with the
 * chapter's sections through a ChapterChildAdapter.
 */
package com.veldavio.studyinnicesch.data.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ChaptersData

class ChapterAdapter:BaseQuickAdapter<ChaptersData,BaseViewHolder>(R.layout.recyle_item_chapter_title){
    override fun convert(holder: BaseViewHolder, item: ChaptersData) {
        holder.setText(R.id.item_nav_content_title,item.chapterName)
            .setImageResource(R.id.item_collect_iv,R.mipmap.more)
        val rvChild = holder.getView<RecyclerView>(R.id.rv_child)
        // Each bind creates a new layout manager and child adapter, so a recycled row shows only
        // the current chapter's sections.
        rvChild.layoutManager = LinearLayoutManager(context)
        ChapterChildAdapter().let {
            rvChild.adapter = it
            // toMutableList copies the sections into a new list, so the child adapter gets its own
            // list.
            it.setNewInstance(item.sections.toMutableList())
        }
    }
}
