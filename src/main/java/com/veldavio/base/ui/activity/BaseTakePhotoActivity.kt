/*
 * Base for media-taking screens. It asks for camera and storage permissions through
 * EasyPermissions and routes the system's answer back to itself. On denial it offers to open the
 * app's settings page. Subclasses receive picked media through empty result hooks, and BaseView
 * callbacks show a progress dialog or short toasts.
 */
package com.veldavio.base.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.R
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.presenter.view.BaseView
import com.veldavio.base.widget.ProgressLoading

import java.io.File

import javax.inject.Inject

import org.jetbrains.anko.alert

import pub.devrel.easypermissions.EasyPermissions

/**
 * 拍照用
 *
 */
abstract class BaseTakePhotoActivity<T : BasePresenter<*>> : BaseActivity(),
        BaseView,
        EasyPermissions.PermissionCallbacks {

    override fun onIdentityInvalid(text: String, code: String) {
        // Resolves to the default on BaseView, since BaseActivity declares none.
        super.onIdentityInvalid(text, code)
    }

    @Inject
    lateinit var mPresenter: T
    private lateinit var mProgressLoading: ProgressLoading
    lateinit var mTempFile: File
    var limit: Int = 9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProgressLoading = ProgressLoading(this, R.style.LightProgressDialog)
    }

    override fun showLoading() {
        mProgressLoading.showLoading()
    }

    override fun hideLoading() {
        mProgressLoading.hideLoading()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        //拒绝了权限
        alert("拒绝权限无法正常使用APP，是否前往设置？", "提示") {
            positiveButton(android.R.string.yes) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: scheme with this app's package name selects which app's details
                // page opens.
                intent.data = Uri.parse("package:" + packageName)
                startActivity(intent)
            }
            negativeButton(android.R.string.no) {
            }
        }.show()
    }

    /**
     * Empty hooks that subclasses override to receive picked media; nothing in this class calls
     * them.
     */
    open fun onAllResult(result: List<LocalMedia>) {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onDataIsNull() {
        val toast = Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT)
        toast.show()
    }

    open fun onVideoResult(result: List<LocalMedia>) {

    }

    open fun onImageResult(result: List<LocalMedia>) {

    }


    protected fun checkPermission() {
        val perms = arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // hasPermissions is true only when all three are held, so a request is made if any one is
        // missing. Request code 0 is what the callbacks later receive.
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(this, "你好,选取需要获取摄像头权限和读写内存权限。你能允许吗?",
                    0, *perms)
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the system result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onError(text: String, code: String) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onTokenInvalid(text: String, code: String) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.show()
    }


}
