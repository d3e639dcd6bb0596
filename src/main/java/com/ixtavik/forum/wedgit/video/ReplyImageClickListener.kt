/*
 * Opens a reply's attached images in the routed photo viewer when the image is tapped, with double
 * clicks ignored. Each attachment's original URL becomes one preview entry, and the viewer starts
 * at the first photo.
 */
package com.ixtavik.forum.wedgit.video

import android.content.Intent
import android.view.View
import clicks.NoDoubleClickListener
import com.qianfanyun.base.entity.common.CommonAttachEntity
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity
import com.qianfanyun.base.router.QfRouterClass
import app.router.Router
import java.util.ArrayList

/**
 * 回复图片点击监听
 */
class ReplyImageClickListener(
    private val entity: PaiReplyEntity,
    private val view: VideoAllReplyView
) : NoDoubleClickListener() {

    /**
     * The clicked View parameter shadows the field, so the code uses this.view to reach the
     * VideoAllReplyView.
     */
    override fun onNoDoubleClick(view: View) {
        val list: ArrayList<PhotoPreviewEntity?> = ArrayList<PhotoPreviewEntity?>()
        for (i in 0..<entity.attaches.size) {
            val photo = PhotoPreviewEntity()
            // Each attachment is cast to CommonAttachEntity; any other type throws
            // ClassCastException.
            photo.src = (entity.attaches[i] as CommonAttachEntity).origin_url
            list.add(photo)
        }
        // With no attachments, no viewer is launched.
        if (list.size > 0) {
            val intent = Intent(
                this.view.mContext,
                Router.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity)
            )
            intent.putExtra("photo_list", list)
            intent.putExtra("position", 0)
            intent.putExtra("hide_num", false)
            // mContext is nullable; when it is null, the intent is dropped without starting
            // anything.
            this.view.mContext?.startActivity(intent)
        }
    }
}
