/*
 * Collects mentioned uids from group chat text into a JSON array. "all" comes first when an
 * everyone mention appears, and each uid is kept once, in order of appearance.
 */
package com.quadalio.qfim.core

import com.alibaba.fastjson.JSONArray
import java.util.regex.Pattern

/**
 * 群聊文本里的 @：写法为 "@昵称[uid]" 时取出 uid；"@所有人" 记为 "all"。
 */
object GroupAtParser {

    private val AT_UID = Pattern.compile("@[^@\\s\\[]*\\[(\\d+)]")

    @JvmStatic
    fun parseAtUids(content: String?): JSONArray {
        val uids = JSONArray()
        if (content.isNullOrEmpty()) return uids
        if (content.contains("@所有人") || content.contains("@全体成员")) uids.add("all")
        val matcher = AT_UID.matcher(content)
        while (matcher.find()) {
            val uid = matcher.group(1)
            if (!uids.contains(uid)) uids.add(uid)
        }
        return uids
    }

    @JvmStatic
    fun parseAtList(content: String?): JSONArray = parseAtUids(content)
}
