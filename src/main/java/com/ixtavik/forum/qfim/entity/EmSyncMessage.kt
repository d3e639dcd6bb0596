/*
 * Mutable data class holding one message record: identifiers, time, sender and receiver, integer
 * flags, and body and ext as fastjson JSONObjects.
 */
package com.ixtavik.forum.qfim.entity

import com.alibaba.fastjson.JSONObject

data class EmSyncMessage(var msgId: String, var msgTime: Long,
                         var msgDirection: Int, var conversation: String,
                         var isRead: Int, var status: Int, var from: String, var to: String,
                          var body: JSONObject, var type: String, var ext: JSONObject,
                          var msgType: Int) {

}
