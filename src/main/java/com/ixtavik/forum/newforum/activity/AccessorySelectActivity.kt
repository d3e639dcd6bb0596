/*
 * Lets the user pick a file, optionally rename it, choose a reward tier, and upload it to Qiniu
 * storage as a forum post attachment. navToActivity stores the edit flag, entity and callback in
 * companion fields before starting the activity, and init reads them. init fills the views and,
 * for a new attachment, opens the system file picker, whose result puts a File on the entity.
 * Tapping complete resolves the path to upload. uploadAccessory then fetches a token, uploads the
 * file, replaces url with prefix plus remote key, and passes the entity to the callback.
 */
package com.ixtavik.forum.newforum.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import files.FileDeleter
import callback3.DataCallback
import com.ixtavik.forum.databinding.ActivityAccessorySelectBinding
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager
import com.ixtavik.forum.newforum.widget.RewardDialog
import com.ixtavik.forum.util.ActivityNavigator
import com.ixtavik.forum.util.MediaUriResolver
import com.quadalio.qfim.qiniu.uploadtoken.Position
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity
import com.qianfanyun.base.util.CloudStorageHelper
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.wangjing.utilslibrary.LogUtil
import com.wangjing.utilslibrary.MainThreadExecutor
import session.UserManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 选择附件
 */
class AccessorySelectActivity : BaseActivity() {
    /**
     * Launch state is held statically rather than in Intent extras, so a later launch overwrites
     * the entity and callback of an earlier one.
     */
    companion object Instance {
        private const val TAG = "AccessorySelectActivity"

        private var isEdit = false
        private var forumItemEntity = ForumItemEntity()
        var callBack: DataCallback<ForumItemEntity>? = null

        @JvmStatic
        fun navToActivity(
            context: Context,
            isEdit: Boolean,
            forumItemEntity: ForumItemEntity,
            callback: DataCallback<ForumItemEntity>?
        ) {
            val intent = Intent(context, AccessorySelectActivity::class.java)
            // These must be assigned before startActivity, since init reads isEdit and
            // forumItemEntity when the activity is created.
            this.isEdit = isEdit
            this.forumItemEntity = forumItemEntity
            this.callBack = callback
            context.startActivity(intent)
        }
    }

    // Inflates the binding reflectively and makes its root the content view
    private val viewBinding: ActivityAccessorySelectBinding by lazy {
        // Calls the binding's static inflate by reflection; the cast fails at runtime if
        // that method does not return this binding type.
        val binding = ActivityAccessorySelectBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAccessorySelectBinding
        initExtraViews()
        // The content view is set on the first read of viewBinding, which happens in initView
        // during init.
        setContentView(binding.root)
        binding
    }

    /**
     * Stays null until initView creates it; a tap on the visibility layout before then does
     * nothing because of the ?. call.
     */
    private var rewardDialog: RewardDialog? = null

    private fun goSystemFolder() {
        val intent = ActivityNavigator.createGetContentIntent("*/*")
        if (intent.resolveActivity(mContext.packageManager) != null) {
            // Request code 1002 must match the branch in onActivityResult; if no app resolves the
            // intent, nothing is launched.
            startActivityForResult(intent, 1002)
        }
    }

    private fun initListeners() {
        viewBinding.finishText.setOnClickListener {
            onBackPressed()
        }
        viewBinding.visibilityLayout.setOnClickListener {
            rewardDialog?.show()
        }
        viewBinding.fileLayout.setOnClickListener {
            goSystemFolder()
        }
        viewBinding.completeText.setOnClickListener {
            // Trimming makes a whitespace-only rename count as no rename.
            val renameText = viewBinding.renameEditText.text.toString().trim()
            if (renameText.isNotEmpty()) {
                forumItemEntity.apply {
                    // Renaming updates url first; the block below sets url from the file path only
                    // when no rename was given.
                    url = FileDeleter.renameFile(mContext, file?.path, renameText).path
                    reName = renameText
                }
            }
            forumItemEntity.apply {
                file?.let {
                    val fileName = it.name
                    // file is not reassigned after renaming, so content comes from the original
                    // file name even when a rename was given.
                    content = FileDeleter.getDisplayName(fileName)
                    if (renameText.isEmpty()) url = it.absolutePath
                }
            }
            uploadAccessory(forumItemEntity)
        }
    }

