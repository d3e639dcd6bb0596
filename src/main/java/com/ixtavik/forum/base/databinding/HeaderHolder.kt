/*
 * Holder for the header row; it adds nothing to BaseView.
 */
package com.ixtavik.forum.base.databinding

import android.view.View
import com.qianfanyun.base.BaseView

class HeaderHolder(itemView: View) : BaseView(itemView)
