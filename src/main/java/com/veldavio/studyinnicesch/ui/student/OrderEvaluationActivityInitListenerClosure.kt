/*
 * Handles leaving the evaluation page: if the activity reports edits and no comment has been
 * submitted yet, a confirmation dialog is shown first; otherwise the activity finishes directly.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.utils.XpopUtil

class OrderEvaluationActivityInitListenerClosure(private val activity: OrderEvaluationActivity): () -> Unit{
    override fun invoke() {
        if (activity.isEdit()&&!activity.commentStatus){
            // onCancel finishes the activity, while onSuccess only dismisses the dialog so editing
            // can continue.
            XpopUtil.showCenterView(activity, "确认要放弃评价吗？", "放弃", "继续评价",
                    onCancel = { pop ->
                        activity.finish()
                        pop.dismiss()
                    },
                    onSuccess = { pop ->
                        pop.dismiss()
                    })
        }else{
            activity.finish()
        }
    }
}
