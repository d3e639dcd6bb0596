/*
 * Shows a screen for when the phone number or third-party account being bound is already tied to
 * another account, using a BindInfoEntity read from the "beanData" extra. init fills the views
 * from that entity and wires the buttons. The user can log in to that other account
 * (onLoginClick), unbind it (onRelieveClick → relieveBind, behind a confirm dialog unless
 * has_other_login is 1), or bind here (onBindClick → bind for a phone, bindThird for a third-party
 * account). infoEntity, progressDialog and bindPhoneStatus are shared across these handlers.
 * finish reports the outcome either as a bus event or as an activity result. The activity is
 * registered on the app bus from init until onDestroy.
 */
package com.ixtavik.forum.activity.login

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.api.LoginApi
import app.dao.DaoProvider
import app.model.LoginStatusEvent
import app.model.LoginSuccessEvent
import app.model.StringPair
import app.setting.SettingManager
import app.share.dialog.ProgressDialogFactory
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.LoginActivity
import com.ixtavik.forum.databinding.ActivityBindExceptionBinding
import com.ixtavik.forum.entity.login.v5_0.BindInfoEntity
import com.ixtavik.forum.js.system.SystemCookieUtil
import com.ixtavik.forum.util.AccountManager
import com.ixtavik.forum.wedgit.dialog.CustomDialog
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent
import com.wangjing.dbhelper.model.UserDataEntity
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.StringUtils2
import com.wangjing.utilslibrary.ViewUtil
import http.HttpCallback
import image2.ImageLoader
import image2.ImageOptions
import account.ThirdPartyLoginApi
import net.ApiClient
import retrofit2.Call
import session.UserManager
import java.util.HashMap

class BindExceptionActivity : BaseActivity() {
    /**
     * Inflated on first access through the provider, so the first use of binding in init creates
     * the view binding.
     */
    val binding: ActivityBindExceptionBinding by lazy(BindExceptionActivityBindingProvider(this))

    /**
     * Stays null until init runs. Every reader uses safe calls with "" or 0 defaults, so a missing
     * entity or field gives empty values instead of throwing.
     */
    var infoEntity: BindInfoEntity? = null
    var confirmDialog: CustomDialog? = null
    /**
     * Created only at the end of init. If init returns early, it stays null and the ?. calls on it
     * do nothing.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Only a successful bind() sets this to 1. bindThird and relieveBind leave it at 0, so finish
     * reports bindSuccess = false after them.
     */
    var bindPhoneStatus = 0 // 0取消了手机号 1成功换绑手机号
    //解绑参数
    var maxNum = 0 //最大解绑次数
    /**
     * Remaining overwrite count, computed in init as maxNum minus unbind_num and clamped so it
     * never goes below 0.
     */
    var overNum = 0
    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * 登录
     */
    fun onLoginClick(view: View) {
        // A non-empty umeng_record_id takes priority: it opens one-click login regardless of
        // thirdPartyType or phone.
        val alicode = infoEntity?.umeng_record_id ?: ""

        if (!TextUtils.isEmpty(alicode)) {
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra("fill_account", false)
            intent.putExtra("check_login", false)
            intent.putExtra("isOneClick", true)
            startActivity(intent)

        } else {
            // 没有
            val thirdPartyType = infoEntity?.thirdPartyType ?: ""
            if (!TextUtils.isEmpty(thirdPartyType)) {
                // 第三方
                val intent = Intent(mContext, LoginActivity::class.java)
                intent.putExtra("fill_account", false)
                intent.putExtra("check_login", false)
                // Only the exact value "wechat" sets isWx. Any other non-empty type falls back to
                // password login.
                if ((infoEntity?.thirdPartyType ?: "") == "wechat") {
                    intent.putExtra("isWx", true)
                } else {
                    intent.putExtra("isPwd", true)
                }
                startActivity(intent)
            } else {
                // 手机号
                val intent = Intent(mContext, LoginSmsActivity::class.java)
                // Passed through unchanged, so a value containing '*' reaches LoginSmsActivity as
                // is.
                val phone = infoEntity?.phone ?: ""
                intent.putExtra("phone", phone)
                intent.putExtra("fill_account", false)
                startActivity(intent)
            }

        }

    }

    fun onRelieveClick(view: View) {
        // A missing has_other_login counts as 0, so the user must confirm in the dialog before
        // unbinding.
        val hasOtherLogin = infoEntity?.has_other_login ?: 0
        if (hasOtherLogin == 1) { //有其他登录方式
            relieveBind()
        } else {
            showConfirmDialog()
        }
    }

