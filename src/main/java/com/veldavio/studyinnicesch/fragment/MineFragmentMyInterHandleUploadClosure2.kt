/*
 * For each picked media item, this resolves a local file path (androidQToPath if set, then
 * realPath in place of a content: URI), shows the loading indicator, fetches upload parameters
 * from the presenter and uploads the file through HunOssUtil. The result is handled by a
 * MineFragmentMyInterHandleUploadSpecialInlinedForEachLambda2x1x1 callback built with this
 * closure.
 */
package com.veldavio.studyinnicesch.fragment

import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.studyinnicesch.data.entity.UpdataFile
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File

class MineFragmentMyInterHandleUploadClosure2(val inter: MineFragment.MyInter) : (List<UpdataFile>, List<LocalMedia>) -> Unit {

    override fun invoke(files: List<UpdataFile>, media: List<LocalMedia>) {
        for (localMedia in media) {
            if (localMedia.androidQToPath != null) {
                localMedia.path = localMedia.androidQToPath
            }
            if (localMedia.path.startsWith("content:")) {
                localMedia.path = localMedia.realPath
            }
            val file = File(localMedia.path)
            inter.fragment.mProgressLoading.showLoading()
            inter.fragment.mPresenter.getOssParam { p ->
                HunOssUtil.uploadFile(inter.fragment.activity, p.bucketName, p.accessKeyId, p.accessKeySecret, p.endpoint, p.stsToken, mutableListOf(HunOssUtil.UploadFile(file.name, file.path)),
                    MineFragmentMyInterHandleUploadSpecialInlinedForEachLambda2x1x1(this)
                )
            }
        }
    }

}
