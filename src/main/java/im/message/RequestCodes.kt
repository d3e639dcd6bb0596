/*
 * Holds two message request codes, 3005 and 3006, as constants.
 */
package im.message

object RequestCodes {
    //消息请求码
    const val REQUEST_CODE_FIRST = 3005
    const val REQUEST_CODE_SECOND = 3006
}
