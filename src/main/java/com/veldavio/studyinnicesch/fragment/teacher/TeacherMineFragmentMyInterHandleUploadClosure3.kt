/*
 * Handles picked images or videos. For each one, it settles the file path, shows loading and asks
 * the presenter for upload parameters. It passes the file and this listener to
 * TeacherMineFragmentMyInterHandleUploadOnResultInlinedForEachLambda3x1.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import java.util.concurrent.atomic.AtomicReference

//选择图片或视频
class TeacherMineFragmentMyInterHandleUploadClosure3(val inter: TeacherMineFragment.MyInter) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        for (media in result!!) {
            // androidQToPath replaces path when present. A path that still starts with content: is
            // then swapped for realPath.
            if (media.androidQToPath != null) {
                media.path = media.androidQToPath
            }
            if (media.path.startsWith("content:")) {
                media.path = media.realPath
            }
            // Each item gets its own reference and its own parameter request.
            val mFile = AtomicReference<File?>(File(media.path))
            inter.fragment.mProgressLoading.showLoading()
            inter.fragment.mPresenter.getOssParam(
                TeacherMineFragmentMyInterHandleUploadOnResultInlinedForEachLambda3x1(mFile, this)
            )
        }
    }

    override fun onCancel() {

    }
}
