/*
 * Holds a search page's state as LiveData that views observe and write: query fields, a saved
 * keyword history, a hot-search block and share details. History lives as a JSON string array in
 * private SharedPreferences. saveSearchHistory and clearSearchHistory rewrite it and then call
 * loadSearchHistory, which republishes searchHistory and historyEmpty. Setting topSearchData runs
 * onTopSearchData, which derives topSearchInfo and showTopSearch.
 */
package com.binding.supersearch

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.qianfanyun.base.entity.InfoFlowTopSearchEntity
import com.qianfanyun.base.entity.WxParams
import com.wangjing.dbhelper.model.SearchHistoryItemEntity

/**
 * 万能搜索页的状态：关键词和提示、搜索历史（本机保存，最多 20 条，最新的在后）、热搜模块、搜索结果页的分享信息。
 */
class PowerfulSearchModel(application: Application) : AndroidViewModel(application) {

    /** 热搜模块的标题和说明 */
    class TopSearchInfo {
        var title: String? = null
        /**
         * The defaults 1 and 0 remain when the JSON copy in onTopSearchData lacks these fields or
         * fails.
         */
        var show_title: Int = 1
        var desc_status: Int = 0
        var desc_content: String? = null
        var direct: String? = null
    }

    private val tag = MutableLiveData<String>()
    private val keyword = MutableLiveData<String>()
    private val searchHint = MutableLiveData<String>()
    private val searchType = MutableLiveData<String>()
    private val categoryId = MutableLiveData<String>()
    private val userAgent = MutableLiveData<String>()
    private val showSearchResult = MutableLiveData<Boolean>()
    private val searchHistory = MutableLiveData<List<SearchHistoryItemEntity>>()
    private val historyEmpty = MutableLiveData<Boolean>(true)
    private val historyExpandable = MutableLiveData<Boolean>(false)
    private val showHistoryExpand = MutableLiveData<Boolean>(false)
    private val historyLineCount = MutableLiveData<Int>(0)
    private val historyOverMaxLine = MutableLiveData<Boolean>(false)
    private val headerHeight = MutableLiveData<Int>()
    /**
     * Every set also runs onTopSearchData. LiveData's postValue ends in setValue on the main
     * thread, so posted values trigger it too.
     */
    private val topSearchData = object : MutableLiveData<InfoFlowTopSearchEntity>() {
        override fun setValue(value: InfoFlowTopSearchEntity?) {
            super.setValue(value)
            onTopSearchData(value)
        }
    }
    private val topSearchInfo = MutableLiveData<TopSearchInfo>()
    private val topSearchLoadFailed = MutableLiveData<Boolean>(false)
    private val showTopSearch = MutableLiveData<Boolean>(false)
    private val shareTitle = MutableLiveData<String>()
    private val shareContent = MutableLiveData<String>()
    private val shareLink = MutableLiveData<String>()
    private val shareImageUrl = MutableLiveData<String>()
    private val shareAppLink = MutableLiveData<String>()
    private val shareBitmap = MutableLiveData<Bitmap>()
    private val shareType = MutableLiveData<Int>()
    private val wxParams = MutableLiveData<WxParams>()

    fun tag() = tag
    fun keyword() = keyword
    fun searchHint() = searchHint
    fun searchType() = searchType
    fun categoryId() = categoryId
    fun userAgent() = userAgent
    fun showSearchResult() = showSearchResult
    fun searchHistory() = searchHistory
    fun historyEmpty() = historyEmpty
    fun historyExpandable() = historyExpandable
    fun showHistoryExpand() = showHistoryExpand
    fun historyLineCount() = historyLineCount
    fun historyOverMaxLine() = historyOverMaxLine
    fun headerHeight() = headerHeight
    fun topSearchData(): MutableLiveData<InfoFlowTopSearchEntity> = topSearchData
    fun topSearchInfo() = topSearchInfo
    fun topSearchLoadFailed() = topSearchLoadFailed
    fun showTopSearch() = showTopSearch
    fun shareTitle() = shareTitle
    fun shareContent() = shareContent
    fun shareLink() = shareLink
    fun shareImageUrl() = shareImageUrl
    fun shareAppLink() = shareAppLink
    fun shareBitmap() = shareBitmap
    fun shareType() = shareType
    fun wxParams() = wxParams

    /** 热搜数据到了：取出标题和说明，有热搜项时显示模块 */
    private fun onTopSearchData(data: InfoFlowTopSearchEntity?) {
        if (data == null) {
            showTopSearch.value = false
            return
        }
        // Round-trips the entity through JSON so that fields with matching names fill a
        // TopSearchInfo; a parse failure yields one with default values.
        topSearchInfo.value = try {
            JSON.parseObject(JSON.toJSONString(data), TopSearchInfo::class.java)
        } catch (e: RuntimeException) {
            TopSearchInfo()
        }
        // Shown only when items holds at least one entry; null or empty hides the block.
        showTopSearch.value = !data.items.isNullOrEmpty()
    }

    private val prefs by lazy {
        getApplication<Application>().getSharedPreferences("powerful_search", Context.MODE_PRIVATE)
    }

    private fun readKeywords(): MutableList<String> {
        // A missing key, a null parse result or malformed JSON all give an empty list, so damaged
        // storage reads as no history.
        val text = prefs.getString("history", null) ?: return ArrayList()
        return try {
            JSON.parseArray(text, String::class.java) ?: ArrayList()
        } catch (e: RuntimeException) {
            ArrayList()
        }
    }

    /** 记下一次搜索：同一关键词只留最新的一条 */
    fun saveSearchHistory(keyword: String?) {
        if (keyword.isNullOrBlank()) return
        val keywords = readKeywords()
        // Removing first moves a repeated keyword to the end: saving b into [a, b, c] gives [a, c,
        // b].
        keywords.remove(keyword)
        keywords.add(keyword)
        // Trims the oldest entries from the front; with 20 stored, a new keyword pushes out index
        // 0.
        while (keywords.size > MAX_HISTORY) keywords.removeAt(0)
        // apply updates the in-memory preferences at once, so the loadSearchHistory call below
        // already reads the new list.
        prefs.edit().putString("history", JSON.toJSONString(keywords)).apply()
        loadSearchHistory()
    }

    fun loadSearchHistory() {
        val list = readKeywords().mapIndexed { index, word -> SearchHistoryItemEntity(index.toLong(), 0, word) }
        // postValue hands delivery to the main thread, so observers see the list slightly later,
        // not on return.
        searchHistory.postValue(list)
        historyEmpty.postValue(list.isEmpty())
    }

    fun clearSearchHistory(context: Context? = null) {
        prefs.edit().remove("history").apply()
        loadSearchHistory()
    }

    /** 历史超过两行时才显示展开按钮 */
    fun updateHistoryState() {
        // Three or more lines, or the over-limit flag, shows the toggle; 2 lines without the flag
        // hides it. This reads and sets value directly, so it belongs on the main thread.
        val over = historyOverMaxLine.value == true || (historyLineCount.value ?: 0) > 2
        // Skips unchanged values so observers are not notified twice.
        if (showHistoryExpand.value != over) showHistoryExpand.value = over
    }

    companion object {
        const val MAX_HISTORY = 20
    }
}
