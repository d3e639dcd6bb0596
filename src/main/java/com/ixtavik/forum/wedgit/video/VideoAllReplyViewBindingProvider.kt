package com.ixtavik.forum.wedgit.video

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.LayoutVideoAllReplyBinding
import com.qianfanyun.base.base.dialog.BaseDialogFragment

/**
 * 视频所有回复 [VideoAllReplyView] 布局绑定
 *
 * @see LayoutVideoAllReplyBinding
 */
class VideoAllReplyViewBindingProvider(private val fragment: BaseDialogFragment) : () -> LayoutVideoAllReplyBinding {
    /**
     * Inflation is by reflection; the static bind method must keep the name "bind" and take a View.
     */
    override fun invoke(): LayoutVideoAllReplyBinding {
        return LayoutVideoAllReplyBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.viewRoot) as LayoutVideoAllReplyBinding
    }
}
