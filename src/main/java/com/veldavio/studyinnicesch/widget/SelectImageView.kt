/*
 * Shows a grid of picked images and videos whose adapter list ends in an empty LocalMedia (null
 * path) that acts as the add tile whenever fewer than maxSelectNum items are chosen. A tap first
 * makes sure storage permission is granted. It then opens the picker for the add tile, or previews
 * the tapped image or video. The picker result replaces the adapter list and reaches the click
 * listener as UpdataFile items. Deleting an item restores the add tile and reports getSelList to
 * the delete listener, and picker and preview calls are skipped while mActivity is null.
 */
package com.veldavio.studyinnicesch.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.UpdataFile
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils

class SelectImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    var maxSelectNum = 9

    var openType = PictureMimeType.ofAll()

    var mActivity: Activity? = null

    /**
     * Both listeners are lateinit but checked with isInitialized before each call, so leaving
     * either unset is allowed.
     */
    lateinit var mListenter: onClickImageListenter

    lateinit var mDetleListener: onClickImageListenter

    /**
     * Seeds the adapter in init, but after a pick setNewInstance gives the adapter a different
     * list, so read the selection through getSelList.
     */
    var images: MutableList<LocalMedia> = mutableListOf()

    /**
     * Read once in init to build the GridLayoutManager, so assigning it after construction does
     * not change the column count.
     */
    var spanCount = 3

    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun setOnClickImageListenter(listenter: onClickImageListenter) {
        mListenter = listenter
    }

    fun setOnDeleteImageListener(listenter: onClickImageListenter) {
        mDetleListener = listenter
    }

    var imageAdapter: ImageAdapter

    private fun initListener() {
        // The same openFile call runs at once or after the grant; if permission is denied nothing
        // opens, since onDenied is empty.
        imageAdapter.setOnItemClickListener { adapter, view, i ->
            if (!PermissionUtils.isGranted(*PERMISSIONS_STORAGE)) {
                PermissionUtils.permission(*PERMISSIONS_STORAGE)
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(granted: List<String>) {
                            openFile(adapter, i)
                        }

                        override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                        }
                    })
                    .request()
            } else {
                openFile(adapter, i)
            }
        }
        // Without this registration the child click listener below never fires for the delete
        // icon.
        imageAdapter.addChildClickViewIds(R.id.iv_delete)
        imageAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.iv_delete -> {
                    adapter.removeAt(i)
                    // If 9 of 9 photos were shown with no tile, removing one leaves 8 with a real
                    // last item, so the tile is appended; a list that already ends in the tile
                    // gets no second one.
                    if (imageAdapter.data.size < maxSelectNum) {
                        if (imageAdapter.data.size <= 0) {
                            imageAdapter.addData(LocalMedia())
                        } else {
                            if (imageAdapter.data[imageAdapter.data.size - 1].path != null) {
                                imageAdapter.addData(LocalMedia())
                            }
                        }
                    }
                    if (::mDetleListener.isInitialized) {
                        mDetleListener.onImage(getSelList())
                    }
                }
            }
        }
    }

    internal fun openFile(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // position indexes the adapter list, where the tile is last, so it still matches the
        // trimmed list given to the preview.
        var localMedia = adapter.getItem(position) as LocalMedia

        var images = imageAdapter.data

        val select = mutableListOf<LocalMedia>()


        // Drops the trailing tile, for example [a, b, c, tile] becomes [a, b, c]; a full list with
        // no tile passes unchanged.
        if (images.size <= maxSelectNum && images[images.size - 1].path == null) {
            select.addAll(images.subList(0, images.size - 1))
            images = select
        }

        if (localMedia.path == null) {               //添加按钮占位项
            showPhoto(images)
        } else {
            // Media that is neither image nor video matches no branch and nothing opens.
            var mimeType = PictureMimeType.getMimeType(localMedia.mimeType)
            when (mimeType) {
                PictureConfig.TYPE_IMAGE -> {
                    mActivity?.let {
                        PictureSelector.create(it)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine())
                            .openExternalPreview(position, images)
                    }
                }
                PictureConfig.TYPE_VIDEO -> {
                    mActivity?.let {
                        PictureSelector.create(it)
                            .externalPictureVideo(localMedia.path)
                    }
                }
            }
        }
    }


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_select_image, this, true)
        val rv_img = view.findViewById<RecyclerView>(R.id.rv_img)
        rv_img.layoutManager = GridLayoutManager(context, spanCount)

        // Starts with only the add tile, so an empty view shows one tile.
        images.add(LocalMedia())
        imageAdapter = ImageAdapter(images)
        rv_img.adapter = imageAdapter
        initListener()

    }


    private fun showPhoto(media: List<LocalMedia>) {
        mActivity?.let {
            PictureSelectorUtils.showPhone(
                it,
                true,
                openType,
                maxSelectNum,
                true,
                1024,
                media
            ) { files, media ->
                run {
                    var listmedia = mutableListOf<LocalMedia>()
                    listmedia.addAll(media)
                    // Picking 4 of 9 gives 4 items plus the tile; picking all 9 leaves the tile
                    // out.
                    if (media.size < maxSelectNum) {
                        listmedia.add(LocalMedia())
                    }
                    if (::mListenter.isInitialized) {
                        mListenter.onImage(files)
                    }
                    imageAdapter.setNewInstance(listmedia)
                }
            }
        }


    }

    fun getSelList(): MutableList<UpdataFile> {
        var list = listOf<LocalMedia>()
        // With max 9, [a, b, tile] takes the else branch and returns 2 items; 9 entries ending in
        // the tile return the first 8.
        if (imageAdapter.data.size == maxSelectNum) {
            if (imageAdapter.data[imageAdapter.data.size - 1].path == null) {
                list = imageAdapter.data.take(maxSelectNum - 1)
            } else {
                list = imageAdapter.data
            }
        } else if (imageAdapter.data.size == 1) {
                return mutableListOf<UpdataFile>()
        } else {
            if (imageAdapter.data[imageAdapter.data.size - 1].path == null) {
                list = imageAdapter.data.take(imageAdapter.data.size - 1)
            } else {
                list = imageAdapter.data
            }
        }
        return PictureSelectorUtils.setList(list)
    }
}
