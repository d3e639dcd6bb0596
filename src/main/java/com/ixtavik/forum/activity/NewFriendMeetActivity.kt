/*
 * Shows a stack of user cards that the viewer swipes or taps through, sends each choice to the
 * meet API and opens a pairing screen when the reply asks for it. getData does two things in one
 * call: it starts a location lookup (or sends empty coordinates when permission is missing), and
 * it fetches the next page of cards. The page and lastUserId fields carry the paging cursor from
 * one response to the next. Each choice pushes the card onto pickedUsers, and a VIP can pull the
 * last entry back. showEmptyLayout then either fetches more cards or switches to the finished
 * view. Login, greeting and reward events from the application bus reset or adjust this state; the
 * bus registration made in init is removed in onDestroy.
 */
package com.ixtavik.forum.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper

import app.api.MeetApi2

import app.model.LoginSuccessEvent

import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.My.EditPersonInfoActivity
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity
import com.ixtavik.forum.activity.adapter.NewFriendMeetAdapter
import com.ixtavik.forum.databinding.ActivityNewfriendmeetBinding
import com.ixtavik.forum.entity.pai.PaiFriendChooseEntity.PaiFriendChooseData
import com.ixtavik.forum.entity.pai.PaiFriendMeetEntity.PaiFriendMeetData
import com.ixtavik.forum.entity.pai.PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList
import com.ixtavik.forum.meet.CardSwipeCallback
import com.ixtavik.forum.meet.CardSwipeLayoutManager
import com.ixtavik.forum.meet.SwipeItemAnimator
import com.ixtavik.forum.util.DatingHiUtil
import com.ixtavik.forum.util.PermissionUtil
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

import http.HttpCallback

import location.LocationHelper
import location.LocationHelper2

import net.ApiClient

import retrofit2.Call

import session.UserManager

class NewFriendMeetActivity : BaseActivity() {
    /**
     * Id of the last user in the most recent non-empty page. It is sent with page to getMeetView
     * as the paging cursor and reset to 0 whenever paging restarts.
     */
    var lastUserId = 0
    lateinit var adapter: NewFriendMeetAdapter
    private var loginDialog: Custom2btnDialog? = null
    private var page = 1
    /**
     * Cards already acted on, in the order they were chosen. The undo action (adapter index 2)
     * pops the last one back to the front of the adapter. Only a login event clears this list.
     */
    var pickedUsers: MutableList<PaiFriendMeetList> = ArrayList()
    /**
     * True only when the activity was opened through an ACTION_VIEW intent as the root of its
     * task. In that case back goes to the main screen instead of just closing.
     */
    var isRootTask = false
    /**
     * Read from each page response, where 1 enables undo. A reward event also forces it to 1.
     */
    private var loginVip = 0
    /**
     * Starts true, so an empty deck before the first response triggers a fetch. It is later set to
     * have_more == 1 from the last response that allowed meeting.
     */
    private var haveMore = true
    /**
     * Set to is_full == 0 from the last allowed response. It picks which prompt the finished view
     * shows.
     */
    private var notFull = true
    /**
     * Set by the view-again button and never cleared here. While true, fetching uses
     * getMeetViewAgain and chooseMeet gets 2 instead of 1 as its last argument.
     */
    private var vipFilter = false

    val binding: ActivityNewfriendmeetBinding by lazy(NewFriendMeetActivityBindingProvider(this))

