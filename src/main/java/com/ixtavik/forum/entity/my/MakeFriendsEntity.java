/*
 * Wraps a make-friends response as a ret code, a text message and a MakeFriendsData part; in the
 * sample, that part holds an is_show flag and a list of level entries.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.my.MakeFriendsData;

public class MakeFriendsEntity {

    /**
     * ret : 200
     * text :
     * data : {"is_show":1,"data":[{"u_level":"0","u_level_name":"S级","u_level_num":"5","u_level_gender":2},{"u_level":"1","u_level_name":"SS级","u_level_num":"6","u_level_gender":2},{"u_level":"2","u_level_name":"SSS级","u_level_num":"7","u_level_gender":2},{"u_level":"3","u_level_name":"SSR级","u_level_num":"8","u_level_gender":2},{"u_level":"4","u_level_name":"SP级","u_level_num":"9","u_level_gender":2}]}
     */

    private int ret;
    private String text;
    private MakeFriendsData data;

    public MakeFriendsData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(MakeFriendsData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Builds a one-line debug string. Text is wrapped in single quotes and data is shown through
     * its own toString, so a null field prints as null.
     */
    @Override
    public String toString() {
        return "MakeFriendsEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", data=" + data +
                '}';
    }
}
