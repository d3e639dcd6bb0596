/*
 * Shows follow recommendations as a single item in a vlayout list, with the people listed in a
 * nested FollowRecommendAdapter inside the holder. Each bind hands the shared recommendPeople list
 * and the click handlers to that nested adapter. A follow click from a logged-in user calls
 * followUser; on success the person is marked followed and the module redraws. appendRecommends
 * and replaceRecommends edit the same list in place and then notify, so the next bind passes the
 * new contents down.
 */
package com.ixtavik.forum.followinfoflow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ixtavik.forum.R
import com.quadalio.module.adapter.a_9002.FollowRecommendAdapter
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.PersonEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.wangjing.utilslibrary.LogUtils
import http.HttpCallback
import session.UserManager
import app.router.Router
import retrofit2.Call
import t9.SchemeConfig
import app.api2.UserApi
import net.ApiClient

/**
 * recommendPeople is kept by reference; when it is null, append and replace change nothing and
 * only notify.
 */
class InfoFlowFollowRecommendAdapter(
    val mContext: Context, val recommendPeople: ArrayList<PersonEntity>?
) : QfModuleAdapter<ArrayList<PersonEntity>, InfoFlowFollowRecommendHolder>() {

    init {
        LogUtils.debug("aaaa")
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getInfoFlowEntity(): ArrayList<PersonEntity>? {
        return recommendPeople
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfoFlowFollowRecommendHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_module_follow_recommend, parent, false)
        return InfoFlowFollowRecommendHolder(view)
    }

    /**
     * Data, page type and listener are set again on every bind, so list changes reach the nested
     * adapter only through the rebind that notifyDataSetChanged causes. If holder.adapter is null,
     * this block is skipped but the hint is still set.
     */
    override fun onBindViewHolder(
        holder: InfoFlowFollowRecommendHolder,
        position: Int,
        offsetTotal: Int,
    ) {
        holder.adapter?.apply {
            setData(recommendPeople)
            setPageType(1107)
            setOnItemClickListener(object : FollowRecommendAdapter.OnItemClickListener {
                override fun onUserClick(position: Int, data: PersonEntity?) {
                    // The uid is put into the string template as it is, so a null data gives the
                    // text "null" in the link.
                    Router.jump(mContext, "${SchemeConfig.SCHEME}://user/?uid=${data?.uid}", false)
                }

                override fun onFollowClick(position: Int, data: PersonEntity?) {
                    if (UserManager.getInstance().isLogin()) {
                        followPerson(data!!)
                    } else {
                        Router.jump(mContext, "", true)
                    }
                }
            })
        }
        // The text depends on the login state at bind time, while the click checks it again at
        // click time, so a user who has logged in since the bind sees no jump.
        val isLogin = UserManager.getInstance().isLogin()
        holder.messageView.text = if (isLogin) "暂无更多内容\n快去多关注一些人填满这里吧" else "您还未登录，点我去登录~"
        holder.hintLayout.setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                Router.jump(mContext, "", true)
            }
        }
    }

    /**
     * Only onSuc changes state: it sets hasFollowed on the same entity object that recommendPeople
     * holds, and the rebind shows the change. Failures and other return codes leave the entity as
     * it was.
     */
    private fun followPerson(entity: PersonEntity) {
        val privilegesApi = ApiClient.getInstance().create(UserApi::class.java)
        // If followUser returns null, enqueue is skipped and no request is sent.
        privilegesApi.followUser("${entity.user_id}", 1)?.enqueue(object : HttpCallback<BaseEntity<String>>() {
            override fun onAfter() {}
            override fun onSuc(result: BaseEntity<String>?) {
                entity.hasFollowed = 1
                notifyDataSetChanged()
            }

            override fun onFail(call: Call<BaseEntity<String>>?, t: Throwable?, httpCode: Int) {

            }

            override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {

            }
        })
    }

    /**
     * A null argument is ignored, and duplicates are not filtered, so a person appended twice is
     * listed twice.
     */
    fun appendRecommends(recommends: ArrayList<PersonEntity>?) {
        if (recommends == null) return

        recommendPeople?.addAll(recommends)
        notifyDataSetChanged()
    }

    fun replaceRecommends(recommends: ArrayList<PersonEntity>?) {
        if (recommends == null) return

        recommendPeople?.clear()
        recommendPeople?.addAll(recommends)
        notifyDataSetChanged()
    }

    /**
     * The whole module is one item; the people scroll inside the holder's nested list, not as rows
     * of this adapter.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 9002
}
