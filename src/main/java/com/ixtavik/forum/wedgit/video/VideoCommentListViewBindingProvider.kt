/*
 * Acts as a binding factory function for a dialog fragment: each call binds
 * LayoutVideoCommentListBinding to the fragment's current viewRoot, so it should only run after
 * that root view exists.
 */
package com.ixtavik.forum.wedgit.video

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.LayoutVideoCommentListBinding
import com.qianfanyun.base.base.dialog.BaseDialogFragment

class VideoCommentListViewBindingProvider(
    private val fragment: BaseDialogFragment
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // 通过反射调用绑定类的静态绑定方法
        return LayoutVideoCommentListBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.viewRoot) as LayoutVideoCommentListBinding
    }
}