    override fun init(savedInstanceState: Bundle?) {
        MyApplication.getBus().register(this)
        // Only an ACTION_VIEW launch records whether this activity is the task root; any other
        // launch leaves isRootTask false.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            isRootTask = isTaskRoot
        }
        CardSwipeLayoutManager.initConfig(applicationContext)
        binding.rvNewfriendmeet.layoutManager = CardSwipeLayoutManager()
        // The adapter reports button presses by index. Indexes 0 and 1 send opposite choice types
        // (1 and 0) for the card, 2 is undo and 3 opens the greeting list. Without login the card
        // is put back with prependItem so it is not lost, and the early return skips
        // showEmptyLayout.
        adapter = NewFriendMeetAdapter(mContext,
            { index, user ->
                when (index) {
                    0 -> {
                        if (!UserManager.getInstance().isLogin()) {
                            adapter.prependItem(user!!)
                            showLoginDialog()
                            return@NewFriendMeetAdapter
                        } else {
                            pickedUsers.add(user!!)
                            requestPairChoice(1, user.user_id)
                        }
                    }
                    1 -> if (!UserManager.getInstance().isLogin()) {
                        adapter.prependItem(user!!)
                        showLoginDialog()
                        return@NewFriendMeetAdapter
                    } else {
                        pickedUsers.add(user!!)
                        requestPairChoice(0, user.user_id)
                    }
                    2 -> {
                        // Undo works last-in first-out. With picks [A, B], B goes back to the
                        // front of the adapter and pickedUsers becomes [A]. With no picks, a toast
                        // is shown instead.
                        if (loginVip == 1) {
                            if (pickedUsers.size > 0) {
                                adapter.prependItem(pickedUsers[pickedUsers.size - 1])
                                pickedUsers.removeAt(pickedUsers.size - 1)
                            } else {
                                Toast.makeText(
                                    mContext,
                                    resources.getString(R.string.no_other),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Non-VIP users get a dialog whose positive button opens the payment
                            // screen. Tapping outside the dialog does not close it.
                            val dialog = Custom2btnDialog(mContext)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.showInfo(
                                resources.getString(R.string.tip_meet),
                                resources.getString(R.string.go_to_vip),
                                resources.getString(R.string.no_thanks)
                            )
                            val textView = dialog.getPositiveButton()
                            textView?.setOnClickListener {
                                dialog.dismiss()
                                startActivity(
                                    Intent(
                                        mContext,
                                        PayMakeFriendsActivity::class.java
                                    )
                                )
                            }
                            val negativeButton = dialog.getNegativeButton()
                            negativeButton?.setOnClickListener { dialog.dismiss() }
                        }
                    }
                    3 -> {
                        if (!UserManager.getInstance().isLogin()) {
                            showLoginDialog()
                            return@NewFriendMeetAdapter
                        } else {
                            // The target details are stored in fields because getHiData and its
                            // callback read them later, not the user passed here. A null user
                            // yields id 0.
                            targetUserId = user?.user_id ?: 0
                            targetAvatar = user?.user_avatar
                            targetName = user?.user_name
                            targetIsVip = (user?.is_vip == 1)
                            getHiData()
                        }
                    }
                }
                // Runs after every handled index, so an emptied deck triggers the next fetch or
                // the finished view.
                showEmptyLayout()
            },
        )
        binding.rvNewfriendmeet.adapter = adapter
        binding.rvNewfriendmeet.itemAnimator = SwipeItemAnimator()
        // Swipes come through CardSwipeCallback, which ItemTouchHelper attaches to the same
        // RecyclerView, and end in onCardSwiped.
        val swipeCallback =
            CardSwipeCallback(applicationContext, adapter,
                CardSwipeCallback.OnSwipedListener { action, user -> onCardSwiped(action, user) })
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvNewfriendmeet)
        binding.rlFinishNewfriendmeet.setOnClickListener { onCloseClick(it) }
        binding.btGoOpenvip.setOnClickListener { onActionClick(it) }
        binding.btAgainView.setOnClickListener { onRefreshClick(it) }
        // The loading overlay stays up until a page reply succeeds or showFail replaces it with
        // the failed state.
        mLoadingView.showLoading(true)
        getData()
        DatingHiUtil.checkChangeMeetName()
    }

