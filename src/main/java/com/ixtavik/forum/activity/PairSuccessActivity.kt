/*
 * Match-success screen. It reads the other user's details from intent extras, loads both avatars
 * and shows an HTML line with the nickname in bold. The say-hi button sends a login-less user to
 * LoginActivity. Otherwise it calls the sayHi API when openJiaoyouAdvanced is 1, or else opens
 * ChatActivity with the extras passed on. The back and pair buttons both just finish.
 */
package com.ixtavik.forum.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.api.MeetApi
import app.image.BitmapUtils2
import app.setting.SettingManager
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.Chat.ChatActivity
import com.ixtavik.forum.databinding.ActivityPairsuccessBinding
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.util.ImageLoadUtil
import com.wangjing.utilslibrary.ClickUtils
import http.HttpCallback
import net.ApiClient
import retrofit2.Call
import session.UserManager

/**
 * @className PairSuccessActivity
 * @Description 匹配成功
 */
class PairSuccessActivity : BaseActivity() {
    /**
     * Stays 0 when the "uid" extra is absent. It is sent to sayHi as an int and to ChatActivity as
     * a string.
     */
    var uid = 0
    var nickname: String? = null
    var userAvater: String? = null
    var isJoin = 0
    var age: String? = null
    var distance: String? = null
    var height: String? = null

    // the binding's static factory is looked up by name
    val binding by lazy { (ActivityPairsuccessBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as ActivityPairsuccessBinding).run {
        initExtraViews()
        setContentView(root); this
    } }

    override fun setAppTheme() {}

    override fun init(savedInstanceState: Bundle?) {
        uid = intent.getIntExtra("uid", 0)
        nickname = intent.getStringExtra("name")
        userAvater = intent.getStringExtra("avatar")
        isJoin = intent.getIntExtra("isJoin", 0)
        age = intent.getStringExtra("age")
        distance = intent.getStringExtra("distance")
        height = intent.getStringExtra("height")
        // The own avatar comes from the logged-in user's faceurl and the other one from the
        // "avatar" extra; both go through escapePath before loading.
        ImageLoadUtil.loadImage(binding.ivMyPairsuccess, BitmapUtils2.escapePath(UserManager.getInstance().faceurl))
        ImageLoadUtil.loadImage(binding.ivOtherPairsuccess, BitmapUtils2.escapePath(userAvater))
        // nickname is escaped before it is inserted into the HTML, and shows as empty if the
        // extra is absent.
        val htmlString = resources.getString(R.string.you_and) + " <b><font>${Html.escapeHtml(nickname.orEmpty())}</font></b> " + resources.getString(R.string.double_like)
        binding.tvDesPairsuccess.text = Html.fromHtml(htmlString)
        binding.rlBackPairsuccess.setOnClickListener(this::onBackClick)
        binding.llSayhiPairsuccess.setOnClickListener(this::onChatClick)
        binding.btPairPairsuccess.setOnClickListener(this::onCloseClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onChatClick(view: View) {
        // Drops repeated taps that come too quickly after the last one.
        if (ClickUtils.isFastClick()) return
        if (!UserManager.getInstance().isLogin()) {
            startActivity(Intent(mContext, LoginActivity::class.java))
            return
        }
        // With the advanced setting equal to 1, a greeting is sent through the API and no chat
        // screen opens.
        if (SettingManager.getInstance().openJiaoyouAdvanced == 1) {
            // 打招呼接口
            sendMsg()
            return
        }
        // Extras are renamed for ChatActivity: "name" becomes "nickname", "avatar" becomes
        // "headimagename" and isJoin becomes "is_join".
        val intent = Intent(mContext, ChatActivity::class.java)
        intent.putExtra("uid", uid.toString())
        intent.putExtra("nickname", nickname)
        intent.putExtra("headimagename", userAvater)
        intent.putExtra("isFromPaiFriend", true)
        intent.putExtra("is_join", isJoin)
        intent.putExtra("age", age)
        intent.putExtra("distance", distance)
        intent.putExtra("height", height)
        startActivity(intent)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    fun sendMsg() {
        val call = ApiClient.getInstance().create(MeetApi::class.java).sayHi(uid)
        // Only success gives feedback, a toast. Failures and other return codes pass silently.
        call?.enqueue(object : HttpCallback<BaseEntity<Any>>() {
            override fun onSuc(response: BaseEntity<Any>?) {
                Toast.makeText(mContext, resources.getString(R.string.sayhi_success), Toast.LENGTH_SHORT).show()
            }

            override fun onFail(call: Call<BaseEntity<Any>>?, t: Throwable?, httpCode: Int) {}
            override fun onOtherRet(response: BaseEntity<Any>?, ret: Int) {}
            override fun onAfter() {}
        })
    }
}
