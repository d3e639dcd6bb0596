package app.upload2;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

/**
 * Receives the files a media pick/upload run produced.
 */
public interface ImagePickListener {
    void onResult(List<FileEntity> files);
}
