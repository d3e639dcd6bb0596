package offline

import java.io.FileInputStream

/**
 * @module 请求创建一个Response
 */
data class QfResourceResponse(
    val mineType: String?,
    val inputStream: FileInputStream)
