/*
 * Declares the choices used when requesting an upload token: the kind of space, the purpose of the
 * upload and the kinds of file, each carrying a value.
 */
package com.quadalio.qfim.qiniu.uploadtoken

/** 存储空间：公开空间直接用地址访问，私有空间需换取带签名的地址 */
enum class SpaceType(val value: Int) {
    PUBLIC(1),
    PRIVATE(2)
}

/** 上传文件的用途（决定服务端存放的目录） */
enum class Position(val value: String) {
    FORUM("forum"),
    SIDE("side"),
    CRASH("crash"),
    JS("js"),
    BIGFACE("bigface"),
    USER("user"),
    CHAT("chat"),
    LIVE("live"),
    MEET("meet")
}

/** 要上传的文件种类，每种一个上传凭证 */
enum class TokenMineType(val value: String) {
    /**
     * Several kinds are joined with commas into one request; for example, IMG and VIDEO give
     * "img,video".
     */
    IMG("img"),
    VIDEO("video"),
    ZIP("zip")
}
