/*
 * Lets the user pick a song for a forum post, either from the history list or through the local
 * music screen, and hands the chosen SongEntity back through a static callback. navToActivity has
 * to run before the activity starts, because it stores the callback, edit flag, upload position
 * and a fresh songEntity in the companion, which the activity then reads. A picked history song is
 * returned directly when ForumPublishDataManager has no publish config. Otherwise it is uploaded
 * first, and its fileUrl becomes the config prefix plus the uploaded name. The companion state
 * outlives each instance and is replaced on the next launch.
 */
package com.ixtavik.forum.newforum.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import files.FileDeleter
import callback3.DataCallback
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityChooseMusicBinding
import com.ixtavik.forum.newforum.adapter.ChooseMusicAdapter
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager
import com.quadalio.qfim.qiniu.uploadtoken.Position
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.forum.newforum.MusicModel
import com.qianfanyun.base.util.CloudStorageHelper
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.wangjing.dbhelper.model.SongEntity
import com.wangjing.utilslibrary.MainThreadExecutor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import session.UserManager

class ChooseMusicActivity : BaseActivity(), View.OnClickListener {
    /**
     * The first read of viewBinding inflates the layout and installs it as the content view; that
     * first read happens in initView through changeMusicState.
     */
    private val viewBinding by lazy { ActivityChooseMusicBinding.inflate(layoutInflater).apply {
        initExtraViews()
        setContentView(root)
    } }
    private var adapter: ChooseMusicAdapter? = null

    companion object Instance {
        /**
         * These fields are static, so every instance reads the values set by the most recent
         * navToActivity call.
         */
        var callBack: DataCallback<SongEntity>? = null
        var isEdit = false
        var position = Position.FORUM
        /**
         * Reset by navToActivity on each launch; title and fileUrl are filled in only when a
         * model with a url is given.
         */
        var songEntity = SongEntity()

        @JvmStatic
        fun navToActivity(context: Context, isEdit: Boolean, model: MusicModel?, position: Position, callback: DataCallback<SongEntity>?) {
            val intent = Intent(context, ChooseMusicActivity::class.java)
            callBack = callback
            this.isEdit = isEdit
            this.position = position
            songEntity = SongEntity()
           if (model != null) {
               if (model.url!=null) {
                   // An http url keeps the model's name; a local path passes only its last segment
                   // to getDisplayName, so "/sdcard/a/song.mp3" gives getDisplayName("song.mp3").
                   songEntity.title = if(model.url.startsWith("http")) { model.name } else {  FileDeleter.getDisplayName(File(model.url).name) }
                   songEntity.fileUrl = model.url
               }
           }
            context.startActivity(intent)
        }
    }

    private fun changeMusicState(hasMusic: Boolean) {
        if (!hasMusic) {
            viewBinding.nowMusicText.text = "无音乐"
            viewBinding.nowMusicText.setCompoundDrawables(null, null, null, null)
            viewBinding.cancelLayout.visibility = View.INVISIBLE
        } else {
            viewBinding.nowMusicText.text = songEntity.title
            viewBinding.nowMusicText.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.music), null, null, null)
            viewBinding.cancelLayout.visibility = View.VISIBLE
        }
    }
    private fun initListeners() {
        viewBinding.finishText.setOnClickListener(this)
        viewBinding.cancelLayout.setOnClickListener(this)
        viewBinding.uploadMusicText.setOnClickListener(this)
        adapter?.setMusicLisener(object: ChooseMusicAdapter.MusicChoosedListener {
            override fun musicChoose(song: SongEntity) {
                // When there is no publish config, the song is returned as it is with no upload;
                // otherwise nothing is returned until uploadMusic succeeds.
                if(ForumPublishDataManager.getInstance().publishInitConfig == null) {
                    songEntity = song
                    callBack?.getData(song)
                    finish()
                } else uploadMusic(song)
            }
        })
    }



    // init方法
    private fun initView() {
        // In edit mode the label shows the stored song title and the cancel control is visible;
        // otherwise the label reads no-music and cancel is hidden but keeps its layout space.
        if (isEdit) changeMusicState(true) else changeMusicState(false)
        viewBinding.historyMusicList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter = ChooseMusicAdapter(mContext)
        viewBinding.historyMusicList.adapter = adapter

        adapter?.updateHistroySongs()

        // Returns the current companion songEntity, which may be the one preset by navToActivity
        // or one cleared by cancel.
        viewBinding.completeText.setOnClickListener {
            callBack?.getData(songEntity)
            finish()
        }
    }


    /**
     * Shows a cancelable progress dialog, fetches an upload token for the given position, then
     * uploads filePath under a key built from the day stamp, the user uid and the current millis,
     * joined by underscores and ending in .mp3.
     */
    private fun uploadMusic(songEntity: SongEntity) {
        // 创建对话框
        val dialog = ProgressDialog(mContext).apply {
            setMessage("正在加载...")
            setCancelable(true)
            show()
        }
        // 配置上传工具类
        val manager = UploadManager(Configuration.Builder().apply {
            // Sets a 30 second connect timeout and a 120 second response timeout.
            connectTimeout(30).responseTimeout(120)
        }.build())
        QiNiuTokenProvider.getUploadToken(
            spaceType = SpaceType.PUBLIC,
            position = position,
            tokenMineType = arrayOf(TokenMineType.IMG),
            onSuccess = {
                val token = it.token.toString()
                val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
                val file = File(songEntity.filePath)
                val fileName =
                    simpleDateFormat.format(Date()) + "_" + UserManager.getInstance().getUid() + "_" + System.currentTimeMillis() + ".mp3"
                val completionHandler = UpCompletionHandler { key, info, _ ->
                    dialog.dismiss()
                    // The result is handled on the main thread because it updates the UI and
                    // finishes the activity.
                    MainThreadExecutor.getInstance().post {
                        if (info.isOK) {
                            try {
                                // Builds the url from the prefix plus the response's "name" field;
                                // any exception here is only printed, so the activity stays open
                                // and no callback fires.
                                songEntity.fileUrl = ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + info.response.get("name")
                                // The qualified name is needed because the parameter shadows the
                                // companion field.
                                ChooseMusicActivity.songEntity = songEntity
                                callBack?.getData(songEntity)
                                finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // On failure the screen stays open and the error info goes to
                            // CloudStorageHelper.
                            showToast("文件上传失败")
                            CloudStorageHelper.getInstance().handleUploadError(info)
                        }
                    }
                }
                // 开始上传资源
                manager.put(songEntity.filePath, fileName, token, completionHandler, null)
            }, onError = {
                dialog.dismiss()
            })


    }

    override fun setAppTheme() {

    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_finish -> {
                onBackPressed()
            }
            // Clears fileName and fileUrl on the same entity, which keeps its title, so a later
            // completeText click returns an entity with an empty url.
            R.id.rl_cancel -> {
                songEntity.apply {
                    fileName = ""
                    fileUrl = ""
                }
                changeMusicState(false)
            }
            R.id.tv_upload_music -> {
                // Opens the local music picker with the same upload position, and this screen
                // stays on the back stack.
                LocalMusicsActivity.Instance.navToActivity(mContext, position)
            }
        }
    }

}
