/*
 * Shows a dating profile for the user id passed in the intent. It loads the profile from the meet
 * API into a vlayout-backed RecyclerView and fades the top bar in as the list scrolls. getData
 * keeps the response's ext block in extItem, and the chat, gift and unlock flows and chatUserId
 * all read from it. A successful unlock, and gift-result and reward events from the application
 * bus, call getData again, so the bus registration in init is paired with the unregister in
 * onDestroy.
 */
package com.ixtavik.forum.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.Chat.ChatActivity
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity
import com.ixtavik.forum.activity.adapter.DatingHomeAdapter
import com.ixtavik.forum.databinding.ActivityDatinghomeBinding
import com.ixtavik.forum.entity.home.DataEntity
import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity
import com.ixtavik.forum.entity.home.ExtItemEntity
import com.ixtavik.forum.entity.pai.PaiHiEntity
import com.ixtavik.forum.util.ActivityNavigator
import com.ixtavik.forum.util.DatingHiUtil
import com.ixtavik.forum.wedgit.dialog.MakeFriendDialog
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.gift.GiftResultEvent
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent
import com.qianfanyun.base.entity.gift.GiftSourceEntity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog
import com.wangjing.utilslibrary.ColorUtil
import screen.ScreenUtil
import http.HttpCallback
import net.ApiClient
import app.api.MeetApi
import retrofit2.Call
import session.UserManager

class DatingHomeActivity : BaseActivity() {
    /**
     * Created on first access, so every use of binding in init works without an explicit inflate
     * step here.
     */
    private val binding: ActivityDatinghomeBinding by lazy(DatingHomeActivityBindingProvider(this))
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var adapter: DatingHomeAdapter

    override fun setAppTheme() {

    }

    override fun init(savedInstanceState: Bundle?) {
        // Registered before the first load so the onEvent handlers below can start reloads; this
        // is undone in onDestroy.
        MyApplication.getBus().register(this)
        // A missing extra becomes an empty string, which getData still sends to getMeetProfile.
        userId = intent.getStringExtra("user_id") ?: ""
        val params = binding.spaceTop.layoutParams as LinearLayout.LayoutParams
        // Sets the spacer to the status bar height so the top bar's content sits below the status
        // bar.
        params.height = ScreenUtil.getStatusBarHeight(this)
        binding.spaceTop.layoutParams = params
        layoutManager = VirtualLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val viewPool = binding.recyclerView.recycledViewPool
        // The adapter shares this RecyclerView's view pool and the same VirtualLayoutManager used
        // for the scroll-distance math.
        adapter = DatingHomeAdapter(this, viewPool, layoutManager)
        binding.recyclerView.adapter = adapter
        addListener()
        // The loading view stays up until getData's callback dismisses it or switches it to a
        // failure state.
        mLoadingView.showLoading(false)
        getData()
        // The gift dialog opens once the profile has loaded, so toUid and targetId are known.
        if (intent.getBooleanExtra("isShowGift", false)) {
            showGiftOnLoad = true
        }
    }

