/*
 * Handles the response to a video share-info request. On success it builds a ShareEntity for
 * outward sharing and a LocalShareEntity with report, author, video-url, download and collect
 * data, then passes both to the given ShareDialog. Nothing is shown when the response, its data or
 * its share block is null.
 */
package com.ixtavik.forum.activity.infoflowmodule

import android.content.Context
import android.text.TextUtils
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.follow.InfoFollowEntity
import com.qianfanyun.base.entity.video.VideoShareInfoEntity
import com.qianfanyun.base.entity.webview.LocalShareEntity
import com.qianfanyun.base.entity.webview.ShareEntity
import com.qianfanyun.skinlibrary.helper.ConfigHelper
import http.HttpCallback
import listener.ShareListener
import retrofit2.Call
import app.share.dialog.ShareDialog

class ShareInfoCallback(
    private val followEntity: InfoFollowEntity,
    private val context: Context,
    private val videoUrl: String,
    private val shareDialog: ShareDialog
) : HttpCallback<BaseEntity<VideoShareInfoEntity>>() {
    override fun onSuc(response: BaseEntity<VideoShareInfoEntity>?) {
        response?.data?.let { videoShareInfo ->
            val share = videoShareInfo.share
            val targetId = followEntity.target_id.toString()
            val targetUrl = ""
            val targetTitle = followEntity.feed.title
            var coverImage = ""
            if (share != null) {
                // With no server title, the title is built as "From <username>'s <pai name>", with
                // the name taken from ConfigHelper for this context.
                var title = if (TextUtils.isEmpty(share.title))
                    "来自${followEntity.user.username}的${ConfigHelper.getPaiName(context)}" else share.title
                val url: String = if (TextUtils.isEmpty(share.url)) targetUrl else share.url
                coverImage = if (TextUtils.isEmpty(share.image)) coverImage else share.image
                // The red packet id becomes pid, or 0 when there is no red packet or it has no id.
                val pid = if (videoShareInfo.red_package?.id == null) 0 else videoShareInfo.red_package?.id!!
                val pkg = followEntity.feed.redpkg
                // This reverses the type: target_type 1 gives a video flag of 0, and any other
                // type, such as 2, gives 1.
                val video = if (followEntity.target_type == 1) 0 else 1
                // The same targetId, title, url, video flag, pid and feed red-packet value go into
                // both entities, so they describe the same item.
                val shareEntity = ShareEntity(targetId, title, url, targetTitle, coverImage, video, pid, pkg, 1, share.direct)
                shareEntity.wxParams = share.wxMiniProgram
                val localShareEntity = LocalShareEntity(targetId, url, video, pid, pkg, videoShareInfo.collect!!, null)
                localShareEntity.authorId = followEntity.user.user_id
                localShareEntity.reportUid = followEntity.user.user_id
                // Reports made from this dialog name the author's uid as the reported user, use
                // type 1, and belong to the feed target id.
                localShareEntity.reportType = 1
                localShareEntity.reportBelongId = followEntity.target_id
                localShareEntity.setVideoUrl(videoUrl)
                localShareEntity.setPid(pid)
                localShareEntity.setVideoAllow(videoShareInfo.download!!)
                localShareEntity.settTitle(title)
                // The entities are handed over before the listener is set, and no bitmap is passed
                // to the dialog.
                shareDialog.shareWithoutBitmap(shareEntity, localShareEntity)
                shareDialog.setCallBack(object : ShareListener() {
                    override fun onResult(state: Int) {
                        super.onResult(state)
                    }
                })
            }
        }
    }

    override fun onFail(call: Call<BaseEntity<VideoShareInfoEntity>>?, t: Throwable?, httpCode: Int) {

    }

    override fun onAfter() {

    }

    override fun onOtherRet(response: BaseEntity<VideoShareInfoEntity>?, ret: Int) {
    }
}
