/*
 * Binds each AudioData row of a list adapter. It shows the row's audioProcess value followed by a
 * ″ mark, and it switches the key icon between an animated playing drawable and a static voice
 * icon according to isPlay.
 */
package com.veldavio.studyinnicesch.widget.homework

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AudioData

class ProblemViewAudioAdapterClosure constructor(layoutId :Int): BaseQuickAdapter<AudioData, BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: AudioData) {

        holder.setText(R.id.tv_process ,"${item.audioProcess}″")

        val view = holder.getView<ImageView>(R.id.iv_audio_key)
        if (item.isPlay){
            view.setImageResource(R.drawable.audio_icon)
            // The cast requires R.drawable.audio_icon to inflate as an AnimationDrawable;
            // otherwise it throws ClassCastException. Starting it on every bind keeps the frames
            // running for as long as the row stays in the playing state.
            val imageView : AnimationDrawable = view.drawable as AnimationDrawable
            imageView.start()
        }else{
            view.setImageResource(R.mipmap.work_voice)
        }
    }
}
