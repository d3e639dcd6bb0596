package app.event;

import com.ixtavik.forum.entity.my.BasicInfoEntity;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import java.util.List;

/**
 * A value picked or changed for the profile editor, posted on the app bus. The type says which
 * field (the editor's numbering: 1 height, 2 weight, ... 11 photo removed, 12 photo uploaded,
 * 13 photo list, 15 voice intro, 18 basic info, 24 dating avatar, ...). The chosen option comes as
 * text (its name) and value (its number, or its 1-based position when it has none); a file as
 * path; uploaded pieces as photo, audio, photo list or basic info.
 */
public class AddressSelectEvent {
    private int type;
    private String text;
    private int value;
    private String path;
    private PhotoInfoEntity photo;
    private AudioInfoEntity audio;
    private BasicInfoEntity basicInfo;
    private List<PhotoInfoEntity> photoList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The chosen option's label. */
    public void setContent(String content) {
        this.text = content;
    }

    public void setName(String name) {
        this.text = name;
    }

    /** A removed photo's id. */
    public void setId(String id) {
        this.text = id;
    }

    /** The upload key of a picked picture. */
    public void setKey(String key) {
        this.text = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /** The option's number as the server sends it; 0 when it is not a number. */
    public void setValue(String value) {
        try {
            this.value = value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            this.value = 0;
        }
    }

    public void setPosition(int position) {
        this.value = position;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideoPath(String videoPath) {
        this.path = videoPath;
    }

    public void setUrl(String url) {
        this.path = url;
    }

    public PhotoInfoEntity getPhoto() {
        return photo;
    }

    public void setPhotoInfo(PhotoInfoEntity photo) {
        this.photo = photo;
    }

    public AudioInfoEntity getAudio() {
        return audio;
    }

    public void setAudioInfo(AudioInfoEntity audio) {
        this.audio = audio;
    }

    public void setData(AudioInfoEntity audio) {
        this.audio = audio;
    }

    public BasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setData(BasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public List<PhotoInfoEntity> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoInfoEntity> photoList) {
        this.photoList = photoList;
    }
}
