/*
 * Records a voice clip from a bottom popup. A single button toggles the shared RecordManager
 * between idle and recording, and it first requests the RECORD_AUDIO permission if that is
 * missing. While recording, a one-second Timer counts elapsed seconds into audioProcess and
 * displays them against a 600-second limit, stopping the recorder itself when the limit is
 * reached. The recorder's result listener then passes the file and the counted seconds to
 * mOnComplete. Dismissing the popup stops both the timer and the recorder.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import java.io.File
import java.util.Timer
import java.util.TimerTask

class AudioPopView(context: Context, private var mOnComplete: (File, Int) -> Unit) :
    BottomPopupView(context) {
    private val AUDIO_PATH = Environment.getDataDirectory().absolutePath + "/Message/Audio"
    /**
     * Holds the whole seconds elapsed in the current recording. It is reset to 0 at each start and
     * reported with the file, so it counts timer ticks rather than measuring the file.
     */
    internal var audioProcess: Int = 0
    private var timer: Timer? = null
    private var task: TimerTask? = null
    /**
     * Set when a recording starts and cleared on the first result, so each started recording
     * produces at most one mOnComplete call, even though stop is also called from onDismiss and
     * onDestroy.
     */
    private var isPlay = false

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_play).onClick {
            // recordStart runs either directly or from the permission callback when the permission
            // is granted. A denial shows a toast and leaves the recorder untouched.
            if (!PermissionUtils.isGranted("android.permission.RECORD_AUDIO")) {
                PermissionUtils.permission("android.permission.RECORD_AUDIO")
                    .callback(object : PermissionUtils.SingleCallback {
                        override fun callback(
                            isAllGranted: Boolean,
                            granted: List<String>,
                            deniedForever: List<String>,
                            denied: List<String>
                        ) {
                            if (isAllGranted) {
                                recordStart()
                            } else {
                                ToastUtils.showShort("没有录音权限是不能录制的")
                            }
                        }
                    })
                    .request()
            } else {
                recordStart()
            }
        }
        initListener()


    }

    internal fun recordStart() {
        // Any state other than RECORDING or IDLE falls to the empty else branch, so a tap in that
        // state does nothing.
        when (RecordManager.getInstance().getState()) {
            RecordHelper.RecordState.RECORDING -> {
                //停止录音
                RecordManager.getInstance().stop()
                (findViewById<ImageView>(R.id.iv_play)).setImageResource(R.mipmap.icon_recording)
                stopAddSeconds()
                findViewById<TextView>(R.id.tv_tip).text = "单击录制"
                // Finishing a clip with a tap also closes the popup.
                dismiss()
            }
            RecordHelper.RecordState.IDLE -> {
                //开始录音
                RecordManager.getInstance().start()
                (findViewById<ImageView>(R.id.iv_play)).setImageResource(R.mipmap.icon_complete)
                startAddSeconds()
                findViewById<TextView>(R.id.tv_tip).text = "单击完成"
                isPlay = true

            }
            else -> {
            }
        }

    }

    /**
     * 初始化监听器
     */
    private fun initListener() {

        //设置录音回调
        RecordManager.getInstance().setRecordResultListener(object : RecordResultListener {
            // Fires when the library delivers the finished file. Results that arrive while isPlay
            // is false, such as a second one for the same clip, are dropped.
            override fun onResult(result: File) {
                if (isPlay) {
                    isPlay = false
                    mOnComplete(result, audioProcess)
                }

            }
        })
        //状态监听
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {

            }

            override fun onError(error: String) {

            }
        })

    }


    //初始化定时器
    private fun startAddSeconds() {
        audioProcess = 0
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                // This runs on the Timer's background thread, so the label update below is posted
                // to the UI thread, where views must be changed.
                audioProcess += 1
                // On the 600th tick, about ten minutes in, the timer cancels itself and the
                // recorder is stopped, which leads to onResult. The label still shows "600″ /
                // 600″", and the popup stays open.
                if (audioProcess == 600) {
                    stopAddSeconds()
                    RecordManager.getInstance().stop()
                }
                ThreadUtils.runOnUiThread(Runnable {
                    findViewById<TextView>(R.id.tv_time).text = "$audioProcess″ / 600″"
                })

            }
        }
        // The first tick comes after 1000 ms and then every 1000 ms, so after 5 s of recording
        // audioProcess is 5.
        task?.let { timer?.schedule(it, 1000, 1000) }
    }

    /**
     * Both fields are checked for null, so calling this when no timer is running, as onDismiss may
     * do, has no effect.
     */
    private fun stopAddSeconds() {
        timer?.cancel()
        task?.cancel()
        timer = null
        task = null
    }

    override fun onDismiss() {
        super.onDismiss()
        stopAddSeconds()
        // This ends a recording left running when the popup closes without a second tap. isPlay is
        // still true at that point, so the file is still delivered.
        RecordManager.getInstance().stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        RecordManager.getInstance().stop()
    }

    override fun getImplLayoutId(): Int = R.layout.audio_pop_view
}
