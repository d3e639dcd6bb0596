/*
 * Collects a name and ID card number, asks the server for phones linked to that identity, and then
 * submits the details for face verification. init sets up the UI and the confirm button, whose
 * label picks the step: while it reads "确定", a click validates the input and calls getLinkedPhone.
 * Once getLinkedPhone changes the label, the same click calls commitInfo. getLinkedPhone stores
 * faceAction and faceActionStr from the server; commitInfo sends faceAction, and
 * requestPermissions passes both to MyFaceRecognitionActivity. The activity joins the application
 * bus in init and leaves it in onDestroy, and it finishes on a StatusHolder or an "auth_close"
 * message.
 */
package com.ixtavik.forum.activity.My.identification

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.api2.UserApi
import app.event.StatusHolder
import app.live3.LiveHelper
import app.share.dialog.ProgressDialogFactory
import app.share.dialog.TwoButtonDialog
import permissions.OnPermissionCallback
import app.storage.PermissionSettingsHelper
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.adapter.FaceLinkedPhoneAdapter
import com.ixtavik.forum.databinding.ActivityIdentificationBinding
import com.ixtavik.forum.wedgit.dialog.MessageDialog
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.LinkedPhoneEntity
import com.qianfanyun.base.util.ActivityLauncher
import com.qianfanyun.base.util.PermissionChecker
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.MainThreadExecutor
import com.wangjing.utilslibrary.SettingsPageLauncher
import com.wangjing.utilslibrary.ViewUtil
import http.HttpCallback
import net.ApiClient

