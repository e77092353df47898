/*
 * Builds one chip per search-history entry for a flow layout. Each chip's delete button removes
 * that entry, rewrites the stored history and asks the activity to reload it.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldavio.base.common.onClick
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchAddressActivityInitViewClosure(private val activity: SearchAddressActivity, list:List<String>):TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
       val mInflater = activity.layoutInflater
        val view = mInflater.inflate(R.layout.item_search_history, parent, false)
        val text = view.findViewById<TextView>(R.id.tvText)
        text.text = t
        val ivClose = view.findViewById<RelativeLayout>(R.id.ivDel)
        ivClose.onClick {
            // remove drops only the first matching entry, so duplicates of the same term stay.
            activity.listHistory.remove(t)
            // Each entry is prefixed with ';', so [a, b] becomes ";a;b", and an emptied list is
            // stored as "".
            var all=""
            activity.listHistory.forEach {
                all+= ";$it"
            }

            AppPrefsUtils.putString("search_address_history", all)
            // Called only after the new string has been saved.
            activity.getSearchHistory()
        }
        return view
    }

}
