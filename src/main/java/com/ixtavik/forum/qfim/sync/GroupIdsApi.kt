/*
 * Retrofit GET that sends group ids as repeated array query parameters and returns a wrapped
 * GroupIdsEntity call.
 */
package com.ixtavik.forum.qfim.sync

import com.ixtavik.forum.qfim.entity.GroupIdsEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GroupIdsApi {

    @GET("chatgroup/im-group-ids")
    fun fetchGroupIds(@Query("huanxin_group_ids[]") emGroupIds: Array<String>): Call<BaseEntity<GroupIdsEntity>>
}
