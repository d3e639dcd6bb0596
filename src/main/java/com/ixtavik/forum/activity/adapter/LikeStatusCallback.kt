/*
 * On a successful reply, shows the returned like count in the text view and picks the ic_zan or
 * ic_unzan image from the returned is_like flag.
 */
package com.ixtavik.forum.activity.adapter

import android.widget.ImageView
import android.widget.TextView
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.DeclarationLikeEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import retrofit2.Call

internal class LikeStatusCallback(
        val textView: TextView,
        val imageView: ImageView
) : HttpCallback<BaseEntity<DeclarationLikeEntity>>() {
    override fun onSuc(response: BaseEntity<DeclarationLikeEntity>?) {
        textView?.text = response?.data?.num
        // Only is_like equal to 1 selects ic_zan; 0, any other value, or a null response or data
        // selects ic_unzan.
        if (response?.data?.is_like == 1) {
            imageView?.setImageResource(R.mipmap.ic_zan)
        } else {
            imageView?.setImageResource(R.mipmap.ic_unzan)
        }
    }

    override fun onOtherRet(response: BaseEntity<DeclarationLikeEntity>?, ret: Int) {

    }

    override fun onAfter() {

    }

    override fun onFail(call: Call<BaseEntity<DeclarationLikeEntity>>?, t: Throwable?, httpCode: Int) {

    }

}
