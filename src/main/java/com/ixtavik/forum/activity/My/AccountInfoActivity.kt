/*
 * Shows account details for a user passed as a PersonHeadItemEntity in the "data" extra. init
 * fills in the header, hides the report action on the viewer's own account and normalises the IP
 * city before getData requests the user's organisation info. When user_type is 1, the response's
 * group list is shown with an IP row appended. Any other type shows the personal block built by
 * setPerCon from the "phone" and "isService" extras. A failed request shows the loading view's
 * failure state, which retries getData when tapped.
 */
package com.ixtavik.forum.activity.My

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api2.UserApi
import com.ixtavik.forum.activity.adapter.OrganGroupAdapter
import com.ixtavik.forum.databinding.ActivityAccountinfoBinding
import com.ixtavik.forum.util.AppLinkRouter
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.GrouEntity
import com.qianfanyun.base.entity.my.OrganGrouEntity
import com.qianfanyun.base.entity.my.PersonHeadItemEntity
import com.qianfanyun.base.util.ChatUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.StringUtils2
import com.wangjing.utilslibrary.ViewUtil
import http.HttpCallback
import net.ApiClient
import retrofit2.Call
import session.UserManager

class AccountInfoActivity : BaseActivity() {
    // Inflates the binding through its static inflate method, then attaches the root as content view
    val binding: ActivityAccountinfoBinding by lazy {
        val viewBinding = ActivityAccountinfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAccountinfoBinding
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }
    var personHeadItem: PersonHeadItemEntity? = null
    /**
     * The getter keeps the JVM name getAccountUserId rather than getUserId.
     */
    @get:JvmName("getAccountUserId")
    var userId = 0

    lateinit var groupAdapter: OrganGroupAdapter
    /**
     * Holds the bare location text, or the unknown placeholder when there is none.
     */
    var ipCity = ""
    override fun init(savedInstanceState: Bundle?) {
        ViewUtil.setLayoutMargin(binding.rvAccountinfo, -1, DensityUtil.dp2px(mContext, 15f))
        binding.rvAccountinfo.layoutManager = LinearLayoutManager(mContext)
        groupAdapter = OrganGroupAdapter(mContext)
        binding.rvAccountinfo.adapter = groupAdapter
        // The "data" extra is required; the non-null cast throws when it is absent.
        personHeadItem = intent.getSerializableExtra("data") as PersonHeadItemEntity
        // Falls back to 0 when the entity has no user.
        userId = personHeadItem?.user?.user_id ?: 0
        if (userId == UserManager.getInstance().getUserId()) {
            binding.tvReportAccountinfo.visibility = View.GONE
        } else {
            binding.tvReportAccountinfo.visibility = View.VISIBLE
        }
        // Strips the location label prefix, so a value with that prefix followed by a city name
        // becomes just the city name; null becomes empty, and empty is replaced with the unknown
        // text on the next line.
        ipCity =
            personHeadItem?.ip_city?.replace("IP归属地：", "")?.orEmpty()
                ?: ""
        if (StringUtils2.isEmpty(ipCity)) ipCity = "未知"
        try {
            // A failure while setting the avatar or name is only logged and does not stop the rest
            // of init.
            binding.ivAvatar.setAvatar(
                personHeadItem?.user?.avatar,
                personHeadItem?.user?.badges
            )
            binding.tvNameAccountinfo.text = personHeadItem?.user?.username
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rlFinish.setOnClickListener {
            finish()
        }
        binding.tvReportAccountinfo.setOnClickListener {
            ChatUtil.jumpToReport(mContext, userId)
        }
        // Runs last because the response handling reads ipCity and userId.
        getData()
    }

    fun getData() {
        mLoadingView.showLoading(true)
        // The loading view is dismissed on success; a failed request or non-success code shows
        // the failed view through showFail.
        ApiClient.getInstance().create(UserApi::class.java)
            .getOrganGroup(userId)?.enqueue(object : HttpCallback<BaseEntity<OrganGrouEntity>>() {
                override fun onSuc(response: BaseEntity<OrganGrouEntity>?) {
                    mLoadingView.dismissLoadingView()
                    // The auth row is shown, and its click wired to auth_url, only when that URL
                    // is non-empty.
                    if (StringUtils2.isEmpty(response?.data?.auth_url)) {
                        binding.rlAuth.visibility = View.GONE
                    } else {
                        binding.rlAuth.visibility = View.VISIBLE
                        binding.goAuth.setOnClickListener {
                            AppLinkRouter.openUrl(
                                mContext,
                                response?.data?.auth_url,
                                false
                            )
                        }
                    }
                    if (response?.data?.user_type == 1) {
                        //1 企业用户
                        binding.llCon.visibility = View.GONE
                        binding.rvAccountinfo.visibility = View.VISIBLE
                        // The IP row is appended to the response's own list; with two groups the
                        // adapter gets three rows. With an empty or null list, the recycler is
                        // shown but no data is set.
                        response.data?.group?.let { list->
                            if (list.size>0){
                                list.add(GrouEntity("IP归属地",ipCity))
                                groupAdapter.setData(list)
                            }

                        }
                    } else {
                        binding.llCon.visibility = View.VISIBLE
                        binding.rvAccountinfo.visibility = View.GONE
                        setPerCon()
                    }
                }

                override fun onFail(
                    call: Call<BaseEntity<OrganGrouEntity>>?,
                    t: Throwable?,
                    httpCode: Int
                ) {
                    showFail(httpCode)
                }

                override fun onAfter() {

                }

                // A response with a non-success ret is treated like a failed request, with ret
                // passed as the error code.
                override fun onOtherRet(response: BaseEntity<OrganGrouEntity>?, ret: Int) {
                    showFail(ret)
                }

            })
    }


    override fun setAppTheme() {
    }

    fun setPerCon() {
        // The phone row and its divider appear only when a phone extra is present; the type label
        // is set to service account or personal only when the entity has a user.
        val isService = intent.getBooleanExtra("isService", false)
        val phone = intent.getStringExtra("phone")
        if (TextUtils.isEmpty(phone)) {
            binding.linePhone.visibility = View.GONE
            binding.llPhone.visibility = View.GONE
        } else {
            binding.linePhone.visibility = View.VISIBLE
            binding.llPhone.visibility = View.VISIBLE
            binding.tvPhoneAccountinfo.text = phone
        }
        binding.tvIpAccountinfo.text = ipCity
        if (personHeadItem?.user != null) {
            if (isService) {
                binding.tvTypeAccountinfo.text = "服务号"
            } else {
                binding.tvTypeAccountinfo.text = "个人"
            }
        }
    }

    //显示加载失败信息
    fun showFail(errorCode: Int) {
        mLoadingView.showFailed(true, errorCode)
        // Tapping the failed view calls getData again, which shows loading once more.
        mLoadingView.setOnFailedClickListener { v: View? -> getData() }
    }
}
