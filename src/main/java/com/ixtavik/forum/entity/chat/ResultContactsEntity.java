/*
 * Holds a contacts response whose ContactsDataEntity carries two lists. fixed holds FixedEntity
 * entries with target_type, target_val, nickname, avatar, avatar_id and serviceId; list holds
 * ContactsEntity letter groups of ContactsDetailEntity entries. Both lists start as empty
 * ArrayLists, so they stay non-null until a setter passes null, while the outer data field and
 * each group's inner list have no such default.
 */
package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The serialVersionUID is fixed so that serialized forms stay readable across builds. The nested
 * entity classes also implement Serializable.
 */
public class ResultContactsEntity implements Serializable {
    private static final long serialVersionUID = -102804944027105119L;
    private ContactsDataEntity data;
    private int ret;
    private String text;

    public ContactsDataEntity getData() {
        return data;
    }

    public void setData(ContactsDataEntity data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Only the outer class fixes serialVersionUID; for this and the other nested classes Java
     * computes one from the class's structure, so editing their fields changes that value.
     */
    public static class ContactsDataEntity implements Serializable {

        /**
         * Initialized at construction, so getFixed on a fresh object returns an empty, modifiable
         * list. setFixed(null) removes that guarantee, and unlike the lazy getters in
         * GroupsEntity, no getter restores it.
         */
        private List<FixedEntity> fixed=new ArrayList<>();

        /**
         * Same default as fixed: empty until filled or replaced by setList.
         */
        private List<ContactsEntity> list = new ArrayList<>();

        public List<FixedEntity> getFixed() {
            return fixed;
        }

        public List<ContactsEntity> getList() {
            return list;
        }

        public void setFixed(List<FixedEntity> fixed) {
            this.fixed = fixed;
        }

        public void setList(List<ContactsEntity> list) {
            this.list = list;
        }

        public static class ContactsEntity implements Serializable {

            private String letter;
            private List<ContactsDetailEntity> list;

            public String getLetter() {
                return letter;
            }

            public List<ContactsDetailEntity> getList() {
                return list;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public void setList(List<ContactsDetailEntity> list) {
                this.list = list;
            }

        }

        /**
         * Entries of the fixed list, kept separate from the letter groups in list. All six fields
         * are returned as stored, with the ints reading 0 when unset.
         */
        public static class FixedEntity implements Serializable {
            private int target_type;
            private String target_val;
            private String nickname;
            private String avatar;
            private int avatar_id;
            private int serviceId;

            public String getAvatar() {
                return avatar;
            }

            public int getAvatar_id() {
                return avatar_id;
            }

            public String getNickname() {
                return nickname;
            }

            public int getServiceId() {
                return serviceId;
            }

            public int getTarget_type() {
                return target_type;
            }

            public String getTarget_val() {
                return target_val;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatar_id(int avatar_id) {
                this.avatar_id = avatar_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setTarget_type(int target_type) {
                this.target_type = target_type;
            }

            public void setTarget_val(String target_val) {
                this.target_val = target_val;
            }
        }


    }
}
