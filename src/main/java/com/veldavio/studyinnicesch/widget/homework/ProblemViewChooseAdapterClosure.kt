/*
 * Renders the options of a choice question and styles each row by checking its optionNo against
 * two string lists that callers fill: answers (chosen) and corrects. convert styles the row before
 * it writes the option number and sentence, so the adapter must be rebound after either list
 * changes.
 */
package com.veldavio.studyinnicesch.widget.homework

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.OptionsData

class ProblemViewChooseAdapterClosure constructor(layoutId :Int): BaseQuickAdapter<OptionsData, BaseViewHolder>(layoutId){


    /**
     * Option numbers in this list count as chosen. The adapter only reads it.
     */
    var answers : MutableList<String> =  mutableListOf()

    /**
     * Option numbers counted as correct. This list only matters for options that are also in
     * answers.
     */
    var corrects :MutableList<String> =  mutableListOf()

    override fun convert(holder: BaseViewHolder, item: OptionsData) {
        switchView(holder,item)

        holder.setText(R.id.tv_choose ,"${item.optionNo}  ${item.optionSentence}")

    }

    fun switchView(holder: BaseViewHolder, item: OptionsData) {

            // A chosen option that is not correct gets the error background and the error icon.
            if (answers.contains(item.optionNo)&&!corrects.contains(item.optionNo)){
                holder.itemView.setBackgroundResource(R.drawable.radian_f87_5dp_shape)
                holder.setVisible(R.id.iv_yes,true).setImageResource(R.id.iv_yes,R.mipmap.icon_error)
            }else if (answers.contains(item.optionNo)&&corrects.contains(item.optionNo)||answers.contains(item.optionNo)){
                holder.itemView.setBackgroundResource(R.drawable.radian_01527_5dp_shape)
                holder.setVisible(R.id.iv_yes,true).setImageResource(R.id.iv_yes,R.mipmap.menu_select)

            }else{
                // An unchosen row hides the marker with setGone, so the marker takes no layout
                // space.
                holder.itemView.setBackgroundResource(R.drawable.bg_radius_5_ffffff)
                holder.setGone(R.id.iv_yes,true)
            }


    }
}
