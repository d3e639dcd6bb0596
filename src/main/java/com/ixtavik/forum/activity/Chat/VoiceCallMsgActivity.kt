/*
 * Shows an incoming voice-call screen for one chat message. A looping ringtone plays while the
 * screen is resumed, and a one-second timer counts toward a 50-second timeout. The "data" extra is
 * JSON that supplies the caller's avatar, nickname and uid, plus a showData object with a title
 * and optional yes_url and no_url. Refusing, answering, pressing back, timing out and being
 * destroyed all end in saveMsg, which rewrites the cached message's content and tells chat screens
 * to refresh. msgSaved stops back and destroy from replacing a text that an earlier path already
 * wrote.
 */
package com.ixtavik.forum.activity.Chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import app.live3.EventHandler
import app.live3.TimerUtils
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityVoicecallBinding
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity
import com.quadalio.qfim.core.ImManager
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent
import com.qianfanyun.base.util.ImageLoadUtil
import im.cache.ImMessageCache
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.Timer

class VoiceCallMsgActivity: BaseActivity() {
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Grows by 1000 in tickHandler on each timer tick; null counts as zero.
     */
    var elapsedMillis: Long? = null
    /**
     * Set once the count passes 50 seconds, after which the timer callback stops posting ticks.
     */
    var timedOut = false
    var ringTimer: Timer? = null
    /**
     * Set by saveMsg, so later back or destroy handling leaves the already chosen content in
     * place.
     */
    var msgSaved = false
    // Inflates the binding through its static inflate method, then attaches the root as content view
    val binding: ActivityVoicecallBinding by lazy {
        val viewBinding = ActivityVoicecallBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityVoicecallBinding
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }
    var msgId = ""
    var toEaseId = ""

    override fun init(savedInstanceState: Bundle?) {
        try {
            // The player has to exist before onResume starts it, because onResume, onPause and
            // onDestroy all use it without a check.
            mediaPlayer = MediaPlayer.create(this, R.raw.outgoing);
            mediaPlayer.setLooping(true);
            msgId = intent.getStringExtra("msgId") ?: ""
            // Each timer tick is handed to tickHandler, so counting and finish run on the looper
            // that the handler was built on.
            ringTimer = TimerUtils.startTimer(1000, object : EventHandler {
                override fun onStateChanged() {
                    if (!timedOut){
                        tickHandler.sendEmptyMessage(1)
                    }
                }

            })
            val data = intent.getStringExtra("data")
            // A missing extra parses an empty string; a parse or lookup failure anywhere in this
            // try is only logged and leaves the screen partly filled.
            val jsonObject = JSON.parseObject(data ?: "")
            val showData = jsonObject.getJSONObject("showData")
            val avatar = jsonObject.getString("from_avatar")
            // Loads the avatar blurred with radius 8 and uses it as the root background once it is
            // ready.
            Glide.with(this).load(avatar ?: "").dontAnimate().apply(RequestOptions.bitmapTransform(BlurTransformation(8))).into(object :
                SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    binding.root.background = resource
                }

            })
            binding.title.setText(showData.getString("title"))
            ImageLoadUtil.loadImage(binding.avatar, avatar ?: "", R.mipmap.icon_default_avatar)
            binding.username.setText(jsonObject.getString("from_nickname"))
            toEaseId = intent.getStringExtra("toEaseId")?:""
            binding.refusedLayout.setOnClickListener {
                // With a no_url, refusing opens that page; otherwise it opens a one-to-one chat
                // (chatType 1) with the caller's uid, nickname and avatar.
                if (!TextUtils.isEmpty(showData.getString("no_url"))){
                    SystemWebviewActivity.jump(this,showData.getString("no_url"))
                }else{
                    val intent = Intent(mContext,ChatActivity::class.java)
                    intent.putExtra("uid", jsonObject.getString("from_uid"))
                    intent.putExtra("nickname", jsonObject.getString("from_nickname"))
                    intent.putExtra("headimagename", avatar)
                    intent.putExtra("chatType", 1)
                    startActivity(intent)
                }
                // The refusal text is recorded after navigation starts and before the screen
                // closes.
                saveMsg(msgId,"已拒绝对方呼叫",toEaseId)
               finish()
            }
            binding.answerLayout.setOnClickListener {
                // Answering opens yes_url only when it is present, but the answered text is always
                // recorded.
                if (!TextUtils.isEmpty(showData.getString("yes_url"))){
                    SystemWebviewActivity.jump(this,showData.getString("yes_url"))
                }
                saveMsg(msgId,"已接听对方呼叫",toEaseId)
                finish()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {
        // Leaving with back before any choice is recorded as the caller having cancelled.
        if (!msgSaved) saveMsg(msgId, "对方已取消呼叫", toEaseId)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Stops ticks before saving and releasing the player.
        ringTimer?.cancel()
        if (!msgSaved) saveMsg(msgId, "对方已取消呼叫", toEaseId)
        mediaPlayer.stop()
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer.start()
    }

    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }

    val tickHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only the tick message is handled. After tick 50 the count is exactly 50000, which is
            // not over the limit; tick 51 makes it 51000, so the call ends after about 51 seconds.
            if (msg.what == 1) {
                elapsedMillis = (elapsedMillis ?: 0L) + 1000
                if ((elapsedMillis ?: 0L) > 50000){
                    timedOut = true
                    ringTimer?.cancel()
                    saveMsg(msgId, "对方已取消呼叫", toEaseId)
                   finish()
                }
            }

        }
    }

    /**
     * Loads the message by id, replaces its content with con, writes it back to the cache,
     * refreshes it in ImManager and posts a RefreshChatEvent keyed by to_uid and msgId.
     */
    fun saveMsg(msgId: String, con: String, to_uid: String) {
        msgSaved = true
        val imMessage = ImMessageCache.getMessageById(msgId)
        imMessage.setContent(con)
        ImMessageCache.updateMessage(imMessage)
        ImManager.refreshMessage(imMessage)
        MyApplication.getBus().post(RefreshChatEvent(to_uid, msgId))
    }
}
