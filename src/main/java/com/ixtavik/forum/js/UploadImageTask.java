/*
 * Runs a media upload that a web page asks for. After a whitelist check, it parses the page's JSON
 * options and opens a picker through MediaUploader. It collects the picked file paths and hands
 * them to QiniuUploader, along with the upload type, the callback name and the caller's tag. A
 * cancelled picker, an upload error and an exception thrown here each post a JsUploadEvent on the
 * app bus. That event carries an "error" JSON string and is addressed by jsCallbackName and
 * WebAppInterface.getTagOf.
 */
package com.ixtavik.forum.js;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.util.QiniuUploader;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.js.JsUploadOptions;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

class UploadImageTask implements Runnable {
    final WebAppInterface webAppInterface;
    final int type;
    final String jsUploadOptions;
    final String jsCallbackName;

    public UploadImageTask(WebAppInterface webAppInterface, int type, String jsUploadOptions, String jsCallbackName) {
        this.webAppInterface = webAppInterface;
        this.type = type;
        this.jsUploadOptions = jsUploadOptions;
        this.jsCallbackName = jsCallbackName;
    }

    @Override
    public void run() {
        // A caller that fails the whitelist check gets no event from this task; it only logs and
        // returns.
        if (!WebAppInterface.isWhiteListed(webAppInterface)) {
            LogUtil.e("WebAppInterface", "收到 uploadImageOrVideo 当前域名不在白名单中");
            return;
        }
        try {
            LogUtil.e("WebAppInterface",
                    "收到uploadImageOrVideo" + "\n" + "type==>" + type + "\n" + "jsUploadOptions==>" + jsUploadOptions + "\n" + "jsCallbackName==>" + jsCallbackName
            );
            // A parse failure throws here and is reported through the catch below. The parsed
            // options are used both to configure the picker and, through the picker callback, for
            // the upload.
            JsUploadOptions options = JSON.parseObject(jsUploadOptions, JsUploadOptions.class);
            // Backing out of the picker posts an error object, so the page's callback is answered
            // even when nothing is picked.
            MediaUploader uploader = MediaUploader.newInstance().applyOptions(options).setNeedToken(false).setCancelListener(new MediaUploader.CancelListener() {
                @Override
                public void cancel() {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("error", "用户返回…");
                    MyApplication.getBus().post(new JsUploadEvent(jsCallbackName, WebAppInterface.getTagOf(webAppInterface), jsonObject.toString(), 0));
                }
            });
            uploader.launch(new ImagePickListener() {
                @Override
                public void onResult(List<FileEntity> files) {
                    // An empty pick result uploads nothing and posts no event.
                    if (files.size() > 0) {
                        List<String> paths = new ArrayList<>();
                        for (FileEntity file : files) {
                            paths.add(file.getPath());
                        }
                        // Only failures are reported from here: onError appends errMsg to a fixed
                        // message and posts it under the same callback name and tag.
                        QiniuUploader.uploadFiles(type, options, paths, jsCallbackName, WebAppInterface.getTagOf(webAppInterface), new QiniuUploader.UploadCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(String errMsg) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("error", "获取七牛token失败" + errMsg);
                                MyApplication.getBus().post(new JsUploadEvent(jsCallbackName, WebAppInterface.getTagOf(webAppInterface), jsonObject.toString(), 0));
                            }
                        });
                    }
                }
            });
            LogUtil.e("currentThread", Thread.currentThread().getName());
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error", String.valueOf(e.getMessage()));
            MyApplication.getBus().post(new JsUploadEvent(jsCallbackName, WebAppInterface.getTagOf(webAppInterface), jsonObject.toString(), 0));
        }

    }
}
