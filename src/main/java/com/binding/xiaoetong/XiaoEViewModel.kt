/*
 * Holds one observable title string that views set and observe.
 */
package com.binding.xiaoetong

import androidx.lifecycle.MutableLiveData
import com.qianfanyun.base.viewmodel.BaseViewModel

/**
 * 小鹅通页面：网页标题。
 */
class XiaoEViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
}
