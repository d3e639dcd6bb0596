/*
 * Handles the face-auth result typed as BaseEntity<FaceAuthResultEntity>, but all four overrides
 * have empty bodies, so no success, completion, other return code or failure has any effect.
 */
package com.ixtavik.forum.activity.My.identification

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import http.HttpCallback
import retrofit2.Call

class IdentificationInfoCallback : HttpCallback<BaseEntity<FaceAuthResultEntity>>() {
    override fun onSuc(response: BaseEntity<FaceAuthResultEntity>?) {
    }

    override fun onAfter() {
    }

    override fun onOtherRet(response: BaseEntity<FaceAuthResultEntity>?, ret: Int) {
    }

    override fun onFail(call: Call<BaseEntity<FaceAuthResultEntity>>?, t: Throwable?, httpCode: Int) {
    }

}