    private fun addListener() {
        binding.backLayout.setOnClickListener {
            onBackPressed()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: a distance of 0 or less gives a transparent bar with no title, 225
                // fades both in halfway, and anything above 450 gives a solid white bar.
                if (getScollYDistance() <= 0) {
                    binding.topLayout.setBackgroundColor(Color.TRANSPARENT)
                    binding.title.visibility = View.GONE
                } else if (getScollYDistance() > 0 && getScollYDistance() <= 450) {
                    // The fraction of the 450-pixel fade range covered so far, for example 225 /
                    // 450 = 0.5.
                    val scale = getScollYDistance().toFloat() / 450
                    binding.topLayout.setBackgroundColor(ColorUtil.getColorByScale(ContextCompat.getColor(mContext, R.color.white), scale))
                    binding.title.setTextColor(ColorUtil.getColorByScale(ContextCompat.getColor(mContext, R.color.color_222222), scale))
                    binding.title.visibility = View.VISIBLE
                } else {
                    binding.topLayout.setBackgroundColor(Color.WHITE)
                    binding.title.visibility = View.VISIBLE
                }

                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.chatLayout.setOnClickListener {
            // Type 1 means that a locked chat with no unlock cards opens MakeFriendDialog instead
            // of the generic tips dialog.
            unlockOption(true, 1)
        }
        binding.giftLayout.setOnClickListener {
            sendGift()
        }
        binding.hiLayout.setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                ActivityNavigator.openLoginActivity()
                return@setOnClickListener
            }
            // The header fields are copied now because the recommend dialog is shown later, from
            // getHiData's callback.
            avatar = adapter.topHeaderEntity?.avatar
            username = adapter.topHeaderEntity?.username
            isVip = adapter.topHeaderEntity?.is_vip == 1
            getHiData()
        }
    }

    private fun getHiData() {
        // Uses chatUserId, which stays 0 until a profile load has succeeded. Only ret 0 is
        // handled: an empty list shows the server text as a toast, and a non-empty list opens the
        // recommend dialog.
        DatingHiUtil.loadHiList(chatUserId) { entity: BaseEntity<List<PaiHiEntity.PaiHiData?>?>?, ret: Int ->
            if (ret == 0) {
                if (entity?.data == null || (entity?.data?.size ?: 0) <= 0) {
                    Toast.makeText(mContext, "" + entity?.text, Toast.LENGTH_SHORT).show()
                } else {
                    // The tag string passed here must match the check in onEvent(PaiGreetEvent)
                    // for a greeting to be sent from this screen.
                    val mFriendRecommendDialog = PaiFriendRecommendDialog(mContext, "DatingHomeActivity")
                    mFriendRecommendDialog.showRecommendList(chatUserId, entity?.data, avatar, username, isVip)
                }
            }
        }
    }

    /**
     * Null until the first successful load, and unlockOption does nothing while it is null.
     */
    private var extItem: ExtItemEntity? = null
    private fun getData() {
        val call = ApiClient.getInstance().create(MeetApi::class.java)
                .getMeetProfile("" + userId)
        call?.enqueue(object : HttpCallback<BaseEntity<DataEntity?>?>() {
            override fun onSuc(t: BaseEntity<DataEntity?>?) {
                mLoadingView.dismissLoadingView()
                extItem = t?.data?.ext
                adapter.setData(t?.data)
                try {
                    // Takes the title from the first top item parsed as a header entity. A missing
                    // list, item or data throws, is caught, and leaves the title unchanged.
                    val entity = BaseQfDelegateAdapter.getInfoFlowEntity<DatingHomeHeaderEntity>(t?.data?.top!![0].data!!, DatingHomeHeaderEntity::class.java)
                    binding.title.text = entity.username
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                chatUserId = extItem?.chat_info?.user_id?.toInt() ?: 0
                // Hides the action bar when the profile's chat user is the logged-in user.
                binding.menuLayout.visibility = if (UserManager.getInstance().getUserId() == chatUserId)View.GONE else {
                    View.VISIBLE
                }
                if (showGiftOnLoad) {
                    // Cleared before sendGift so that later reloads do not open the gift dialog
                    // again.
                    showGiftOnLoad = false
                    sendGift()
                }
            }

            override fun onOtherRet(t: BaseEntity<DataEntity?>?, ret: Int) {
                showFail(ret, t?.text)
            }

            override fun onFail(call: Call<BaseEntity<DataEntity?>?>?, t: Throwable?, httpCode: Int) {
                // Network failures pass the HTTP code only, so the generic failure view is used.
                showFail(httpCode)
            }

            override fun onAfter() {

            }
        })
    }

    /**
     * Estimates scroll offset as the first visible position times that item's height, minus its
     * top. For example, position 0 with top -120 gives 120.
     */
    private fun getScollYDistance(): Int {
        var position = layoutManager.findFirstVisibleItemPosition()
        val firstVisiableChildView = layoutManager.findViewByPosition(position)
        val itemHeight = firstVisiableChildView?.height ?: 0
        return position * itemHeight - (firstVisiableChildView?.top ?: 0)
    }

    private var giftDialog: GiftDialog? = null
    /**
     * Set from the isShowGift extra and consumed once in getData's success callback.
     */
    private var showGiftOnLoad = false
    private var avatar: String? = null
    private var username: String? = null
    private var isVip: Boolean = false
    private var chatUserId = 0

    /**
     * The profile id from the intent. It is used by getMeetProfile and unlockChat, while chat and
     * gifts use chatUserId or the ext chat info.
     */
    var userId: String = ""

    private fun sendGift() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                giftDialog = GiftDialog()
            }
            val entity = GiftSourceEntity()
            entity.type = 7
            // Both ids come from the ext chat info and become 0 if the profile has not loaded yet.
            entity.toUid = extItem?.chat_info?.user_id?.toInt() ?: 0
            entity.targetId = extItem?.chat_info?.user_id?.toInt() ?: 0
            giftDialog?.showDialog(supportFragmentManager, entity)
            giftDialog = null
        } else {
            ActivityNavigator.openLoginActivity()
        }
    }

    /**
     * needChat controls whether chat opens when access is already allowed. type picks the dialog
     * shown when the chat is locked and no unlock cards remain.
     */
    private fun unlockOption(needChat: Boolean, type: Int) {
        if (extItem != null && extItem?.chat_info != null) {
            if (!UserManager.getInstance().isLogin()) {
                ActivityNavigator.openLoginActivity()
                return
            }
            // Only login_vip 0 goes through the unlock checks. Any other value skips straight to
            // opening chat when needChat is true.
            if (extItem?.login_vip == 0) {
                if (extItem?.chat_unlock == 1) {//已解锁聊天
                    if (needChat) {
                        goChat()
                    }
                    return
                }
                // With the chat locked and cards available, the user is asked to spend cards, and
                // confirming calls unlock().
                if (extItem?.chat_unlock == 0 && (extItem?.chat_unlock_card ?: 0) > 0) {
                    val mCustomDialog = Custom2btnDialog(mContext)
                    mCustomDialog.showInfo(resources.getString(R.string.unlock_desc) + extItem?.chat_unlock_card + resources.getString(R.string.unlock_des),
                            resources.getString(R.string.unlock), resources.getString(R.string.cancel))
                    mCustomDialog.getConfirmButton().setOnClickListener { view: View ->
                        unlock()
                        mCustomDialog.dismiss()
                    }
                    mCustomDialog.getCancelButton().setOnClickListener { view: View -> mCustomDialog.dismiss() }
                    return
                }
                // Chat button path: it returns after the dialog, so chat does not open.
                if (type == 1) {
                    MakeFriendDialog(mContext, 1) { _: Int? ->
                        mContext.startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
                    }.show()
                    return
                }
                // Image unlock path (type 2): it offers the paid make-friends page, then continues
                // to the needChat check below.
                val mCustomDialog = Custom2btnDialog(mContext)
                mCustomDialog.showInfo(resources.getString(R.string.view_info_tips),
                        resources.getString(R.string.go_open), resources.getString(R.string.cancel))
                mCustomDialog.getConfirmButton().setOnClickListener { view: View ->
                    mContext.startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
                    mCustomDialog.dismiss()
                }
                mCustomDialog.getCancelButton().setOnClickListener { view: View -> mCustomDialog.dismiss() }
            }
            if (needChat) {
                goChat()
            }
        }
    }

    private fun unlock() {
        // Unlocks by the profile userId, which must parse as an Int here.
        val call = ApiClient.getInstance().create(MeetApi::class.java).unlockChat(userId.toInt())
        call?.enqueue(object : HttpCallback<BaseEntity<Any?>?>() {
            override fun onFail(call: Call<BaseEntity<Any?>?>?, t: Throwable?, httpCode: Int) {
                Toast.makeText(mContext, "解锁失败", Toast.LENGTH_SHORT).show()
            }

            override fun onAfter() {

            }

            override fun onOtherRet(t: BaseEntity<Any?>?, ret: Int) {
                // A server text is already shown by the app-wide error handler.
                if (TextUtils.isEmpty(t?.text)) {
                    Toast.makeText(mContext, "解锁失败", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuc(t: BaseEntity<Any?>?) {
                Toast.makeText(mContext, "解锁成功", Toast.LENGTH_SHORT).show()
                // Reloads so extItem picks up the new chat_unlock value before the next button
                // press.
                getData()
            }

        })
    }

    private fun goChat() {
        val intent = Intent(mContext, ChatActivity::class.java)
        intent.putExtra("isShowMeetTips", true)
        // The uid extra is always passed as a string.
        intent.putExtra("uid", extItem?.chat_info?.user_id.toString() + "")
        intent.putExtra("nickname", extItem?.chat_info?.username)
        intent.putExtra("headimagename", extItem?.chat_info?.avatar)
        mContext.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    override fun onBackPressed() {
        // Finishes directly rather than running the default back handling.
        finish()
    }

    fun onEvent(event: PaiGreetEvent) {
        // Only greetings tagged by this screen's recommend dialog are sent, so greetings from
        // other screens are ignored.
        if (event.tag == "DatingHomeActivity") {
            DatingHiUtil.sayHi(event.uid, event.notifytext_id)
        }
    }

    fun onEvent(event: String?) {
        if ("unlock_img" == event) {
            // Runs the unlock checks from the image-unlock trigger without opening chat.
            unlockOption(false, 2)
        }
    }

    fun onEvent(event: GiftResultEvent?) {
        // Only a gift result with isSuccess equal to 1 reloads the profile.
        if (event != null && event.isSuccess == 1) {
            getData()
        }
    }

    /**
     * Every reward success reloads, with no check on the event.
     */
    fun onEvent(event: RewardSuccessEvent?) {
        getData()
    }

    private fun showFail(code: Int, txt: String?=null) {
        // Shows the server message when there is one, otherwise the generic failure for the code.
        if (!TextUtils.isEmpty(txt)){
            mLoadingView.showFailedWithMessage(true, code,txt)
        }else{
            mLoadingView.showFailed(true, code)
        }
        // Tapping the failure view retries the whole profile load.
        mLoadingView.setOnFailedClickListener { view: View -> getData() }
    }

}