    private fun initView() {
        val publishInitConfig = ForumPublishDataManager.getInstance().publishInitConfig
        // Assumes reward_step is non-empty, because a new attachment defaults to index 0 and would
        // throw on an empty list.
        val rewardStepList = publishInitConfig.reward_step
        if (isEdit) {
            viewBinding.renameEditText.setText(forumItemEntity.reName)
            viewBinding.filenameText.text = forumItemEntity.content
            // Only the tier whose cash equals the entity's reward_cash is marked selected; if none
            // match, the visibility text keeps its layout value.
            for (data in rewardStepList) {
                data.isSelect = false
                if (forumItemEntity.reward_cash == data.cash) {
                    data.isSelect = true
                    viewBinding.visibilityText.text = data.title
                }
            }
        } else {
            forumItemEntity.reward_cash = rewardStepList[0].cash
            viewBinding.visibilityText.text = rewardStepList[0].title
        }
        rewardDialog = RewardDialog(this)
        // A chosen tier updates both the entity's reward_cash and the label; a null selection is
        // ignored.
        rewardDialog?.setData(rewardStepList) {
            it?.let {
                forumItemEntity.reward_cash = it.cash
                viewBinding.visibilityText.text = it.title
            }
        }
    }

    // 发帖上传文件
    private fun uploadAccessory(forumItemEntity: ForumItemEntity) {
        val dialog = ProgressDialog(mContext).also {
            it.setMessage("正在加载...")
            it.setCancelable(true)
            it.show()
        }
        val config =
            Configuration.Builder().connectTimeout(30)
                .responseTimeout(120).build()
        val uploadManager = UploadManager(config)
        // Requests a public-space, forum-position token; the second lambda runs on failure and
        // only dismisses the progress dialog.
        QiNiuTokenProvider.getUploadToken(SpaceType.PUBLIC, Position.FORUM, arrayOf(TokenMineType.IMG), {
            val token = "${it.getToken()}"
            val formatter = SimpleDateFormat("yyyyMMdd")
            val f = File(forumItemEntity.url)
            // The date, uid and millis are joined with underscores, but the file name has no
            // separator before it. For example, uid 42, millis 123 and a.pdf give
            // "<yyyyMMdd>_42_123a.pdf".
            val fileKey =
                formatter.format(Date()) + "_" + UserManager.getInstance().getUid() + "_" + System.currentTimeMillis() + f.name
            // key holds the local file path; put reads the file from it and stores it under
            // fileKey.
            val key = forumItemEntity.url
            // The handler's key parameter shadows the outer one and is the remote key; results are
            // posted to the main thread because they touch UI.
            uploadManager.put(key, fileKey, token, { key, info, res ->
                MainThreadExecutor.getInstance().post {
                    if (info.isOK) {
                        try {
                            val prefix = ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix
                            // url switches here from a local path to the public address, prefix
                            // plus remote key, before the callback sees the entity.
                            forumItemEntity.url = prefix + key
                            callBack?.getData(forumItemEntity)
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        showToast("文件上传失败")
                        CloudStorageHelper.getInstance().handleUploadError(info)
                    }
                    // Dismissed on success and failure alike, after the toast or finish.
                    dialog.dismiss()
                }
            }, null)
        }, {
            dialog.dismiss()
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
        // Only new attachments open the picker at once; editing starts from the entity's stored
        // values.
        if (!isEdit) goSystemFolder()
    }

    override fun setAppTheme() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1002 -> {
                    if (data == null) {
                        finish()
                    }
                    val fileUri: Uri? = data?.data
                    LogUtil.log(TAG, "File Uri: $fileUri")
                    val path = MediaUriResolver.getPath(this, fileUri)
                    LogUtil.log(TAG, "File Path: $path")
                    if (!path.isNullOrEmpty()) {
                        forumItemEntity.file = File(path)
                        // A resolved path with no existing file closes the activity without a
                        // message.
                        if (forumItemEntity.file!!.exists()) {
                            viewBinding.filenameText.text = forumItemEntity.file?.name.orEmpty()
                        } else {
                            finish()
                        }
                    } else {
                        Toast.makeText(mContext, "暂不支持此文件", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            }
        } else {
            // Any result other than RESULT_OK, such as cancelling the picker, closes the activity.
            finish()
        }
    }
}
