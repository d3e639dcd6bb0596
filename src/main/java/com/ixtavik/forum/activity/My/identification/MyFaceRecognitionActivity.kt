/*
 * Records a short front-camera video for face identification, then uploads it and submits it with
 * identity fields taken from the launching intent. init prepares the recorder, and onReady enables
 * btFace. The first tap opens a section, and onRecordStarted starts a countdown whose finish ends
 * that section. onRecordStopped then joins the sections into one file, which onSaveVideoSuccess
 * previews. A second tap runs uploadQiNiu and then commitInfo. isAuthNotCommit decides whether a
 * tap records or submits, and mRecordSetting.videoFilepath is the one path shared by recording,
 * preview, upload and deletion.
 */
package com.ixtavik.forum.activity.My.identification

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.api2.UserApi
import app.event.StatusHolder
import app.settings.AppConfig
import app.share.dialog.ProgressDialogFactory
import com.bumptech.glide.Glide
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityFaceRecognitionBinding
import com.ixtavik.forum.databinding.LayoutAuthStepBinding
import com.ixtavik.forum.wedgit.dialog.MessageDialog
import com.quadalio.qfim.qiniu.uploadtoken.Position
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.LinkedPhoneEntity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.qiniu.android.storage.UploadManager
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLRecordSetting
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.wangjing.utilslibrary.LogUtil
import http.HttpCallback
import net.ApiClient
import retrofit2.Call
import session.UserManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class MyFaceRecognitionActivity : BaseActivity(), PLVideoSaveListener, PLRecordStateListener {

    // 通过反射调用绑定类的 "inflate" 方法创建视图
    val binding: ActivityFaceRecognitionBinding by lazy {
        (ActivityFaceRecognitionBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityFaceRecognitionBinding).apply {
            initExtraViews()
            setContentView(root)
        }
    }
    /**
     * Bound to the same root view as binding, so the step indicator views are found inside this
     * activity's own layout.
     */
    private lateinit var stepBinding: LayoutAuthStepBinding

    /**
     * A shared spinner: uploadQiNiu shows it, and it is dismissed on a token or upload failure, or
     * by commitInfo's onAfter once the API call ends.
     */
    var dialog: ProgressDialog? = null
    var permissionDialog: Custom2btnDialog? = null
    /**
     * Created on the first record tap only and reused for every retake; RecordCountdownTimer
     * cancels it when it finishes.
     */
    var mTimer: CountDownTimer? = null
    //短视频录制相关
    var mCameraSetting: PLCameraSetting? = null
    var mRecordSetting: PLRecordSetting? = null
    var mVideoEncodeSetting: PLVideoEncodeSetting? = null
    lateinit var retriever: MediaMetadataRetriever

    lateinit var mShortVideoRecorder: PLShortVideoRecorder

    /**
     * True from the record tap until onRecordStopped; onPause reads it to end an open section, and
     * onStop reads it to warn.
     */
    var isRecord = false
    var authedDialog: MessageDialog? = null
    /**
     * True means the next btFace tap starts recording; false means a clip exists or is being
     * recorded, so the tap uploads. A retake sets it back to true.
     */
    var isAuthNotCommit = true

    /**
     * Registers for StatusHolder events and configures and prepares the recorder; btFace stays
     * disabled until the recorder calls onReady after prepare.
     */
    override fun init(savedInstanceState: Bundle?) {
        stepBinding = LayoutAuthStepBinding.bind(binding.root)
        // Paired with the unregister in onDestroy; onEvent is the handler that receives posts.
        MyApplication.getBus().register(this)
        stepBinding.ivTwoIdentification.setImageResource(R.mipmap.ic_auth_two_blue)
        binding.btFace.isEnabled = false
        binding.tvActionFace.text = intent?.getStringExtra("actionStr")
        retriever = MediaMetadataRetriever()//媒体文件解析工具
        // step 1: config the camera setting
        mCameraSetting = PLCameraSetting().apply {
            val cameraFacingId: PLCameraSetting.CAMERA_FACING_ID =
                PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
            setCameraId(cameraFacingId)
        }
        // 打开录制变速功能，这样录制完成之后，可以将画面加速或减速播放
        mRecordSetting = PLRecordSetting().apply {
            setRecordSpeedVariable(true)
        }

        // 定义每一小段视频的存储位置
        mRecordSetting?.setVideoCacheDir(File("$cacheDir/video_section/"))

        // 定义最终视频文件的名字和位置
        mRecordSetting?.videoFilepath =
            "${AppConfig.videoRecordTempDir}camera_" + System.currentTimeMillis() + "comp.mp4"

        // step 3: configure the microphone
        // MIC 配置建议采用默认配置
        val mMicrophoneSetting = PLMicrophoneSetting()

        // step 4: configure the video encoder
        mVideoEncodeSetting = PLVideoEncodeSetting(this).apply { setConstFrameRateEnabled(true) }

        // step 5: configure the audio encoder
        // 音频录制的内容编码风格
        val mAudioEncodeSetting = PLAudioEncodeSetting()

        // Created here and destroyed in onDestroy; onResume and onPause resume and pause it with
        // the screen's lifecycle.
        mShortVideoRecorder = PLShortVideoRecorder()

        // to pre-process before stream recording to make recording startup faster.
        // 在视频录制之前做下准备，可以降低视频刚开始录制时的耗时
        mShortVideoRecorder.prepare(
            binding.glSurfaceViewFace,
            mCameraSetting,
            mMicrophoneSetting,
            mVideoEncodeSetting,
            mAudioEncodeSetting,
            null,
            mRecordSetting
        )

        // 配置录制状态回调
        mShortVideoRecorder.setRecordStateListener(this)

        //设置录制速度，0.5/1.0 正常速度/2.0/3.0
        mShortVideoRecorder.setRecordSpeed(1.0)

        dialog = ProgressDialogFactory.create(this)
        dialog?.apply {
            this.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            this.setMessage("加载中...")
            this.setCanceledOnTouchOutside(false)
        }

        binding.run {
            backFace.setOnClickListener { finish() }
            // The first tap (isAuthNotCommit true) records and leaves btFace disabled until
            // onSaveVideoSuccess re-enables it as 提交; the next tap uploads.
            btFace.setOnClickListener { view ->
                if (isAuthNotCommit) {
                    isAuthNotCommit = false
                    if (mTimer == null) {
                        mTimer = RecordCountdownTimer(this@MyFaceRecognitionActivity)
                    }

                    // A new timestamped path is set before each take, and every later step
                    // (concat, preview, upload, deleteVideoPath) reads this current value.
                    mRecordSetting?.videoFilepath =
                        "${AppConfig.videoRecordTempDir}camera_" + System.currentTimeMillis() + "comp.mp4"
                    isRecord = true
                    // The recorder then reports onRecordStarted, which starts mTimer; the timer's
                    // onFinish ends this section.
                    mShortVideoRecorder.beginSection()//开始分段录制
                    binding.btFace.setEnabled(false)
                    binding.btFace.setBgColor(Color.parseColor("#884B8DFF"))
                } else {
                    uploadQiNiu()
                }
            }

            // Drops the last section and the joined file, then restores the pre-record button
            // state so the next btFace tap records again.
            btAgainFace.setOnClickListener { view ->
                mShortVideoRecorder.deleteLastSection()//删除上一段视频
                deleteVideoPath()
                isAuthNotCommit = true
                binding.btAgainFace.visibility = View.GONE//重新录制按钮
                binding.tvActionFace.visibility = View.VISIBLE
                binding.btFace.setText("开始")
                binding.ivFace.visibility = View.GONE//删除文件之后，直接把图片信息隐藏
            }
        }
    }

    override fun setAppTheme() {

    }

    override fun onResume() {
        super.onResume()
        // 用于控制拍摄的继续和暂停
        mShortVideoRecorder.resume()
    }

    override fun onStop() {
        super.onStop()
        // The toast appears only when a recording was in progress.
        if (isRecord) {
            Toast.makeText(mContext, "录制停止", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Requests a token, then uploads the file at videoFilepath under a key built from the date,
     * the user id and the current milliseconds. Success passes the uploaded name to commitInfo and
     * leaves the spinner up until that call finishes.
     */
    fun uploadQiNiu() {
        dialog?.show()
        // The upload token is fetched first. On failure, the second callback hides the spinner
        // and shows a message.
        QiNiuTokenProvider.requestToken(SpaceType.PUBLIC, Position.USER, arrayOf(TokenMineType.VIDEO), {
            val format = SimpleDateFormat("yyyyMMdd").format(Date())
            val key = format + "_" + UserManager.getInstance().getUid() + "_faceauth_" + System.currentTimeMillis() + ".mp4"
            UploadManager().put(
                mRecordSetting?.videoFilepath,
                key,
                it.token,
                { src, info, res ->
                    LogUtil.log("FaceCameraPresenter", mRecordSetting?.videoFilepath)
                    // A successful upload whose response has no "name" field passes an empty
                    // string to commitInfo.
                    if (info.isOK) {
                        commitInfo(res?.optString("name") ?: "")
                    } else {
                        dialog?.dismiss()
                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show()
                    }
                },
                null
            )
        }, {
            dialog?.dismiss()
            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show()
        })
    }

    override fun onSectionIncreased(incDuration: Long, totalDuration: Long, sectionCount: Int) {}
    override fun onSectionDecreased(decDuration: Long, totalDuration: Long, sectionCount: Int) {}
    override fun onSectionRecording(recDuration: Long, totalDuration: Long, sectionCount: Int) {}
    /**
     * Fired after beginSection; the countdown it starts ends the section when it runs out.
     */
    override fun onRecordStarted() {
        mTimer?.start()
    }

    //  每个小段视频录制完的回调
    override fun onRecordStopped() {
        // Cleared here so that later onPause and onStop calls no longer treat the recorder as
        // recording.
        isRecord = false

        // concatenate the recorded sections  结束录制
        mShortVideoRecorder.concatSections(this)
    }

    override fun onRecordCompleted() {}

    //    合成视频的回调
    override fun onSaveVideoSuccess(filepath: String?) {
        // Re-enables btFace as the submit button and shows the retake button; isAuthNotCommit is
        // already false, so the next tap uploads.
        runOnUiThread {
            binding.btFace.isEnabled = true
            binding.btFace.text = "提交"
            binding.btFace.setBgColor(Color.parseColor("#4B8DFF"))
            binding.btAgainFace.visibility = View.VISIBLE
            try {
                if (!TextUtils.isEmpty(mRecordSetting?.videoFilepath)) {
                    retriever.setDataSource(mRecordSetting?.videoFilepath)
                    // The metadata value for key 9 is parsed as an int (0 if absent) and
                    // multiplied by 500 for getFrameAtTime, which takes microseconds: 3000 becomes
                    // 1,500,000 µs.
                    val duration = retriever.extractMetadata(9)?.toInt() ?: 0
                    val bitmap = retriever.getFrameAtTime(
                        (duration * 500).toLong(),
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )

                    // When no frame can be decoded, Glide is given the video path itself to build
                    // the preview.
                    if (bitmap == null) {
                        Glide.with(mContext).load(mRecordSetting?.videoFilepath ?: "").into(binding.ivFace)
                    } else {
                        Glide.with(mContext).load(bitmap).into(binding.ivFace)
                    }
                    binding.ivFace.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                // Any failure while reading the file hides the preview; the buttons set above stay
                // enabled.
                ex.printStackTrace()
                binding.ivFace.visibility = View.GONE
            }
        }
    }

    override fun onSaveVideoFailed(errorCode: Int) {
        runOnUiThread { Toast.makeText(mContext, "视频合成失败", Toast.LENGTH_SHORT).show() }
    }

    override fun onSaveVideoCanceled() {
        runOnUiThread { Toast.makeText(mContext, "视频合成取消", Toast.LENGTH_SHORT).show() }
    }

    override fun onProgressUpdate(percentage: Float) {}

    // 录制前的准备工作完成后回调
    override fun onReady() {
        // Runs once prepare has finished; btFace had been disabled in init until this point.
        binding.btFace.isEnabled = true
        binding.btFace.setBgColor(Color.parseColor("#4B8DFF"))
    }

    override fun onError(errorCode: Int) {}

    //  小段视频时长过短
    override fun onDurationTooShort() {}

    override fun onPause() {
        super.onPause()
        // 用于控制拍摄的继续和暂停
        mShortVideoRecorder.pause()
        // A section still open when the screen pauses is ended here, just as the timer's onFinish
        // would end it.
        if (isRecord) {
            mShortVideoRecorder.endSection()//使录制暂停
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
        //释放SDK资源
        mShortVideoRecorder.destroy()
        // The recorded file is deleted when the screen is destroyed, whether or not it was
        // submitted.
        deleteVideoPath()
        retriever.release()
    }

    /**
     * Sends username, idcard and action (1 when the intent or extra is missing) from the launching
     * intent, plus the uploaded file name, to faceAuth.
     */
    fun commitInfo(video: String) {
        val userName = "" + intent?.getStringExtra("username")
        val idcard = "" + intent?.getStringExtra("idcard")
        val action = intent?.getIntExtra("action", 1) ?: 1
        ApiClient.getInstance().create(UserApi::class.java)
            .faceAuth(userName, idcard, action, video)?.enqueue(object :
                HttpCallback<BaseEntity<LinkedPhoneEntity>>() {
                override fun onSuc(response: BaseEntity<LinkedPhoneEntity>?) {
                    // An is_auth of 1 shows a dialog with the server message, whose confirm button
                    // posts StatusHolder(1) and finishes. Any other value, including a null
                    // response, opens IdentificationFinishActivity.
                    val isAuth = (1 == response?.data?.is_auth)
                    if (isAuth) {
                        // Built once and reused; later successes only replace its content.
                        if (authedDialog == null) {
                            authedDialog = MessageDialog.newInstance(this@MyFaceRecognitionActivity.mContext)
                                .setTitleText("提醒").setConfirmText("好的")
                                .setConfirmTextColor(resources.getColor(R.color.color_4B8DFF))
                                .setOnConfirmClickListener { view ->
                                    authedDialog?.dismiss()
                                    // Posted on the same bus this activity is registered with, so
                                    // its own onEvent also calls finish.
                                    MyApplication.getBus().post(StatusHolder(1))
                                    finish()
                                }
                        }
                        authedDialog?.setContent(response?.data?.message)
                        authedDialog?.show()
                    } else {
                        startActivity(Intent(mContext, IdentificationFinishActivity::class.java))
                    }
                }

                // Failures show a message; onAfter still dismisses the spinner on every outcome.
                override fun onFail(call: Call<BaseEntity<LinkedPhoneEntity>>?, t: Throwable?, httpCode: Int) {
                    Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show()
                }

                override fun onOtherRet(response: BaseEntity<LinkedPhoneEntity>?, ret: Int) {}

                override fun onAfter() {
                    dialog?.dismiss()
                }
            })
    }

    /**
     * Any StatusHolder posted on the bus, whatever its value, closes this screen.
     */
    fun onEvent(holder: StatusHolder?) {
        finish()
    }

    /**
     * Removes only the file at the current videoFilepath; any exception is printed and swallowed.
     */
    fun deleteVideoPath() {
        try {
            if (!TextUtils.isEmpty(mRecordSetting?.videoFilepath)) {
                val deleteVideo = File(mRecordSetting?.videoFilepath ?: "")
                if (deleteVideo.exists()) deleteVideo.delete()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
