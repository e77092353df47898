/*
 * Handles taps on audio rows so that only one clip plays at a time. owner.moldAudio and
 * moldPosition remember the last tapped item, and each tap toggles isPlay on the tapped item,
 * starts or stops AudioUtil, and rebinds the row. Tapping a different row first stops the previous
 * item and resets its row.
 */
package com.veldavio.studyinnicesch.widget.homework

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.veldavio.studyinnicesch.utils.AudioUtil

internal class ProblemViewInitListenerClosure5 constructor(private val owner: ProblemView) : OnItemClickListener{
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = owner.audioAdapter.getItem(position)
        if (item == owner.moldAudio){
            owner.moldAudio?.let {
                if (it.isPlay){
                    AudioUtil.stopPlay()
                }else{
                    // When AudioUtil invokes this callback, isPlay is toggled again and the row
                    // rebinds.
                    AudioUtil.startPlay(it.audioUrl){
                        it.isPlay = !it.isPlay
                        owner.audioAdapter.setData(position,it)
                    }
                }
                // The toggle happens right after the start or stop call, so a row that was playing
                // shows as idle and an idle row shows as playing.
                it.isPlay = !it.isPlay
                owner.audioAdapter.setData(position,it)


            }
        }else{
            // moldAudio is null before the first tap, so this reset is skipped on that tap.
            owner.moldAudio?.let {
                AudioUtil.stopPlay()
                it.isPlay = false
                owner.audioAdapter.setData(owner.moldPosition,it)
            }
           if (item.isPlay){
               AudioUtil.stopPlay()
           }else{
               AudioUtil.startPlay(item.audioUrl){
                   item.isPlay = !item.isPlay
                   owner.audioAdapter.setData(position,item)
               }
           }
            item.isPlay = !item.isPlay
            owner.audioAdapter.setData(position,item)


        }

        // Storing the item and its position lets the next tap decide between toggling the same row
        // and switching to another row.
        owner.moldAudio = item
        owner.moldPosition = position

    }

}