class IdentificationInfoActivity : BaseActivity() {
    /**
     * Shared spinner for getLinkedPhone and commitInfo. Each shows it when its request starts and
     * dismisses it in onAfter. It is created in init, so it is null before init runs.
     */
    var dialog: ProgressDialog? = null
    /**
     * Built on the first status 2 or -1 reply that carries a message, then reused. Its negative
     * button listener is set only when it is built.
     */
    var cusDialog: Custom2btnDialog? = null
    /**
     * Created on the first permission denial and reused after that. It is set up again only when
     * it is not already showing.
     */
    var permissionDialog: Custom2btnDialog? = null
    /**
     * Built once by checkBindPhone and reused on each later onResume.
     */
    private var bindPhoneDialog: TwoButtonDialog? = null
    /**
     * Shared by getLinkedPhone and commitInfo and built only when null. Each later use only
     * replaces its content text.
     */
    var authedDialog: MessageDialog? = null
    val binding: ActivityIdentificationBinding by lazy(IdentificationInfoActivityBindingProvider(this))
    lateinit var animation: Animation
    lateinit var adapter: FaceLinkedPhoneAdapter
    /**
     * All four are requested as one batch in requestPermissions. Face capture starts only when
     * every one is granted.
     */
    var permission = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Action code sent to faceAuth and passed to MyFaceRecognitionActivity. It keeps the default 1
     * and the matching prompt below until a getLinkedPhone reply without a message overwrites
     * both.
     */
    var faceAction = 1
    var faceActionStr = "请眨眼"
    override fun setAppTheme() {}
    override fun init(savedInstanceState: Bundle?) {
        // ADJUST_PAN pans the window so the focused input stays visible above the keyboard,
        // instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Paired with unregister in onDestroy. The onEvent methods receive bus posts only between
        // these two calls.
        MyApplication.getBus().register(this)
        dialog = ProgressDialogFactory.create(this);
        dialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        dialog?.setMessage("加载中...")
        // Fades alpha from 1 to 0 in 500 ms and back, repeating forever. Callers clear it after
        // 1000 ms, so the button shows exactly one fade-out and one fade-in.
        animation = AlphaAnimation(1f, 0f).apply {
            duration = 500
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        ViewUtil.setRoundBackground(
            binding.infoIdentification, resources.getColor(R.color.white),
            DensityUtil.dp2px(mContext, 6f)
        )
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvIdentification.layoutManager = layoutManager
        // Tells the RecyclerView that adapter content changes do not alter its own size, so they
        // need not trigger a relayout of its parent.
        binding.rvIdentification.setHasFixedSize(true)
        adapter = FaceLinkedPhoneAdapter(mContext)
        binding.rvIdentification.adapter = adapter

        binding.backIdentification.setOnClickListener {
            finish()
        }
        // The button label decides the step. The initial "确定" validates the input and queries
        // linked phones. Any other label, set after a query reply with an empty message, submits
        // through commitInfo.
        binding.btIdentification.setOnClickListener {
            val userName = binding.etNameIdentification.text.toString()
            val identification = binding.etIdcardIdentification.text.toString()
            if ("确定" == binding.btIdentification.text) {
                if (TextUtils.isEmpty(userName)) {
                    Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else if (TextUtils.isEmpty(identification)) {

                    Toast.makeText(mContext, "请输入身份证号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else if (identification?.length != 18) {
                    Toast.makeText(mContext, "请输入正确的身份证号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                getLinkedPhone(userName, identification)
            } else {
                commitInfo()
            }
        }
        // Initial face-auth status request with argument 1. Its reply is handled by
        // IdentificationInfoCallback.
        ApiClient.getInstance().create(UserApi::class.java).getFaceAuthStatus(1)
            .enqueue(IdentificationInfoCallback())
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    /**
     * Any StatusHolder closes this screen, including null or the StatusHolder(1) posted by
     * commitInfo. The payload is never read.
     */
    fun onEvent(event: StatusHolder?) {
        finish()
    }

    fun onEvent(msg: String?) {
        if ("auth_close" == msg) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bind-phone prompt comes back whenever the check still
        // fails. The Boolean result is ignored here.
        checkBindPhone()

    }

    /**
     * Returns true when PermissionChecker.check(4) passes. Otherwise it shows the bind-phone
     * dialog and returns false. The dialog and its listeners are built only once. Both buttons
     * dismiss it and finish the activity; the OK button first launches phone binding.
     */
    fun checkBindPhone(): Boolean {
        return if (!PermissionChecker.check(4)) {
            if (bindPhoneDialog == null) {
                bindPhoneDialog = TwoButtonDialog(mContext).apply {
                    setCanceledOnTouchOutside(false)
                }
                bindPhoneDialog?.showTitleContentAndTwoButtons(
                    mContext.getString(R.string.bind_phone_num),
                    mContext.getString(R.string.bing_phone_msg),
                    mContext.getString(R.string.go_bing_phone_msg),
                    mContext.getString(R.string.no_bind)
                )
                bindPhoneDialog?.getOkButton()?.setOnClickListener {
                    ActivityLauncher.startBindPhone(mContext)
                    bindPhoneDialog?.dismiss()
                    finish()
                }
                bindPhoneDialog?.getCancelButton()?.setOnClickListener {
                    bindPhoneDialog?.dismiss()
                    finish()
                }
            }
            // Avoids a second show call when onResume runs while the dialog is already up.
            if (bindPhoneDialog?.isShowing() == false) {
                bindPhoneDialog?.show()
            }
            false
        } else {
            true
        }
    }

    /**
     * If the permissions are not all granted, StoragePermissionDialog is shown as an explanation
     * before the system request. Its negative button dismisses the dialog without requesting
     * anything.
     */
    fun goNext() {
        if (PermissionSettingsHelper.isGranted(mContext, *permission)) {
            requestPermissions()
        } else {
            val storageDialog = StoragePermissionDialog(mContext)
            storageDialog.setCanceledOnTouchOutside(false)
            storageDialog.getPositiveButton()?.setTextColor(resources.getColor(R.color.color_4B8DFF))
            storageDialog.getNegativeButton()?.setTextColor(resources.getColor(R.color.color_4B8DFF))
            storageDialog.show()
            storageDialog.getNegativeButton().setOnClickListener {
                storageDialog.dismiss()
            }
            storageDialog.getPositiveButton().setOnClickListener {
                storageDialog.dismiss()
                requestPermissions()
            }
        }
    }

    fun requestPermissions() {
        // Name and ID are read now, before the asynchronous request. The values passed to face
        // recognition are therefore the field contents at request time.
        val name = binding.etNameIdentification.text.toString()
        val idCard = binding.etIdcardIdentification.text.toString()
        PermissionSettingsHelper
            .with(ActivityStack.getTopActivity())
            .permission(
                permission
            )
            .request(object : OnPermissionCallback {
                // Explains why the camera and audio permissions are needed. The positive button
                // opens system settings and leaves this screen open; the negative button closes
                // this screen. The never flag is not checked.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (permissionDialog == null) {
                        permissionDialog =
                            Custom2btnDialog(mContext)
                    }
                    // Listeners are set again only when the dialog is not visible, so repeated
                    // denials do not stack dialogs.
                    if (permissionDialog?.isShowing() == false) {
                        permissionDialog?.setCanceledOnTouchOutside(false)
                        permissionDialog?.getContentView()?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        permissionDialog?.showInfo(
                            "拍摄需要先打开摄像头和录音权限哦~",
                            "去设置",
                            "取消"
                        )
                        permissionDialog?.getPositiveButton()?.setOnClickListener {
                            SettingsPageLauncher(mContext).open()
                            permissionDialog?.dismiss()
                        }
                        permissionDialog?.getNegativeButton()?.setOnClickListener {
                            permissionDialog?.dismiss()
                            finish()
                        }
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant does nothing; face capture starts only when all four
                    // permissions are granted.
                    if (allGranted) {
                        val intent =
                            Intent(
                                mContext,
                                MyFaceRecognitionActivity::class.java
                            )
                        intent.putExtra("username", name)
                        intent.putExtra("idcard", idCard)
                        // These values come from the last getLinkedPhone reply, or are the
                        // defaults 1 and the blink prompt.
                        intent.putExtra("action", faceAction)
                        intent.putExtra("actionStr", faceActionStr)
                        startActivity(intent)
                    }
                }

            })
    }

    /**
     * 获取关联的手机号码
     */
    fun getLinkedPhone(name: String, identification: String) {
        // The spinner shows and the button is disabled to block a double submit. Both are undone
        // in onAfter.
        dialog?.show()
        binding.btIdentification.isEnabled = false
        ApiClient.getInstance().create(UserApi::class.java).faceAuthPhone(name, identification)?.enqueue(object :
            HttpCallback<BaseEntity<LinkedPhoneEntity?>?>() {
            override fun onSuc(response: BaseEntity<LinkedPhoneEntity?>?) {
                var msgList: List<String>? = null
                // auth_status chooses the outcome. A value of 4 or 0 opens the result screen and
                // closes this one. A value of 1 shows a notice whose button closes this screen. A
                // value of 2 or -1 either shows the server message or moves straight to the submit
                // step. Any other value, or a null response, changes nothing.
                when (response?.data?.auth_status) {
                    4, 0 -> {
                        startActivity(
                            Intent(
                                mContext,
                                VerifiedResultActivity::class.java
                            )
                        )
                        finish()
                    }
                    1 -> {
                        if (authedDialog == null) {
                            authedDialog =
                                MessageDialog.create(mContext).title("提醒")
                                    .buttonText("好的")
                                    .buttonTextColor(resources.getColor(R.color.color_4B8DFF)).onButtonClick { v ->
                                        authedDialog?.dismiss()
                                        finish()
                                    }
                        }
                        // Content is set on every call because the dialog may be reused from an
                        // earlier reply.
                        authedDialog?.setContent(response?.data?.message)
                        authedDialog?.show()
                    }
                    2, -1 -> {
                        // With a non-empty message, the server text is shown first and the phone
                        // list waits for the positive button. With an empty message, the form
                        // moves straight into the submit step.
                        if (!TextUtils.isEmpty(response?.data?.message)) {
                            if (cusDialog == null) {
                                cusDialog =
                                    Custom2btnDialog(
                                        mContext
                                    )
                                cusDialog?.setCanceledOnTouchOutside(false)
                                cusDialog?.getContentView()?.setGravity(Gravity.CENTER)
                                cusDialog?.getContentView()?.setTypeface(
                                    Typeface.defaultFromStyle(
                                        Typeface.NORMAL
                                    )
                                )
                                cusDialog?.getPositiveButton()
                                    ?.setTextColor(resources.getColor(R.color.color_4B8DFF))
                                cusDialog?.getNegativeButton()
                                    ?.setTextColor(resources.getColor(R.color.color_4B8DFF))
                                // Set only when the dialog is first built, because it does not
                                // depend on the reply. It opens the support chat and does not
                                // finish this screen.
                                cusDialog?.getNegativeButton()?.setOnClickListener {
                                    cusDialog?.dismiss()
                                    val liveHelper =
                                        LiveHelper
                                    liveHelper.openChatActivity(
                                        mContext
                                    )
                                }
                            }
                            cusDialog?.showInfo(
                                response?.data?.message,
                                "确定",
                                "联系客服"
                            )
                            cusDialog?.show()
                            // Set again on every reply because it captures this response's phones;
                            // an earlier listener would show stale numbers. This branch leaves the
                            // button label unchanged, so the next click queries again.
                            cusDialog?.getPositiveButton()?.setOnClickListener {
                                cusDialog?.dismiss()
                                if (!TextUtils.isEmpty(response?.data?.phones)) {
                                    // Phones arrive as one newline-separated string: "a\nb"
                                    // becomes the two entries a and b.
                                    msgList = response?.data?.phones?.split("\n")
                                    showPhoneList(msgList)
                                } else {
                                    // Clears a list left from an earlier query before the
                                    // no-linked-phone notice is shown.
                                    if (adapter.itemCount > 0) {
                                        showPhoneList(null)
                                    }
                                    binding.nolinkPhoneIdentification.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // From here the button submits through commitInfo. Both fields are
                            // locked, so the submitted identity matches the one just queried.
                            binding.btIdentification.text = "提交认证信息"
                            binding.etNameIdentification.isEnabled = false
                            binding.etIdcardIdentification.isEnabled = false
                            if (!TextUtils.isEmpty(response?.data?.phones)) {
                                msgList = response?.data?.phones?.split("\n")
                                if (msgList?.isNotEmpty() == true) {
                                    showPhoneList(msgList)
                                }else{
                                    binding.nolinkPhoneIdentification.visibility = View.VISIBLE
                                    // 按钮闪动
                                    binding.btIdentification.startAnimation(animation)
                                    // Stops the blink after 1000 ms, which is one 500 ms fade-out
                                    // plus one 500 ms fade-in.
                                    MainThreadExecutor.getInstance()
                                        .postDelayed({binding.btIdentification.clearAnimation()}, 1000L)
                                }
                            } else {
                                if (adapter.itemCount > 0) {
                                    showPhoneList(null)
                                }
                                binding.nolinkPhoneIdentification.visibility = View.VISIBLE
                                // 按钮闪动
                                binding.btIdentification.startAnimation(animation)
                                MainThreadExecutor.getInstance()
                                    .postDelayed({binding.btIdentification.clearAnimation()}, 1000L)
                            }
                            // Set only in this branch. commitInfo and requestPermissions read them
                            // later, and missing values fall back to 1 and the blink prompt.
                            faceAction = response?.data?.action ?: 1
                            faceActionStr = response?.data?.action_str ?: "请眨眼"
                        }
                    }
                }
            }

            override fun onFail(
                call: retrofit2.Call<BaseEntity<LinkedPhoneEntity?>?>?,
                t: Throwable?,
                httpCode: Int
            ) {
            }

            override fun onOtherRet(response: BaseEntity<LinkedPhoneEntity?>?, ret: Int) {

            }

            // Restores the spinner and button state that were set when the request started.
            override fun onAfter() {
                dialog?.dismiss()
                binding.btIdentification.isEnabled = true
            }

        })
    }

    /**
     * Submits the locked name and ID with the stored faceAction and an empty fourth argument. An
     * is_auth of 1 shows the server message in authedDialog. Any other value opens
     * IdentificationFinishActivity, and this screen stays open.
     */
    fun commitInfo() {
        dialog?.show()
        binding.btIdentification.isEnabled = false
        val userName = binding.etNameIdentification.text.toString()
        val identification = binding.etIdcardIdentification.text.toString()
        ApiClient.getInstance().create(
            UserApi::class.java
        )
            .faceAuth(
                userName,
                identification,
                faceAction,
                ""
            )?.enqueue(object : HttpCallback<BaseEntity<LinkedPhoneEntity>>() {
                override fun onSuc(response: BaseEntity<LinkedPhoneEntity>?) {
                    // is_auth must be exactly 1; a null or any other value takes the else branch.
                    if (response?.data?.is_auth != null && response.data?.is_auth == 1) {
                        if (authedDialog == null) {
                            authedDialog =
                                MessageDialog.create(mContext).title("提醒")
                                    .buttonText("好的")
                                    .buttonTextColor(resources.getColor(R.color.color_4B8DFF)).onButtonClick { v ->
                                        authedDialog?.dismiss()
                                        // Posted before finishing so that bus subscribers can
                                        // react. This activity's own onEvent(StatusHolder) also
                                        // finishes while it is registered.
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

                override fun onFail(
                    call: retrofit2.Call<BaseEntity<LinkedPhoneEntity>>?,
                    t: Throwable?,
                    httpCode: Int
                ) {
                }

                override fun onOtherRet(response: BaseEntity<LinkedPhoneEntity>?, ret: Int) {

                }

                override fun onAfter() {
                    dialog?.dismiss()
                    binding.btIdentification.isEnabled = true
                }

            })
    }

    /**
     * A non-empty list shows the dotted line, heading and list and hides the no-phone notice. A
     * null or empty list hides those three views, shows the notice and passes null to the adapter.
     */
    fun showPhoneList(data: List<String>?) {
        if (data?.isNotEmpty() == true) {
            binding.dottedLineIdentification.visibility = View.VISIBLE
            binding.linkPhoneIdentification.visibility = View.VISIBLE
            binding.rvIdentification.visibility = View.VISIBLE
            binding.nolinkPhoneIdentification.visibility = View.GONE
            adapter.setData(data)
        } else {
            binding.dottedLineIdentification.visibility = View.GONE
            binding.linkPhoneIdentification.visibility = View.GONE
            binding.rvIdentification.visibility = View.GONE
            binding.nolinkPhoneIdentification.visibility = View.VISIBLE
            adapter.setData(null)
        }
    }

}