    /**
     * Direction 1 sends choice type 0 and any other direction sends type 1, matching button
     * indexes 1 and 0. When the user is not logged in, the swiped card is prepended back and
     * nothing is sent. showEmptyLayout runs before the request because the card has already left
     * the adapter.
     */
    private fun onCardSwiped(direction: Int, user: PaiFriendMeetList) {
        if (!UserManager.getInstance().isLogin()) {
            adapter.prependItem(user)
            showLoginDialog()
            return
        }
        showEmptyLayout()
        when (direction) {
            1 -> {
                pickedUsers.add(user)
                requestPairChoice(0, user.user_id)
            }
            else -> {
                pickedUsers.add(user)
                requestPairChoice(1, user.user_id)
            }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * The button's label, set in showEmptyLayout, decides what it does. The go_open label leads to
     * payment; any other label opens profile editing with type 2, which requires login.
     */
    private fun onActionClick(view: View) {
        val text = binding.btGoOpenvip.text
        if (text == getString(R.string.go_open)) {
            startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
        } else {
            if (!UserManager.getInstance().isLogin()) {
                showLoginDialog()
                return
            }
            val intent = Intent(mContext, EditPersonInfoActivity::class.java)
            intent.putExtra("type", 2)
            intent.putExtra("refresh", true)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    /**
     * Restarts paging from page 1 with vipFilter on, so this fetch and all later ones use
     * getMeetViewAgain. The current cards are replaced when page 1 arrives.
     */
    private fun onRefreshClick(view: View) {
        vipFilter = true
        lastUserId = 0
        page = 1
        getData()
    }

    /**
     * Retries with the current page and cursor unchanged.
     */
    private fun onRetryClick(view: View) {
        getData()
    }

    private fun onLoginClick(view: View) {
        loginDialog?.dismiss()
        startActivity(Intent(mContext, LoginActivity::class.java))
    }

    private fun onLoginCancelClick(view: View) {
        loginDialog?.dismiss()
    }

    override fun onBackPressed() {
        if (isRootTask) {
            finishAndGoToMain()
        } else {
            finish()
        }
    }

    /**
     * The location request and the page fetch run side by side. The permission callback either
     * starts a lookup answered by LocationCallback or calls getGpsData with empty coordinates.
     * getIsMoreData is enqueued straight after, whatever the permission outcome.
     */
    fun getData() {
        datingService = LocationHelper2.getHelper()
        PermissionUtil.checkLocationPermission(
            this,
            object : PermissionUtil.PermissionCallback {
                override fun hasPermission() {
                    datingService?.startLocation(mContext, LocationCallback(this@NewFriendMeetActivity))
                }

                override fun noPermission() {
                    getGpsData("", "")
                }
            },
        )
        getIsMoreData(vipFilter)
    }

    /**
     * Reads targetUserId and the other target fields set by adapter index 3. When ret is 0, a
     * non-empty list opens the recommend dialog tagged "NewFriendMeetActivity", the same tag
     * onEvent(PaiGreetEvent) filters on. An empty list shows the response text as a toast, and any
     * other ret does nothing.
     */
    fun getHiData() {
        DatingHiUtil
            .loadHiList(
                targetUserId,
                { baseEntity, ret ->
                    if (ret == 0) {
                        if (baseEntity?.data != null && (baseEntity?.data?.size ?: 0) > 0) {
                            (PaiFriendRecommendDialog(mContext, "NewFriendMeetActivity")).showRecommendList(
                                targetUserId,
                                baseEntity?.data,
                                targetAvatar,
                                targetName,
                                targetIsVip
                            )
                        } else Toast.makeText(mContext, "" + baseEntity?.text, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    override fun setAppTheme() {
    }

    /**
     * Sends the coordinates, possibly empty strings, to getMeetNotice. The reply goes to
     * NoticeCallback and does not touch the cards.
     */
    fun getGpsData(longitude: String, latitude: String) {
        ApiClient.getInstance().creatBaseApi(MeetApi2::class.java)
            .getMeetNotice(longitude, latitude)
            .enqueue(NoticeCallback())
    }

    /**
     * Paging example: page 1 returns users whose last id is 57. lastUserId becomes 57, the adapter
     * data is replaced and page becomes 2. The next call then asks for page 2 after user 57 and
     * appends the results. getMeetViewAgain receives only the page number. An empty first page
     * shows the finished view through showFail(0, 0), while an empty later page changes only the
     * flags.
     */
    fun getIsMoreData(isMore: Boolean) {
        val call: Call<BaseEntity<PaiFriendMeetData>> = if (isMore) {
            ApiClient.getInstance().creatBaseApi(MeetApi2::class.java)
                .getMeetViewAgain(page)
        } else {
            ApiClient.getInstance().creatBaseApi(MeetApi2::class.java)
                .getMeetView(page, lastUserId)
        }
        call.enqueue(object : HttpCallback<BaseEntity<PaiFriendMeetData>>() {
            override fun onSuc(t: BaseEntity<PaiFriendMeetData>?) {
                mLoadingView?.dismissLoadingView()
                try {
                    loginVip = t?.data?.login_vip ?: 0
                    // A missing body or data also passes this check, because null != 0. When
                    // meet_allow is 0, the views, cards and flags stay as they were and only
                    // loginVip is updated.
                    if (t?.data?.meet_allow != 0) {
                        binding.rlViewOver.visibility = View.GONE
                        binding.llCon.visibility = View.VISIBLE
                        val list = t?.data?.list
                        if (list != null && list.size >= 1) {
                            lastUserId = list[list.size - 1]?.user_id ?: 0
                            if (page == 1) {
                                adapter.setNewData(list)
                            } else {
                                adapter.addData(list)
                            }
                            page++
                        } else {
                            if (page == 1) {
                                showFail(0, 0)
                            }
                        }
                        haveMore = (t?.data?.have_more == 1)
                        notFull = (t?.data?.is_full == 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Transport failures and non-success ret codes both show the failed loading state,
            // whose retry calls getData.
            override fun onFail(call: Call<BaseEntity<PaiFriendMeetData>>?, e: Throwable?, httpCode: Int) {
                showFail(1, httpCode)
            }

            override fun onOtherRet(t: BaseEntity<PaiFriendMeetData>?, ret: Int) {
                showFail(1, ret)
            }

            override fun onAfter() {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    /**
     * After login all paging state restarts: picks and cards are cleared, the cursor and page are
     * reset, and loading is shown again. vipFilter and loginVip keep their values until the next
     * reply.
     */
    fun onEvent(event: LoginSuccessEvent?) {
        mLoadingView?.showLoading(true)
        pickedUsers.clear()
        adapter.getDataList()?.clear()
        adapter.notifyDataSetChanged()
        lastUserId = 0
        page = 1
        getData()
    }

    /**
     * Only greeting events tagged for this screen are sent on.
     */
    fun onEvent(event: PaiGreetEvent) {
        if (event.tag == "NewFriendMeetActivity") {
            DatingHiUtil.sayHi(event.uid, event.notifytext_id)
        }
    }

    /**
     * Sends the choice type for user_id with a fixed 1, and a last argument of 2 when vipFilter is
     * on or 1 otherwise. The pairing screen opens only when like_yet is 1, is_like_both is 0 and
     * like_name is non-empty. Every other reply, including failures, leaves the screen unchanged.
     */
    fun requestPairChoice(type: Int, user_id: Int) {
        ApiClient.getInstance().creatBaseApi(MeetApi2::class.java)
            .chooseMeet(user_id, type, 1, if (vipFilter) 2 else 1)
            .enqueue(object : HttpCallback<BaseEntity<PaiFriendChooseData>>() {
                override fun onSuc(t: BaseEntity<PaiFriendChooseData>?) {
                    val paiFriendChooseData = t?.data
                    if (paiFriendChooseData != null && paiFriendChooseData.like_yet == 1 && paiFriendChooseData.is_like_both == 0 && !TextUtils.isEmpty(
                            paiFriendChooseData.like_name
                        )
                    ) {
                        val intent = Intent(mContext, PairSuccessActivity::class.java)
                        intent.putExtra("uid", paiFriendChooseData.uid)
                        intent.putExtra("name", paiFriendChooseData.like_name)
                        intent.putExtra("avatar", paiFriendChooseData.user_icon)
                        intent.putExtra("isJoin", paiFriendChooseData.is_join)
                        intent.putExtra("age", paiFriendChooseData.age)
                        intent.putExtra("distance", paiFriendChooseData.distance)
                        intent.putExtra("height", paiFriendChooseData.height)
                        startActivity(intent)
                    }
                }

                override fun onOtherRet(t: BaseEntity<PaiFriendChooseData>?, ret: Int) {}
                override fun onFail(
                    call: Call<BaseEntity<PaiFriendChooseData>>?,
                    e: Throwable?,
                    httpCode: Int,
                ) {
                }

                override fun onAfter() {}
            })
    }

    fun onEvent(event: RewardSuccessEvent) {
        // 打赏成功后：正在展示看完页则重新加载，否则按会员处理
        if (binding.rlViewOver.visibility == View.VISIBLE) {
            // Reloading keeps the current page and cursor rather than resetting them.
            getData()
        } else {
            loginVip = 1
        }
    }

    /**
     * While haveMore is true, an empty adapter triggers getData and a non-empty one changes
     * nothing. The finished view is reached only after the server reports no more pages. Example:
     * with haveMore false and notFull true, the complete-profile prompt appears and the view-again
     * button is hidden. With notFull false, the VIP prompt appears and the button is shown.
     */
    fun showEmptyLayout() {
        val list = adapter.getDataList()
        if (haveMore) {
            if (list == null || list.size == 0) {
                getData()
            }
            return
        }
        if (list == null || list.size == 0) {  // 没有更多数据 展示看完了
            binding.rlViewOver.visibility = View.VISIBLE
            binding.llCon.visibility = View.GONE

            if (notFull) {
                binding.tvTitleGoOpenvip.text = getString(R.string.complete_meet_info)
                binding.tvTipGoOpenvip.text = getString(R.string.complete_meet_info_tip)
                binding.btGoOpenvip.text = getString(R.string.now_go)
                binding.btAgainView.visibility = View.GONE
            } else {
                binding.tvTitleGoOpenvip.text = getString(R.string.vip_nolimit_meet)
                binding.tvTipGoOpenvip.text = getString(R.string.meet_to_limit)
                binding.btGoOpenvip.text = getString(R.string.go_open)
                binding.btAgainView.visibility = View.VISIBLE
            }
        } else {
            binding.rlViewOver.visibility = View.GONE
            binding.llCon.visibility = View.VISIBLE
        }
    }

    /**
     * Type 0 means there are no cards, so it switches to the finished view without changing its
     * texts. Any other type shows the loading view's failed state for ret, with a retry.
     */
    fun showFail(type: Int, ret: Int) {
        if (type == 0) {
            binding.rlViewOver.visibility = View.VISIBLE
            binding.llCon.visibility = View.GONE
        } else {
            mLoadingView.showFailed(ret)
            mLoadingView.setOnFailedClickListener { view: View -> onRetryClick(view) }
        }
    }

    /**
     * A single dialog instance is created on first use and then reused. Its texts and button
     * listeners are applied again on every call.
     */
    fun showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = Custom2btnDialog(mContext)
        }
        loginDialog?.setCanceledOnTouchOutside(false)
        loginDialog?.showInfo(
            resources.getString(R.string.tip_login),
            resources.getString(R.string.immediately_login),
            resources.getString(R.string.cruel_refusal)
        )
        val textView = loginDialog?.getPositiveButton()
        textView?.setOnClickListener { view: View -> onLoginClick(view) }
        val negativeButton = loginDialog?.getNegativeButton()
        negativeButton?.setOnClickListener { view: View -> onLoginCancelClick(view) }
    }

    /**
     * Replaced on every getData call with the helper from LocationHelper2.getHelper().
     */
    private var datingService: LocationHelper? = null
    /**
     * Hold the card chosen by adapter index 3 for getHiData and are overwritten on each such
     * press.
     */
    private var targetUserId = 0
    private var targetAvatar: String? = null
    private var targetName: String? = null
    private var targetIsVip = false
}
