/*
 * Opens the picture selector on the gallery or the camera and turns the chosen media into upload
 * records. Both entry points pass the selector's result through setList. setList picks the best
 * local path for each item and pairs it with a random MD5 file name. The caller's listener then
 * gets the converted list and the raw LocalMedia list together. Cancelling calls nothing, so the
 * listener fires only after a successful pick.
 */
package com.veldavio.studyinnicesch.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.data.entity.UpdataFile

object PictureSelectorUtils {

    /**
     * Gallery picker with multi-select. The list argument preselects earlier choices, so reopening
     * keeps them. maxSelectNum caps images and videos alike.
     */
    fun showPhone(
        activity: Activity,
        isCamera: Boolean = true,
        openType: Int,
        maxSelectNum: Int,
        isCompress: Boolean,
        minKb: Int,
        list: List<LocalMedia>? = null,
        listener: (List<UpdataFile>, List<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(activity)
                .openGallery(openType)
                .setPictureStyle(PictureParameterStyle().apply {
                    pictureOriginalFontColor = Color.WHITE
                    pictureStatusBarColor = Color.parseColor("#393a3e")
                    pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
                })
                .imageEngine(GlideEngine())
                .selectionMode(2)// 多选
                .isWeChatStyle(true)
                .isCamera(isCamera)
                .isOriginalImageControl(true)
                .isZoomAnim(true)
                .maxSelectNum(maxSelectNum)
                .selectionData(list)
                .videoMaxSecond(60)
                .maxVideoSelectNum(maxSelectNum)
                .imageSpanCount(4)
                .isCompress(isCompress)
                .minimumCompressSize(minKb)
                .isPreviewEggs(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(isCompress)
                .videoQuality(0)
                .synOrAsy(true)
                .isAndroidQTransform(true)
                .isWithVideoImage(true)
                .forResult(object :OnResultCallbackListener<LocalMedia> {
                    // setList runs here on the selector's callback, so the listener receives
                    // converted files and originals in the same order.
                    override fun onResult(result: List<LocalMedia>) {
                        if (listener == null) return
                        listener(setList(result),result)
                    }

                    override fun onCancel() {
                        if (listener == null) return

                    }

                })}



    /**
     * Camera capture for openType. minKb defaults to 1024 and is passed to minimumCompressSize.
     * Recording is capped at 60 seconds.
     */
    fun showShoot(
        activity: Activity,
        openType: Int,
        minKb: Int = 1024,
        listener: (List<UpdataFile>, List<LocalMedia>) -> Unit
    ) {

        PictureSelector.create(activity)
                .openCamera(openType)
                .imageEngine(GlideEngine())
                .videoMaxSecond(60)
                .recordVideoSecond(60)
                .isCompress(true)
                .minimumCompressSize(minKb)
                .forResult(object :OnResultCallbackListener<LocalMedia>{
                    override fun onResult(result: List<LocalMedia>) {
                        LogUtils.e(result.size)
                        listener(setList(result),result)
                    }

                    override fun onCancel() {
                        return


                    }
                })

        }


    /**
     * Maps each picked item to one UpdataFile in input order, so index i of the result matches
     * index i of the media list passed alongside it.
     */
    fun setList(result: List<LocalMedia>): MutableList<UpdataFile> {
        val newList = arrayListOf<UpdataFile>()
        for (media in result) {
            // A cropped output wins over a compressed one, which wins over the raw path, so an
            // item that is both cropped and compressed uploads the crop.
            var path = when {
                media.isCut -> media.cutPath//裁剪
                media.isCompressed -> media.compressPath//压缩
                else -> {
                    val androidQToPath = media.androidQToPath//Android Q版本特有返回的字段，但如果开启了压缩或裁剪还是以裁剪或压缩后为准
                    // On Android Q and above, the Q path is used when it is non-empty. Otherwise
                    // realPath is used, or path when realPath is null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !androidQToPath.isNullOrEmpty()) {
                        androidQToPath
                    } else {
                        media.realPath ?: media.path
                    }

                }
            }
            // Takes the text after the last slash; /dcim/a.jpg gives a.jpg.
            val name = path.substring(path.lastIndexOf("/") + 1)
            // Only the text after the last dot becomes the extension, and a name without a dot gets
            // none, so a.jpg keeps jpg while the full original path stays as the file to read.
            val split = name.split(".")
            //用随机字符串的MD5作为新文件名，保留原扩展名
            val yExzMD5 =
                EncryptUtils.encryptMD5ToString(StringUtils.getRandomString(16)) + if (split.size > 1) "." + split.last() else ""
            //将转换后的文件，存放到新列表，用来上传
            var updataFile = UpdataFile(
                yExzMD5, path
            )
            newList.add(updataFile)
        }
        return newList
    }
}
