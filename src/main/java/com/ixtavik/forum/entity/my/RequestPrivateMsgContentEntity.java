/*
 * Holds the reply to a request for one private chat: a return code, a text message and the list of
 * messages. Each message has an author name and id, an icon, a friendlyDate and the message text.
 * Every field is plain with no default, so data is null, not empty, until set.
 */
package com.ixtavik.forum.entity.my;

import java.util.List;

//请求具体的私聊信息(某个用户)
public class RequestPrivateMsgContentEntity {


    private List<PrivateMsgContentEntity> data;
    private int ret;
    private String text;

    public List<PrivateMsgContentEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<PrivateMsgContentEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested, so a message can be built on its own without an enclosing response object.
     */
    public static class PrivateMsgContentEntity {
        private String author;
        private int authorid; //通过判断他的id 和我自己的id是否相等 ,就能判断是谁说的话
        private String friendlyDate;
        private String icon;
        private String message; //消息



        public String getAuthor() {
            return author;
        }

        public int getAuthorid() {
            return authorid;
        }

        public String getFriendlyDate() {
            return friendlyDate;
        }

        public String getIcon() {
            return icon;
        }

        public String getMessage() {
            return message;
        }



        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorid(int authorid) {
            this.authorid = authorid;
        }

        public void setFriendlyDate(String friendlyDate) {
            this.friendlyDate = friendlyDate;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMessage(String message) {
            this.message = message;
        }


    }


}
