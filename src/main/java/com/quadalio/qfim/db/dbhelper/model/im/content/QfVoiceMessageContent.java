/*
 * Holds a type 3 (voice) message's address, length, size, local path, download state and whether
 * it has been played. fastjson parses it from the message content and writes it back the same way.
 */
package com.quadalio.qfim.db.dbhelper.model.im.content;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 语音消息内容（type 3），以 JSON 存在 QfMessage.content 中。
 * download_status：0 未下载，1 下载中，2 已下载；is_listened：接收方是否已听过。
 */
public class QfVoiceMessageContent {
    private String url;
    private int length;
    private long size;
    private String local_path;
    /**
     * Stays 0 until set, which the class comment treats as not downloaded.
     */
    private int download_status;
    /**
     * The field is named listened, but the annotations on both accessors make fastjson read and
     * write it under the key is_listened, so stored content keeps that key.
     */
    private boolean listened;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public int getDownload_status() {
        return download_status;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }

    @JSONField(name = "is_listened")
    public boolean getListened() {
        return listened;
    }

    @JSONField(name = "is_listened")
    public void setListened(boolean listened) {
        this.listened = listened;
    }
}
