/*
 * Carries the current user's tokens, status numbers, rights flags and two nested limit objects,
 * all filled through setters and read back through getters. The only logic is
 * FaceAuthLimitEntity.isLimited. Most flags (is_admin, is_forbid, allow_* and others) are ints,
 * while is_service is a boolean, so a fresh object reports 0 or false for each until it is set.
 * face_auth_limit and phone_limit stay null unless set, so callers null-check them before calling
 * isLimited.
 */
package com.qianfanyun.base.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * The current user's account state and rights as the server reports them.
 */
public class UserInfoEntity implements Serializable {

    private String wapToken;
    private String third_app_token;
    /**
     * login_status is a bare int with no named values here; a new object reports 0.
     */
    private int login_status;
    private int is_admin;
    private int is_enterprise;
    private int is_forbid;
    private String forbid_reason;
    private boolean is_service;
    private int is_join_meet;
    /**
     * video_time_max is a plain int with no unit shown; it reads 0 until set, and nothing here
     * enforces a minimum.
     */
    private int video_time_max;
    private int allow_reply_like_ban;
    private int allow_side_delete;
    private int allow_side_reply_delete;
    private FaceAuthLimitEntity face_auth_limit;
    private PhoneLimitEntity phone_limit;

    public UserInfoEntity() {
    }

    public String getWapToken() {
        return wapToken;
    }

    public void setWapToken(String wapToken) {
        this.wapToken = wapToken;
    }

    public String getThird_app_token() {
        return third_app_token;
    }

    public void setThird_app_token(String third_app_token) {
        this.third_app_token = third_app_token;
    }

    public int getLogin_status() {
        return login_status;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getIs_enterprise() {
        return is_enterprise;
    }

    public void setIs_enterprise(int is_enterprise) {
        this.is_enterprise = is_enterprise;
    }

    public int getIs_forbid() {
        return is_forbid;
    }

    public void setIs_forbid(int is_forbid) {
        this.is_forbid = is_forbid;
    }

    public String getForbid_reason() {
        return forbid_reason;
    }

    public void setForbid_reason(String forbid_reason) {
        this.forbid_reason = forbid_reason;
    }

    public int getIs_join_meet() {
        return is_join_meet;
    }

    public void setIs_join_meet(int is_join_meet) {
        this.is_join_meet = is_join_meet;
    }

    public int getVideo_time_max() {
        return video_time_max;
    }

    public void setVideo_time_max(int video_time_max) {
        this.video_time_max = video_time_max;
    }

    public int getAllow_reply_like_ban() {
        return allow_reply_like_ban;
    }

    public void setAllow_reply_like_ban(int allow_reply_like_ban) {
        this.allow_reply_like_ban = allow_reply_like_ban;
    }

    public int getAllow_side_delete() {
        return allow_side_delete;
    }

    public void setAllow_side_delete(int allow_side_delete) {
        this.allow_side_delete = allow_side_delete;
    }

    public int getAllow_side_reply_delete() {
        return allow_side_reply_delete;
    }

    public void setAllow_side_reply_delete(int allow_side_reply_delete) {
        this.allow_side_reply_delete = allow_side_reply_delete;
    }

    public FaceAuthLimitEntity getFace_auth_limit() {
        return face_auth_limit;
    }

    public void setFace_auth_limit(FaceAuthLimitEntity face_auth_limit) {
        this.face_auth_limit = face_auth_limit;
    }

    public PhoneLimitEntity getPhone_limit() {
        return phone_limit;
    }

    public void setPhone_limit(PhoneLimitEntity phone_limit) {
        this.phone_limit = phone_limit;
    }

    /**
     * This boolean getter uses a get prefix rather than is, so callers reach it as getIs_service;
     * renaming it changes that call site.
     */
    public boolean getIs_service() {
        return is_service;
    }

    public void setIs_service(boolean is_service) {
        this.is_service = is_service;
    }

    /**
     * Being a static nested class, it can be created without a UserInfoEntity; the outer class
     * refers to it only through face_auth_limit.
     */
    public static class FaceAuthLimitEntity implements Serializable {

        /**
         * The constructor leaves this list null, and isLimited treats null as no scene being
         * limited.
         */
        private List<Integer> types;
        private String tip;

        public FaceAuthLimitEntity() {
        }

        public List<Integer> getTypes() {
            return types;
        }

        public void setTypes(List<Integer> types) {
            this.types = types;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        /**
         * Whether this scene needs a face verification first.
         */
        public boolean isLimited(int scene) {
            // contains boxes the int and compares it with equals, so a scene of 3 matches an
            // Integer 3 in the list; when types is null, the && short-circuits to false instead of
            // throwing.
            return types != null && types.contains(scene);
        }
    }
}
