package com.ixtavik.forum.wedgit.video

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.LayoutJsVideoCommentListBinding
import com.qianfanyun.base.base.dialog.BaseDialogFragment

/**
 * Builds the binding by reflection from the dialog's root view.
 */
class JsCommentListViewBindingProvider(private val fragment: BaseDialogFragment) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Looks up the static bind method by the name "bind"; renaming it breaks this at runtime.
        return LayoutJsVideoCommentListBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.viewRoot) as LayoutJsVideoCommentListBinding
    }
}
