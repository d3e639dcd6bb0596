/*
 * Converts sync messages of type "file" whose filename ends in .GIF or .gif into a QfMessage with
 * image-style JSON content marked is_gif. The width and height are not read from the body but
 * parsed out of the filename. A malformed name leaves a dimension at 0 instead of failing the
 * conversion.
 */
package app.im.sync

import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.ixtavik.forum.qfim.sync.MessageConverter
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.wangjing.utilslibrary.LogUtil

class GifMessageHandler : MessageConverter() {
   
    override fun convert(emMessage: EmSyncMessage): QfMessage {
        val message = toQfMessage(emMessage)
        val fileName: String = emMessage.body.getString("filename")
        //{300, 188}.GIF
        var gifFileWidth = 0f
        var gifFileHeight = 0f
        // Both "}.GIF" and "}.gif" are stripped, matching the two cases accepts() admits.
        val nameWithOutBrace = fileName.replace("{", "").replace("}.GIF", "").replace("}.gif", "")
        // Trace: "{300, 188}.GIF" becomes "300, 188" and splits into "300" and " 188". Spaces are
        // removed only from the height part, so a space before the width makes that parse throw.
        // Parse errors are caught, and if only the height fails, the parsed width is kept while
        // the height stays 0.
        try {
            val name = nameWithOutBrace.split(",")
            gifFileWidth = name[0].toInt().toFloat()
            gifFileHeight = name[1].replace(" ", "").toInt().toFloat()
            LogUtil.log("gifFile name:" + nameWithOutBrace + " width:" + gifFileWidth + " height:" + gifFileHeight)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        val json = JSONObject()
        // The same URL fills both cover and url, so the animation itself serves as its preview.
        json.put("cover", emMessage.body.getString("url"))
        json.put("width", gifFileWidth)
        json.put("height", gifFileHeight)
        json.put("size", emMessage.body.getLong("file_length"))
        json.put("url", emMessage.body.getString("url"))
        json.put("is_gif", true)
        message.setContent(json.toJSONString())
        return message
    }
    
    /**
     * Only the two exact extension cases match, so a name ending in ".Gif" is rejected.
     */
    override fun accepts(emMessage: EmSyncMessage): Boolean {
        if (emMessage.type == "file") {
            val fileName: String = emMessage.body.getString("filename")
            if (fileName.endsWith(".GIF") || fileName.endsWith(".gif")) {
                return true
            }
        }
        return false
    }
}