    fun onBindClick(view: View) {
        val thirdPartyType = infoEntity?.thirdPartyType ?: ""
        // An empty thirdPartyType marks the phone flow, the same test used in init and
        // relieveBind.
        if (TextUtils.isEmpty(thirdPartyType)) {
            bind()
        } else {
            bindThird()
        }
    }

    fun onCancelDialogClick(view: View) {
        confirmDialog?.dismiss()
    }

    /**
     * relieveBind only enqueues the request and shows its own progress dialog, so dismissing the
     * confirm dialog right after does not wait for the result.
     */
    fun onConfirmOverwriteClick(view: View) {
        relieveBind()
        confirmDialog?.dismiss()
    }

    override fun setAppTheme() {
    }

    override fun finish() {
        // When the flag is true, the outcome goes out as a bus event carrying tag, functionName
        // and bindSuccess. Otherwise result code 109 is set. This branch also runs when init
        // finishes early with a null entity, which takes the setResult path.
        if (infoEntity?.webview_bind_phone == true){
            val event = QfH5_JumpBindMobileEvent(infoEntity?.tag ?: "")
            // bindPhoneStatus is only ever 0 or 1 here, so one of the two branches always sets
            // bindSuccess.
            when (bindPhoneStatus) {
                1 -> { // 成功了
                    event.bindSuccess = true
                }
                0 -> { // 取消了
                    event.bindSuccess = false
                }
            }
            event.functionName = infoEntity?.functionName ?: ""
            MyApplication.getBus().post(event)
        }else{
            setResult(109)
        }
        // Called last, so the event or result is posted before the activity closes. setResult must
        // come before super.finish for the caller to receive it.
        super.finish()
    }

    /**
     * 手机号换绑
     */
    fun bind() {
        // The dialog is shown before enqueueing. onAfter dismisses it, so it closes on success, on
        // another ret value, or on failure.
        progressDialog?.setMessage("绑定中...")
        progressDialog?.show()
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = infoEntity?.phone_code ?: ""
        // A missing bindType falls back to 3.
        map["type"] = infoEntity?.bindType ?: 3

        // A phone value containing '*' is left out of the request map entirely, while code and
        // umeng_record_id are always sent.
        if (!(infoEntity?.phone ?: "").contains("*")){
            map["phone"] = infoEntity?.phone ?: ""
        }
        map["umeng_record_id"] = infoEntity?.umeng_record_id ?: ""
        ApiClient.getInstance().create<LoginApi>(LoginApi::class.java).changeMobile(map)
                .enqueue(object : HttpCallback<BaseEntity<String>>() {
                    override fun onAfter() {
                        progressDialog?.dismiss()
                    }

                    // The local user record gets the new phone. country and intelcode are copied
                    // only when open_national is true and are blanked otherwise. Stored user info
                    // and cookies are then cleared, and LoginStatusEvent is posted before the
                    // screen closes.
                    override fun onSuc(response: BaseEntity<String>?) {

                        val entity: UserDataEntity = UserManager.getInstance().getUserDataEntity()
                        entity.phone = infoEntity?.phone ?: ""
                        if (infoEntity?.open_national == true) {
                            entity.country = infoEntity?.country ?: ""
                            entity.intelcode = infoEntity?.phonePrefix ?: ""
                        } else {
                            entity.country = ""
                            entity.intelcode = ""
                        }
                        DaoProvider.getLegacyUserDataHelper().update(entity)
                        SettingManager.getInstance().clearUserInfo()
                        SystemCookieUtil.removeCookie()
                        val bus = MyApplication.getBus()
                        bus.post(
                                LoginStatusEvent()
                        )
                        Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show()
                        // Must be set before finish(), because finish reads it to build the bus
                        // event.
                        bindPhoneStatus =  1
                        finish()
                    }

                    override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {}
                    override fun onFail(
                            call: Call<BaseEntity<String>>?,
                            t: Throwable?,
                            httpCode: Int
                    ) {
                    }
                })
    }

