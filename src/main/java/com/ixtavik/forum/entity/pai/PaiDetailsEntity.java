package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiDetailsEntity implements Serializable {

    public static class DataEntity implements Serializable {
        public static class RepliesEntity implements Serializable {
            public String content;
            public String created_at;
            public int isMock;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIsMock() {
                return isMock;
            }

            public void setIsMock(int isMock) {
                this.isMock = isMock;
            }
        }
    }
}
