/*
 * Fills a flow-layout tag label with a search history entry's keyword and returns that keyword.
 */
package com.ixtavik.forum.powerfusearch.activity

import android.widget.TextView

import com.qianfanyun.base.wedgit.FlowTagLayout
import com.wangjing.dbhelper.model.SearchHistoryItemEntity

class KeywordTagLabel : FlowTagLayout.TagLabelBinder<SearchHistoryItemEntity> {
    override fun bindLabel(
        label: TextView?,
        position: Int,
        data: SearchHistoryItemEntity?
    ): CharSequence {
        label?.text = data?.keyword
        // A null entry or empty keyword yields an empty string, so the assertion below never sees
        // null.
        return if (data?.keyword.isNullOrEmpty()) {
            ""
        } else {
            data!!.keyword
        }
    }

}