    /**
     * Sends type, thirdBindType (default 0), openId, unionId and nickname. Unlike bind, it shows
     * no progress dialog.
     */
    fun bindThird() {
        val thirdPartyType: String = infoEntity?.thirdPartyType ?: ""
        ThirdPartyLoginApi().bindThirdParty(
                thirdPartyType,
                (infoEntity?.thirdBindType ?: 0),
                (infoEntity?.openId ?: ""),
                (infoEntity?.unionId ?: ""), (infoEntity?.nickname
                ?: ""), object : HttpCallback<BaseEntity<String?>?>() {
            override fun onAfter() {}

            // Clears the login state and posts a StringPair of nickname and type on the bus, then
            // closes. bindPhoneStatus stays 0.
            override fun onSuc(response: BaseEntity<String?>?) {
                AccountManager.clearLoginState()
                MyApplication.getBus().post(
                        StringPair(
                                infoEntity?.nickname ?: "",
                                thirdPartyType
                        )
                )
                Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onOtherRet(response: BaseEntity<String?>?, ret: Int) {}
            override fun onFail(
                    call: Call<BaseEntity<String?>?>?,
                    t: Throwable,
                    httpCode: Int
            ) {
            }
        })
    }

    /**
     * The bus registration comes first, so onDestroy's unregister also matches when the entity is
     * missing and init returns early.
     */
    override fun init(savedInstanceState: Bundle?) {
        MyApplication.getBus().register(this)
        ViewUtil.setRoundBackground(binding.bindBtBindexception, Color.parseColor("#884B8DFF"), DensityUtil.dp2px(mContext, 22.5f))
        val data = intent.getSerializableExtra("beanData")
        // A null extra gives null. A Serializable of another type would throw ClassCastException
        // at this cast.
        infoEntity = data as BindInfoEntity?
        if (infoEntity == null) {
            Toast.makeText(mContext, "数据不能为空", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        if (TextUtils.isEmpty(infoEntity?.thirdPartyType ?: "")) { //手机号
            binding.conBindexception.text = "当前手机号  ${StringUtils2.formatPhone("${infoEntity?.phone}")}  已绑定其他账号"
        } else { //三方
            if (TextUtils.isEmpty(infoEntity?.nickname ?: "")){
                binding.conBindexception.text = "当前三方账号已绑定其他账号"
            }else{
                binding.conBindexception.text = "当前三方账号  ${infoEntity?.nickname}  已绑定其他账号"
            }
        }

        ImageLoader.loadUrlWithOptions(
                binding.avatarBindexception,
                infoEntity?.avatar ?: "",
                ImageOptions.emptyBuilder().placeholderRes(R.mipmap.ic_default_icon).errorRes(R.mipmap.ic_default_icon).build()
        )

        binding.usernameBindexception.text = infoEntity?.username ?: ""
        binding.logintimeBindexception.text = "上次登录 ${infoEntity?.login_time} "
        binding.forumBindexception.text = "帖子: ${infoEntity?.thread_num} "
        binding.circleBindexception.text = "圈子: ${infoEntity?.side_num} "
        binding.classificationBindexception.text = "分类信息: ${infoEntity?.fenlei_num} "
        binding.balanceBindexception.text = "余额: ${infoEntity?.cash} "
        binding.rewardBindexception.text = "奖励金: ${infoEntity?.encourage} "
        binding.registtimeBindexception.text = "注册时间：${infoEntity?.reg_time} "

        //解绑参数
        maxNum = infoEntity?.unbind_max_num ?: 0 //最大解绑次数
        // Example: unbind_max_num 3 and unbind_num 1 give 2 remaining. unbind_num 5 gives -2,
        // which the next check clamps to 0.
        overNum = maxNum - (infoEntity?.unbind_num ?: 0)
        if (overNum < 0) {
            overNum = 0
        }

        val thirdPartyType = infoEntity?.thirdPartyType ?: ""
        val span: Spanned
        // The two spans differ only in the noun (phone number vs third-party account). Both show
        // maxNum and overNum.
        span = if (TextUtils.isEmpty(thirdPartyType)) {
            Html.fromHtml("<font color='#999999'>每个手机号仅可覆盖绑定</font><font color='#4B8DFF'>${maxNum}</font><font color='#999999'>次，剩余</font><font color='#4B8DFF'>${overNum}</font><font color='#999999'>次</font>")
        } else {
            Html.fromHtml("<font color='#999999'>每个三方账号仅可覆盖绑定</font><font color='#4B8DFF'>${maxNum}</font><font color='#999999'>次，剩余</font><font color='#4B8DFF'>${overNum}</font><font color='#999999'>次</font>")
        }
        binding.desBindexception.text = span

        // With no overwrites left, the relieve button is disabled and given the same background
        // colour init applies to the bind button.
        if (overNum == 0) {
            binding.relieveBindexception.isEnabled = false
            ViewUtil.setRoundBackground(
                    binding.relieveBindexception,
                    Color.parseColor("#884B8DFF"),
                    DensityUtil.dp2px(mContext, 22.5f)
            )
        }

        binding.backBindexception.setOnClickListener {
            onCloseClick(it)
        }
        binding.loginBindexception.setOnClickListener {
            onLoginClick(it)
        }
        binding.relieveBindexception.setOnClickListener {
            onRelieveClick(it)
        }
        binding.bindBtBindexception.setOnClickListener {
            onBindClick(it)
        }
        // The null check means one dialog instance is reused by bind and relieveBind.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    /**
     * Bus subscriber. Any LoginSuccessEvent closes this screen, still going through finish's
     * reporting.
     */
    fun onEvent(event: LoginSuccessEvent) {
        finish()
    }

    /**
     * 解绑当前账号
     */
    fun relieveBind() {
        // Every key is always present because each value falls back to "". The server receives
        // both phone and third-party fields whichever flow is active.
        val map: MutableMap<String, Any?> = HashMap()
        map["user_id"] = infoEntity?.user_id ?: ""
        map["thirdPartyType"] = infoEntity?.thirdPartyType ?: ""
        map["openId"] = infoEntity?.openId ?: ""
        map["unionId"] = infoEntity?.unionId ?: ""
        map["phone"] = infoEntity?.phone ?: ""
        map["phone_code"] = infoEntity?.phone_code ?: ""
        map["umeng_record_id"] = infoEntity?.umeng_record_id ?: ""
        progressDialog?.setMessage("解绑中...")
        progressDialog?.show()
        ApiClient.getInstance().create<LoginApi>(LoginApi::class.java).unbindPlatformUser(map)
                .enqueue(object : HttpCallback<BaseEntity<String?>?>() {
                    override fun onAfter() {
                        progressDialog?.dismiss()
                    }

                    // Clears the login state. In the phone flow it also wipes phone, country and
                    // intelcode from the stored user record. It then flips the buttons: bind is
                    // enabled with the solid background, and relieve is disabled so the unbind
                    // cannot be repeated.
                    override fun onSuc(response: BaseEntity<String?>?) {
                        AccountManager.clearLoginState()
                        if (TextUtils.isEmpty(infoEntity?.thirdPartyType)) { //手机号
                            val entity: UserDataEntity = UserManager.getInstance().getUserDataEntity()
                            entity.phone = ""
                            entity.country = ""
                            entity.intelcode = ""
                            DaoProvider.getLegacyUserDataHelper().update(entity)
                        }
                        binding.bindBtBindexception.isEnabled = true
                        ViewUtil.setRoundBackground(
                                binding.bindBtBindexception,
                                Color.parseColor("#4B8DFF"),
                                DensityUtil.dp2px(mContext, 22.5f)
                        )
                        binding.relieveBindexception.isEnabled = false
                        ViewUtil.setRoundBackground(
                                binding.relieveBindexception,
                                Color.parseColor("#884B8DFF"),
                                DensityUtil.dp2px(mContext, 22.5f)
                        )
                        Toast.makeText(mContext, "解绑成功，点击下方按钮即可绑定账号~", Toast.LENGTH_LONG).show()
                        // overNum itself is not decremented; only the label shows one fewer. For
                        // example, 2 remaining is displayed as 1. The label is left untouched when
                        // overNum is already 0.
                        if (overNum > 0) {
                            val span: Spanned
                            val thirdPartyType = infoEntity?.thirdPartyType ?: ""
                            span = if (TextUtils.isEmpty(thirdPartyType)) {
                                Html.fromHtml("<font color='#999999'>每个手机号仅可覆盖绑定</font><font color='#4B8DFF'>${maxNum}</font><font color='#999999'>次，剩余</font><font color='#4B8DFF'>${overNum - 1}</font><font color='#999999'>次</font>")
                            } else {
                                Html.fromHtml("<font color='#999999'>每个三方账号仅可覆盖绑定</font><font color='#4B8DFF'>${maxNum}</font><font color='#999999'>次，剩余</font><font color='#4B8DFF'>${overNum - 1}</font><font color='#999999'>次</font>")
                            }
                            binding.desBindexception.text = span
                        }
                    }

                    override fun onOtherRet(response: BaseEntity<String?>?, ret: Int) {}
                    override fun onFail(
                            call: Call<BaseEntity<String?>?>?,
                            t: Throwable?,
                            httpCode: Int
                    ) {
                    }
                })
    }

    fun showConfirmDialog() {
        // Built once and reused. The username in the message is captured at first build.
        if (confirmDialog == null) {
            confirmDialog = CustomDialog.DialogBuilder(mContext)
                    .setLayout(R.layout.dialog_custom)
                    .setTheme(R.style.DialogTheme)
                    .setText(R.id.content, "账号  ${infoEntity?.username}  已无其他相关账号绑定，若无账号密码将无法登录，请谨慎操作！", 17, Color.parseColor("#222222"), false)
                    .setCancelable(false)
                    .setNegativeButton(R.id.cancel, "我再想想", 17, Color.parseColor("#222222"), false) { view -> onCancelDialogClick(view) }
                    .setPositiveButton(R.id.ok, "确认覆盖", 17, Color.parseColor("#4B8DFF"), false) { view -> onConfirmOverwriteClick(view) }
                    .build()
        }
        confirmDialog?.show()
    }
}
