/*
 * Binds one schedule record per row: it parses the scheduleDate string to show the day and month,
 * sets the time range and text fields directly, and has switchImage fill up to six avatar slots
 * from a semicolon-separated string. Every branch of switchImage sets the visibility of all seven
 * avatar views, because rows are recycled and a row that showed six avatars may next show one.
 * When there are more than six entries, the row shows the first six plus the riv_more view.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CorrectingRecordData
import java.util.Calendar
import kotlin.text.Regex

class CorrectingAdapter(layoutResId: Int) : BaseQuickAdapter<CorrectingRecordData, BaseViewHolder>(layoutResId) {

  override fun convert(holder: BaseViewHolder, item: CorrectingRecordData) {
    val calendar = Calendar.getInstance()
    
    // The date is parsed with the pattern yyyy-MM-dd, and only its day and month are read below.
    calendar.time = TimeUtils.string2Date(item.scheduleDate, "yyyy-MM-dd")
    // Calendar.MONTH is zero-based, so a March date gives 2 and is shown as 3月; the empty-string
    // prefix turns the Int into text.
    holder.setText(R.id.tv_day, "" + calendar.get(Calendar.DAY_OF_MONTH))
        .setText(R.id.tv_mouth, "" + (calendar.get(Calendar.MONTH) + 1) + "月")
        .setText(R.id.tv_time, "${item.startTime}-${item.endTime}")
        .setText(R.id.tv_title, item.courseName)
        .setText(R.id.tv_class_name, item.className)
        .setText(R.id.tv_campus_name, item.campusName)
        .setText(R.id.tv_classroom_name, item.classroomName)
        .setText(R.id.tv_correcting_num, item.correctNum)
        .setText(R.id.tv_no_correcting_num, item.notCorrectNum)
        .setText(R.id.tv_no_submit_num, item.notPracticeNum)
    switchImage(item, holder)
  }

  /**
   * Chooses the avatar layout from the number of entries n: slots 1 to n are made visible and
   * loaded in order, and the other slots are hidden with setGone.
   */
  private fun switchImage(item: CorrectingRecordData, holder: BaseViewHolder) {
    // Null or empty input hides every slot, including riv_more. This check is needed because
    // splitting an empty string still yields one element, so the when below could not tell an
    // empty string from a single entry.
    if (item.studentAvatars.isNullOrEmpty()) {
      holder.setGone(R.id.riv_more, true)
          .setGone(R.id.riv_image6, true)
          .setGone(R.id.riv_image5, true)
          .setGone(R.id.riv_image4, true)
          .setGone(R.id.riv_image3, true)
          .setGone(R.id.riv_image2, true)
          .setGone(R.id.riv_image1, true)
    } else {
      // Kotlin's split keeps empty pieces, so "a;b" gives 2 entries but "a;b;" gives 3, and the
      // third, empty entry still goes to a slot.
      val split = item.studentAvatars.split(Regex(";"))
      // The size is at least 1 here because split never returns an empty list, so the else branch
      // is reached only for 7 or more entries.
      when (split.size) {
        // With one entry only riv_image1 is shown; the six other views are hidden explicitly
        // rather than left as the previous binding set them.
        1 -> {
          holder.setVisible(R.id.riv_image1, true)
              .setGone(R.id.riv_more, true)
              .setGone(R.id.riv_image6, true)
              .setGone(R.id.riv_image5, true)
              .setGone(R.id.riv_image4, true)
              .setGone(R.id.riv_image3, true)
              .setGone(R.id.riv_image2, true)
          loadImage(holder.getView(R.id.riv_image1), split[0])
        }
        2 -> {
          holder.setVisible(R.id.riv_image1, true)
              .setVisible(R.id.riv_image2, true)
              .setGone(R.id.riv_more, true)
              .setGone(R.id.riv_image6, true)
              .setGone(R.id.riv_image5, true)
              .setGone(R.id.riv_image4, true)
              .setGone(R.id.riv_image3, true)
          loadImage(holder.getView(R.id.riv_image1), split[0])
          loadImage(holder.getView(R.id.riv_image2), split[1])
        }
        3 -> {
          holder.setVisible(R.id.riv_image1, true)
              .setVisible(R.id.riv_image2, true)
              .setVisible(R.id.riv_image3, true)
              .setGone(R.id.riv_more, true)
              .setGone(R.id.riv_image6, true)
              .setGone(R.id.riv_image5, true)
              .setGone(R.id.riv_image4, true)
          loadImage(holder.getView(R.id.riv_image1), split[0])
          loadImage(holder.getView(R.id.riv_image2), split[1])
          loadImage(holder.getView(R.id.riv_image3), split[2])
        }
        4 -> {
          holder.setVisible(R.id.riv_image1, true)
              .setVisible(R.id.riv_image2, true)
              .setVisible(R.id.riv_image3, true)
              .setVisible(R.id.riv_image4, true)
              .setGone(R.id.riv_more, true)
              .setGone(R.id.riv_image6, true)
              .setGone(R.id.riv_image5, true)
          loadImage(holder.getView(R.id.riv_image1), split[0])
          loadImage(holder.getView(R.id.riv_image2), split[1])
          loadImage(holder.getView(R.id.riv_image3), split[2])
          loadImage(holder.getView(R.id.riv_image4), split[3])
        }
        5 -> {
          holder.setVisible(R.id.riv_image1, true)
              .setVisible(R.id.riv_image2, true)
              .setVisible(R.id.riv_image3, true)
              .setVisible(R.id.riv_image4, true)
              .setVisible(R.id.riv_image5, true)
              .setGone(R.id.riv_more, true)
              .setGone(R.id.riv_image6, true)
          loadImage(holder.getView(R.id.riv_image1), split[0])
          loadImage(holder.getView(R.id.riv_image2), split[1])
          loadImage(holder.getView(R.id.riv_image3), split[2])
          loadImage(holder.getView(R.id.riv_image4), split[3])
          loadImage(holder.getView(R.id.riv_image5), split[4])
        }
        6 -> {
          holder.setVisible(R.id.riv_image1, true)
              .setVisible(R.id.riv_image2, true)
              .setVisible(R.id.riv_image3, true)
              .setVisible(R.id.riv_image4, true)
              .setVisible(R.id.riv_image5, true)
              .setVisible(R.id.riv_image6, true)
              .setGone(R.id.riv_more, true)
          loadImage(holder.getView(R.id.riv_image1), split[0])
          loadImage(holder.getView(R.id.riv_image2), split[1])
          loadImage(holder.getView(R.id.riv_image3), split[2])
          loadImage(holder.getView(R.id.riv_image4), split[3])
          loadImage(holder.getView(R.id.riv_image5), split[4])
          loadImage(holder.getView(R.id.riv_image6), split[5])
        }
        else -> {
          // With seven or more entries, for example 9, the first six are loaded in split order and
          // riv_more is shown; entries after index 5 are not displayed.
          holder.setVisible(R.id.riv_image1, true)
              .setVisible(R.id.riv_image2, true)
              .setVisible(R.id.riv_image3, true)
              .setVisible(R.id.riv_image4, true)
              .setVisible(R.id.riv_image5, true)
              .setVisible(R.id.riv_image6, true)
              .setVisible(R.id.riv_more, true)
          loadImage(holder.getView(R.id.riv_image1), split[0])
          loadImage(holder.getView(R.id.riv_image2), split[1])
          loadImage(holder.getView(R.id.riv_image3), split[2])
          loadImage(holder.getView(R.id.riv_image4), split[3])
          loadImage(holder.getView(R.id.riv_image5), split[4])
          loadImage(holder.getView(R.id.riv_image6), split[5])
        }
      }
    }
  }
}
