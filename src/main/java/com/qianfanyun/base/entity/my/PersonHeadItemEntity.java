/*
 * Holds the header data of a user's home page: the user, an attachment, a cover flag and several
 * counts kept as text. It only stores and returns values, with no checks or formatting.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;

/**
 * The header of a user's home page: cover, counts, remark name and the user.
 */
public class PersonHeadItemEntity implements Serializable {

    private CommonUserEntity user;
    private CommonAttachEntity attach;
    /**
     * An int that reads 0 until set; the code gives its values no meaning.
     */
    private int cover;
    /**
     * fans, follows and hot are Strings, not numbers, so they are shown as given and need parsing
     * before any arithmetic; each is null until set.
     */
    private String fans;
    private String follows;
    private String hot;
    private String ip_city;
    private String remark_name;

    public PersonHeadItemEntity() {
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public CommonAttachEntity getAttach() {
        return attach;
    }

    public void setAttach(CommonAttachEntity attach) {
        this.attach = attach;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getFollows() {
        return follows;
    }

    public void setFollows(String follows) {
        this.follows = follows;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getIp_city() {
        return ip_city;
    }

    public void setIp_city(String ip_city) {
        this.ip_city = ip_city;
    }

    public String getRemark_name() {
        return remark_name;
    }

    public void setRemark_name(String remark_name) {
        this.remark_name = remark_name;
    }
}
