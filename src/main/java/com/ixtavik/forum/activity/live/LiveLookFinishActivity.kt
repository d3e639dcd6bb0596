/*
 * Screen shown to a viewer when a live broadcast ends. It takes the host's username, avatar, view
 * count, follow state and uid from the intent extras and shows them. It offers follow, profile,
 * replay-list and back actions, with clicks reaching onClick through ButterKnife's @OnClick
 * binding. Following goes through UserApi only when a user is logged in, and otherwise opens
 * login. The replay-list and back actions open local-host live-list URLs through AppLinkRouter and
 * close this screen.
 */
package com.ixtavik.forum.activity.live

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.url.HostManager2
import app.api2.UserApi
import butterknife.ButterKnife
import butterknife.OnClick
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.LoginActivity
import com.ixtavik.forum.activity.My.PersonHomeActivity
import com.ixtavik.forum.databinding.ActivityLivelookfinishBinding
import com.ixtavik.forum.databinding.LayoutTopsapceStartliveProcessingBinding
import com.ixtavik.forum.util.AppLinkRouter
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.util.ImageLoadUtil
import com.qianfanyun.base.util.ScreenUtil
import com.qianfanyun.base.util.UserCountUtil
import http.HttpCallback
import net.ApiClient
import retrofit2.Call
import session.UserManager

class LiveLookFinishActivity : BaseActivity(), View.OnClickListener {
    private val binding by binding<ActivityLivelookfinishBinding>()

    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }

    /**
     * These are filled from the extras in init and read later by the click handlers and
     * followUser, so init has to run before any click.
     */
    private var username: String? = null
    private var avatar: String? = null
    private var looknum: String? = null
    private var isFollow = 0
    private var uid = 0

    override fun init(savedInstanceState: Bundle?) {
        val view = LayoutTopsapceStartliveProcessingBinding.bind(binding.root)

        // This binding links the @OnClick ids below to onClick, and the view binding above gives
        // the spacer view.
        ButterKnife.bind(this)
        try {
            val bundle: Bundle? = intent.extras
            username = bundle?.getString("username")
            avatar = bundle?.getString("avatar")
            looknum = bundle?.getString("looknum")
            // A value of 0 means the host is not followed yet and shows the follow button; any
            // other value hides it.
            isFollow = bundle?.getInt("isfollow") ?: 0
            uid = bundle?.getInt("uid") ?: -1
            val layoutParams =
                LinearLayout.LayoutParams(-1, -2)
            layoutParams.height = ScreenUtil.getStatusBarHeight(this)
            view.viewTopStartliveProcessing.layoutParams = layoutParams
            ImageLoadUtil.loadImage(findViewById(R.id.iv_avatar_livelookfinish), Uri.parse(this.avatar ?: ""), R.mipmap.icon_default_avatar_female)
            binding.tvNameLivelookfinish.text = username ?: ""
            // A missing count shows as "1", for example "1人看过" (one person has watched).
            binding.tvNumLivelookfinish.text = "${looknum ?: "1"}人看过"
            when (isFollow) {
                0 -> binding.btnFollowLivelookfinish.visibility = View.VISIBLE
                else -> binding.btnFollowLivelookfinish.visibility = View.GONE
            }
            // The label reads "<username>'s replay list"; a null username gives the text "null" in
            // the label.
            binding.btnGoReservetlist.text = "$username" + "的回放列表"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关注
     */
    public fun followUser() {
        // Only a logged-in user sends the follow request; otherwise the login screen opens.
        if (UserManager.getInstance().isLogin()) {
            val userApi = ApiClient.getInstance().create(UserApi::class.java)
            // The uid field is sent as a string.
            val call = userApi.followUser("${uid}", 1)
            call?.enqueue(object : HttpCallback<BaseEntity<String>>() {
                override fun onSuc(response: BaseEntity<String>?) {
                    // On success the app shows a "follow succeeded" toast, hides the follow button
                    // so it cannot be tapped again, and updates the stored count through
                    // UserCountUtil.
                    Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show()
                    binding.btnFollowLivelookfinish.visibility = View.GONE
                    UserCountUtil.updateCount(mContext, 2)
                }

                override fun onFail(call: Call<BaseEntity<String>>?, t: Throwable?, httpCode: Int) {

                }

                override fun onAfter() {

                }

                override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {

                }
            })
        } else {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
        }
    }

    @OnClick(
        R.id.tv_title,
        R.id.btn_back_livelookfinish,
        R.id.btn_user_livelookfinish,
        R.id.btn_follow_livelookfinish,
        R.id.btn_go_reservetlist
    )
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back_livelookfinish -> finish()
            R.id.btn_user_livelookfinish -> {
                // The profile screen gets the host uid as a string extra named "uid".
                val it = Intent(mContext, PersonHomeActivity::class.java)
                it.putExtra("uid", "$uid")
                startActivity(it)
            }
            R.id.btn_follow_livelookfinish -> followUser()
            R.id.btn_go_reservetlist -> {
                // The replay list is filtered by the host: for example uid 42 and username "a b"
                // give ...store-view/live/list?user_id=42&userName=a%20b. This screen then closes.
                AppLinkRouter.openUrl(
                    mContext,
                    HostManager2.getLocalHost() + "store-view/live/list?user_id=${uid}&userName=${Uri.encode(username)}",
                    false
                )
                finish()
            }
            R.id.btn_back_livelookfinish -> {
                // A screen opened from the live list with isFromLiveList true just closes and
                // returns there. Any other screen opens the general live list first and then
                // closes.
                if (intent != null && intent.hasExtra("isFromLiveList") && intent
                        .getBooleanExtra("isFromLiveList", false)
                ) {
                    finish()
                } else {
                    AppLinkRouter.openUrl(mContext, HostManager2.getLocalHost() + "store-view/live/list", false)
                    finish()
                }
            }
        }
    }
}
