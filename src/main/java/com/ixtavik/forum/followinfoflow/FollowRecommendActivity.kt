/*
 * Screen that lists recommended users to follow, five per page, and lets the user follow them one
 * at a time or all at once. init inflates the layout, wires the buttons and adapter, shows the
 * loading view and fetches page 1. Each successful fetch replaces both followers and the adapter
 * rows, and hasMoreRecommend decides whether the change-page button fetches the next page. A
 * successful follow sets hasFollowed, which restyles the start button and is the only thing that
 * lets it close the screen. Every exit goes through finishActivity.
 */
package com.ixtavik.forum.followinfoflow

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.FollowApi
import event.FollowEvent
import app.api2.UserApi
import clicks.NoDoubleClickListener
import com.ixtavik.forum.MainTabActivity
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.util.ValueUtils
import com.quadalio.module.adapter.a_9002.FollowRecommendAdapter
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.PersonEntity
import com.qianfanyun.base.entity.follow.FollowRecommendEntity
import com.qianfanyun.base.util.FollowUtils
import com.wangjing.utilslibrary.ActivityStack
import app.util2.DisplayUtils
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

/**
 * desc : 关注推荐页面
 */
class FollowRecommendActivity : BaseActivity() {
    /**
     * Page number sent to the recommendation request. It starts at 1 and only changePage raises
     * it.
     */
    private var page = 1
    lateinit var rl_skip: RelativeLayout
    lateinit var tv_title: TextView
    lateinit var tv_desc: TextView
    lateinit var tv_change_page: TextView
    lateinit var rlv_recommend_users: RecyclerView//推荐用户列表
    lateinit var tv_follow_all: TextView
    lateinit var tv_start_use: TextView
    private var adapter: FollowRecommendAdapter? = null
    var hasMoreRecommend = true//是否有更多推荐
    /**
     * Set only by a successful follow request and never cleared; startUse and changeFollowState
     * both read it.
     */
    var hasFollowed = false//是否有过关注
    var followers = arrayListOf<PersonEntity>()
    /**
     * setContentView must run before initViews, because findViewById needs the inflated layout.
     * The loading view stays up until the first fetch dismisses it or shows a failure.
     */
    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_follow_recommend)
        initViews()
        mLoadingView.showLoading(false)
        loadRecommendUsers()
    }

    override fun setAppTheme() {
    }

    /**
     * 根据是否有过关注切换"开始使用"按钮的样式
     */
    fun changeFollowState() {
        val mContext: Context = tv_start_use.context
        // Relies on the layout giving tv_start_use a GradientDrawable background; any other
        // drawable makes this cast throw ClassCastException. Only the 0.5dp stroke colour and the
        // text colour change.
        val gradientDrawable = tv_start_use.background as GradientDrawable
        if (hasFollowed) {
            gradientDrawable.setStroke(
                    DisplayUtils.dp2px(mContext, 0.5f),
                    mContext.resources.getColor(R.color.color_4B8DFF))
            tv_start_use.setTextColor(mContext.resources.getColor(R.color.color_4B8DFF))
        } else {
            gradientDrawable.setStroke(
                    DisplayUtils.dp2px(mContext, 0.5f),
                    mContext.resources.getColor(R.color.color_e4e4e4))
            tv_start_use.setTextColor(mContext.resources.getColor(R.color.color_e6e6e6))
        }
    }

    fun initViews() {
        rl_skip = findViewById(R.id.rl_skip)
        tv_title = findViewById(R.id.tv_title)
        tv_desc = findViewById(R.id.tv_desc)
        tv_change_page = findViewById(R.id.tv_change_page)
        rlv_recommend_users = findViewById(R.id.rlv_recommend_users)
        tv_follow_all = findViewById(R.id.tv_follow_all)
        tv_start_use = findViewById(R.id.tv_start_use)
        rl_skip.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                finishActivity()

            }

        })
        tv_change_page.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                changePage()
            }

        })
        tv_follow_all.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                followAll()
            }

        })
        tv_start_use.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                startUse()
            }

        })
        // The adapter starts empty; rows arrive later through setData in loadRecommendUsers.
        val list = arrayListOf<PersonEntity>()
        adapter = FollowRecommendAdapter(mContext, list)
        rlv_recommend_users.adapter = adapter
        rlv_recommend_users.layoutManager = LinearLayoutManager(mContext)
        adapter?.setOnItemClickListener(object : FollowRecommendAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: PersonEntity?) {
            }

            override fun onFollowClick(position: Int, data: PersonEntity?) {
                // Items already marked with is_followed == 1 send no request.
                if (data?.is_followed == 1) return
                // A single follow passes the user id as the first argument and an empty string as
                // the second; followAll uses the reverse.
                ApiClient.getInstance().create(UserApi::class.java).followUsers(data?.user_id?.toString(), "", 1)?.enqueue(object : HttpCallback<BaseEntity<String>>() {
                    // On a failed follow, nothing changes: no flag, no row update, no message.
                    override fun onFail(call: Call<BaseEntity<String>>?, t: Throwable?, httpCode: Int) {
                    }

                    override fun onSuc(response: BaseEntity<String>?) {
                        // Marks the row followed so that followAll skips this user, then redraws
                        // only that row.
                        data?.hasFollowed = 1
                        adapter?.notifyItemChanged(position)
                        hasFollowed = true
                        showToast("关注成功")
                        MyApplication.getBus().post(FollowEvent().apply { setType(1) })
                        FollowUtils.onFollowSuccess(mContext, 2)
                        changeFollowState()
                    }

                    override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {
                    }

                    override fun onAfter() {
                    }

                })
            }


        })

    }

    fun loadRecommendUsers() {
        ApiClient.getInstance().create(FollowApi::class.java).getRecommendUsers(page, 5, 0).enqueue(object : HttpCallback<BaseEntity<FollowRecommendEntity>>() {
            override fun onFail(call: Call<BaseEntity<FollowRecommendEntity>>?, t: Throwable?, httpCode: Int) {
                // The retry listener reloads the current page value, so a failed changePage
                // retries the page it had already advanced to.
                mLoadingView.showFailed(9998)
                mLoadingView.setOnFailedClickListener { loadRecommendUsers() }
            }

            override fun onSuc(response: BaseEntity<FollowRecommendEntity>?) {
                val list = response?.data?.list
                // More pages are assumed only when this page came back full. For example, a page
                // of 3 users sets the flag false, so the next changePage shows the toast instead
                // of fetching.
                hasMoreRecommend = list != null && list.isNotEmpty() && list.size >= 5
                if (list.isNullOrEmpty()) {
                    showToast("暂时没有更多热门用户啦")
                } else {
                    // With an empty or missing list, followers and the adapter keep the previous
                    // page's users.
                    followers = FollowRecommendAdapter.convertToPersonList(list, false, 1)
                    adapter?.setData(followers)
                }
                mLoadingView.dismissLoadingView()
            }

            override fun onOtherRet(response: BaseEntity<FollowRecommendEntity>?, ret: Int) {
                mLoadingView.showFailed(9998)
                mLoadingView.setOnFailedClickListener { loadRecommendUsers() }
            }

            override fun onAfter() {
            }

        })
    }

    fun finishActivity() {
        // When no other activity is on the stack, MainTabActivity is started first, so finishing
        // does not empty the task.
        if (ActivityStack.isOnlyActivity()) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    fun startUse() {
        // Before any follow succeeds, this button does nothing.
        if (hasFollowed) {
            finishActivity()
        }
    }

    fun followAll() {
        // This toast is shown before the request runs and also when no request is sent.
        showToast("关注成功，点击换一换查看更多热门用户")
        val uids = arrayListOf<String>()
        var uidStrings: String? = null
        // Collects the ids of users not yet marked followed and joins them with commas. For
        // example, unfollowed ids 11 and 12 give "11,12".
        if (followers.isNotEmpty()) {
            followers.forEach { item ->
                if (item.hasFollowed == 0) uids.add(item.user_id.toString())
            }
            uidStrings = ValueUtils.joinList(uids, ',')
        }
        // uidStrings stays null when followers is empty, so let is skipped. An empty string,
        // meaning everyone is already followed, returns without a request.
        uidStrings?.let {
            if (it.isEmpty()) return
            ApiClient.getInstance().create(UserApi::class.java).followUsers("", it, 1)?.enqueue(object : HttpCallback<BaseEntity<String>>() {
                override fun onFail(call: Call<BaseEntity<String>>?, t: Throwable?, httpCode: Int) {

                }

                override fun onSuc(response: BaseEntity<String>?) {
                    hasFollowed = true
                    // On success, every row is marked followed at once, so no per-row notify is
                    // needed.
                    adapter?.setAllFollowed()
                    MyApplication.getBus().post(FollowEvent().apply { setType(1) })
                    FollowUtils.onFollowSuccess(mContext, 2)
                    changeFollowState()
                }

                override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {
                }

                override fun onAfter() {
                }

            })
        }
    }

    fun changePage() {
        if (hasMoreRecommend) {
            // The page is raised before the fetch, so a failed fetch leaves it advanced.
            page++
            loadRecommendUsers()
        } else {
            showToast("暂时没有更多热门用户啦")
        }
    }

    fun skipFollow() {
        finishActivity()
    }
}
