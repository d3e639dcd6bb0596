/*
 * Serializable callbacks for a chosen image, or a chosen video with its upload progress.
 */
package com.ixtavik.forum.activity.photo;

import java.io.Serializable;

import app.model2.UploadProgressInfo;

public interface PictureSelectCallBack extends Serializable{

    void chooseImageCallBack();

    void chooseVideoCallBack(UploadProgressInfo progressInfo);
}
