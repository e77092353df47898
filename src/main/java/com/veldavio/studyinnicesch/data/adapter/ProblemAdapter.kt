/*
 * Shows question content as pictures (type 0), voice clips (type 1) with a play icon and seek bar,
 * or videos (type 2) shown by their cover image. The adapter does no playback itself: it draws
 * each item's isPlay, progress and duration, and routes seek bar drags to the single listener
 * given to setSeekListener. The delete icon shows only when the adapter is built with isTeacher.
 */
package com.veldavio.studyinnicesch.data.adapter

import android.widget.ImageView
import android.widget.SeekBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ProblemData
import com.veldavio.studyinnicesch.utils.TimesUtils

/**
 * 题目内容：图片(0) / 语音(1) / 视频(2)；老师端（isTeacher）可删除
 */
class ProblemAdapter(data: MutableList<ProblemData>, private val isTeacher: Boolean = false) :
    BaseMultiItemQuickAdapter<ProblemData, BaseViewHolder>(data) {

    private var seekListener: SeekBar.OnSeekBarChangeListener? = null

    init {
        addItemType(0, R.layout.item_problem_picture)
        addItemType(1, R.layout.item_problem_voice)
        addItemType(2, R.layout.item_problem_video)
    }

    /** 语音进度条拖动监听 */
    fun setSeekListener(listener: SeekBar.OnSeekBarChangeListener) {
        seekListener = listener
        // Rebinds every row so that seek bars already on screen get the new listener.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ProblemData) {
        holder.setGone(R.id.iv_delete, !isTeacher)
        when (item.itemType) {
            0 -> holder.getView<ImageView>(R.id.iv_image).loadImage(item.content)
            1 -> {
                // The play icon id comes from the base module's resources.
                holder.setImageResource(com.veldavio.base.R.id.iv_play, if (item.isPlay) R.mipmap.ic_music_pause else R.mipmap.ic_music_play)
                val seekBar = holder.getView<SeekBar>(R.id.seekBar)
                // Detached first, so setting max and progress during binding does not reach the
                // drag listener.
                seekBar.setOnSeekBarChangeListener(null)
                // A missing or non-positive duration leaves max unchanged, either the layout's
                // value or the one left by a recycled row.
                item.duration?.let { if (it > 0) seekBar.max = it.toInt() }
                // Raises max so progress is not clamped: progress 1500 with max 1000 makes max
                // 1500.
                if (seekBar.max < item.progress) seekBar.max = item.progress
                seekBar.progress = item.progress
                // The bar can be dragged only while the item is playing.
                seekBar.isEnabled = item.isPlay
                seekBar.setOnSeekBarChangeListener(seekListener)
                holder.setText(R.id.tv_time, TimesUtils.getGapTime(item.progress.toLong()))
            }
            2 -> holder.getView<ImageView>(R.id.iv_image).loadImage(item.content)
        }
    }
}
