/*
 * Starts an upload for each picked media item. For each one, it settles the file path, shows
 * loading and asks the presenter for upload parameters. It passes the file and this listener to
 * AdviserRecruitFragmentMyInterHandleUploadOnResultInlinedForEachLambda2x1.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class AdviserRecruitFragmentMyInterHandleUploadClosure2(
    val inter: AdviserRecruitFragment.MyInter
) : OnResultCallbackListener<LocalMedia> {
    /**
     * Cancelling the picker does nothing.
     */
    override fun onCancel() {
    }

    override fun onResult(result: MutableList<LocalMedia>?) {
        result!!.forEach {
            // A non-null androidQToPath replaces path first, so the content: check below sees the
            // final value.
            if (it.androidQToPath != null) {
                it.path = it.androidQToPath
            }
            // content: URIs are not readable as files, fall back to the real path
            if (it.path.startsWith("content:")) {
                it.path = it.realPath
            }
            // Each item gets its own reference and its own parameter request, so two picks start
            // two uploads.
            val mFile = AtomicReference<File?>(File(it.path))
            inter.fragment.mProgressLoading.showLoading()
            inter.fragment.mPresenter.getOssParam(
                AdviserRecruitFragmentMyInterHandleUploadOnResultInlinedForEachLambda2x1(mFile, this)
            )
        }
    }
}
