/*
 * Shows the device's local songs and hands the chosen one back through ChooseMusicActivity's
 * static callback. When ForumPublishDataManager has no publishInitConfig, the song is returned as
 * picked, still pointing at its local file. Otherwise uploadMusic first uploads the file to Qiniu,
 * using a token requested for the companion's position, and sets fileUrl to qiniu_prefix plus the
 * name in the upload response. Both paths then store the song with DraftRepository, close
 * ChooseMusicActivity and finish this screen.
 */
package com.ixtavik.forum.newforum.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.databinding.ActivityLocalMusicsBinding
import com.ixtavik.forum.newforum.adapter.ChooseMusicAdapter
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager
import com.quadalio.qfim.qiniu.uploadtoken.Position
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.util.CloudStorageHelper
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.wangjing.dbhelper.model.SongEntity
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.MainThreadExecutor
import app.draft.store.DraftRepository
import session.UserManager
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 描述：本地音乐列表
 */
class LocalMusicsActivity : BaseActivity() {

    /**
     * The first access inflates the layout, runs initExtraViews and sets the content view, so the
     * first read inside initView is what builds the screen.
     */
    private val viewBinding by lazy { ActivityLocalMusicsBinding.inflate(layoutInflater).apply { initExtraViews();setContentView(root) } }

    /**
     * Assigned only in initView, and the song-choice listener is registered on it there.
     */
    private lateinit var adapter: ChooseMusicAdapter

    private fun initListeners() {
        viewBinding.apply {
            finishText.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun initView() {
        viewBinding.apply {
            localMusicList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapter = ChooseMusicAdapter(mContext)
            localMusicList.adapter = adapter
            adapter.updateLocalSongs()
            adapter.setMusicLisener(object : ChooseMusicAdapter.MusicChoosedListener {
                override fun musicChoose(song: SongEntity) {
                    // A null publish config returns the song directly with its local path. A
                    // non-null one sends it through uploadMusic, so the caller gets a URL built
                    // from the upload.
                    if (ForumPublishDataManager.getInstance().publishInitConfig == null) {
                        ChooseMusicActivity.callBack?.getData(song)
                        DraftRepository.saveSongIfAbsent(song)
                        // The chooser is closed first and this activity second, so neither screen
                        // remains on the stack.
                        ActivityStack.finishActivity(ChooseMusicActivity::class.java)
                        finish()
                    } else {
                        uploadMusic(song)
                    }
                }
            })
        }

    }

    private fun uploadMusic(songEntity: SongEntity) {
        val progressDlg = ProgressDialog(mContext)
        progressDlg.setMessage("正在加载...")
        // Cancelling only hides the dialog. Nothing here stops the token request or the upload, so
        // their callbacks can still finish the activity later.
        progressDlg.setCancelable(true)
        progressDlg.show()

        val config = Configuration.Builder()
            .connectTimeout(30)
            .responseTimeout(120)
            .build()
        val uploadManager = UploadManager(config)
        // The position comes from the companion and is the value last set by navToActivity.
        QiNiuTokenProvider.getUploads(SpaceType.PUBLIC,
            position,
            TokenMineType.IMG,
            onReady = {
                it.let { params ->
                    val token = "" + params.token
                    val sdf: DateFormat = SimpleDateFormat("yyyyMMdd")
                    val file = File(songEntity.filePath)
                    // The key is the yyyyMMdd date, the uid and the current millis joined by
                    // underscores, with .mp3 appended. Two uploads by the same user in the same
                    // millisecond would get the same key.
                    val key = (sdf.format(Date()) + "_" + UserManager.getInstance().getUid() + "_" + System.currentTimeMillis() + ".mp3")
                    uploadManager.put(
                        songEntity.filePath,
                        key,
                        token,
                        { key, info, res ->
                            // back on the main thread before touching the dialog and the activity
                            MainThreadExecutor.getInstance().execute {
                                progressDlg.dismiss()
                                if (info.isOK) {
                                    try {
                                        // If the config or the response's name field is missing,
                                        // the exception is only printed. The dialog is already
                                        // gone and the screen stays open.
                                        songEntity.fileUrl = ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + info.response.get("name")
                                        ChooseMusicActivity.callBack?.getData(songEntity)
                                        DraftRepository.saveSongIfAbsent(songEntity)
                                        ActivityStack.finishActivity(ChooseMusicActivity::class.java)
                                        finish()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    showToast("文件上传失败")
                                    // On failure the upload info goes to CloudStorageHelper after
                                    // the toast, and the song is not returned.
                                    CloudStorageHelper.getInstance().handleUploadError(info)
                                }
                            }
                        },
                        null
                    )
                }
            },
            onError = {
                progressDlg.dismiss()
            })
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun setAppTheme() {
    }

    companion object Instance {
        /**
         * This static value is shared by every instance and outlives the screen. It keeps the last
         * value passed in and is FORUM before any navigation.
         */
        var position: Position = Position.FORUM

        @JvmStatic
        fun navToActivity(context: Context, position: Position) {
            context.startActivity(Intent(context, LocalMusicsActivity::class.java))
            this.position = position
        }
    }

    //刷新媒体库
    override fun onResume() {
        // Each resume asks for a media scan of the external storage root before super.onResume, so
        // that newly added files can reach the media store.
        MediaScannerConnection.scanFile(mContext, arrayOf(Environment.getExternalStorageDirectory().getAbsolutePath()), null,null)
        super.onResume()
    }
}
