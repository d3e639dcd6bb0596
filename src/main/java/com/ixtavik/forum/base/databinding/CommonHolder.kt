/*
 * Row holder that keeps the data binding created for its view.
 */
package com.ixtavik.forum.base.databinding

import android.view.View
import com.qianfanyun.base.BaseView

class CommonHolder<B>(itemView: View) : BaseView(itemView) {
    var binding: B? = null
}
