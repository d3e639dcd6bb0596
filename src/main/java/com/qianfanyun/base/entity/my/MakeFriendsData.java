/*
 * Carries one dating profile view as a tree of mutable beans: the top level holds flags, texts and
 * lists, and static nested classes hold the parts. UserInfo keeps each profile attribute as a
 * String, UserInfoStatus keeps an int for eight of those attributes, ListOptionsEntity groups
 * OptionsEntity choices under a name, and ProfilePercent wraps one int. No method computes
 * anything; every accessor stores or returns a field, so ints read 0 and references read null
 * until set, and returned lists are the stored lists, not copies.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * A user's dating profile: what it shows, its photos, options to pick from and the viewer's relation.
 */
public class MakeFriendsData implements Serializable {

    /**
     * admin_need_vip, is_meet_vip, open_meet_app and the other int flags below are plain ints, not
     * booleans, so any int can be stored and unset ones read 0.
     */
    private int admin_need_vip;
    private AudioInfoEntity audio;
    /**
     * A single UserTagEntity object, null until set.
     */
    private UserTagEntity auths;
    private String declaration;
    /**
     * declaration_status is an int stored beside the declaration String; the class does not change
     * one when the other is set.
     */
    private int declaration_status;
    /**
     * A String, not a number; nothing here parses it.
     */
    private String distance;
    private int is_friend;
    private int is_meet_vip;
    /**
     * join_status and join_status_me are two independent ints, as is review_status_me below; each
     * reads 0 when unset.
     */
    private int join_status;
    private int join_status_me;
    /**
     * Typed as a single UserInfo object, not a collection; getList returns that one object.
     */
    private UserInfo list;
    /**
     * Holds the choices offered per attribute; each ListOptionsEntity names a group and carries
     * its OptionsEntity entries.
     */
    private List<ListOptionsEntity> list_options;
    /**
     * Pairs with list: UserInfoStatus has an int for eight of the attributes UserInfo holds as
     * Strings, and the class itself does not link the two objects.
     */
    private UserInfoStatus list_visible;
    /**
     * meet_avatar, nickname, privacy_status, sync_avatar, photos, audio, declaration and tags have
     * same-named fields of the same types in EditInfoEntity, so those values can be copied across
     * with plain getter and setter calls; copying photos or tags this way makes both objects share
     * one list.
     */
    private String meet_avatar;
    private String nickname;
    /**
     * A list of Strings, separate from the nickname String above; setting one leaves the other
     * unchanged.
     */
    private List<String> nickname_recommend;
    private int open_meet_app;
    /**
     * photos and photos_num are stored apart; photos_num is not derived from the list's size, so
     * the two can differ.
     */
    private List<PhotoInfoEntity> photos;
    private int photos_num;
    private int privacy_status;
    /**
     * A wrapper object holding a single int, so reading the number takes
     * getProfile_percent().getPercent_int() with a null check on the wrapper.
     */
    private ProfilePercent profile_percent;
    private int review_status_me;
    private int sync_avatar;
    /**
     * Null until set; no empty list is made here.
     */
    private List<TagsData> tags;

    public MakeFriendsData() {
    }

    public int getAdmin_need_vip() {
        return admin_need_vip;
    }

    public void setAdmin_need_vip(int admin_need_vip) {
        this.admin_need_vip = admin_need_vip;
    }

    public AudioInfoEntity getAudio() {
        return audio;
    }

    public void setAudio(AudioInfoEntity audio) {
        this.audio = audio;
    }

    public UserTagEntity getAuths() {
        return auths;
    }

    public void setAuths(UserTagEntity auths) {
        this.auths = auths;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public int getDeclaration_status() {
        return declaration_status;
    }

    public void setDeclaration_status(int declaration_status) {
        this.declaration_status = declaration_status;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public int getIs_meet_vip() {
        return is_meet_vip;
    }

    public void setIs_meet_vip(int is_meet_vip) {
        this.is_meet_vip = is_meet_vip;
    }

    public int getJoin_status() {
        return join_status;
    }

    public void setJoin_status(int join_status) {
        this.join_status = join_status;
    }

    public int getJoin_status_me() {
        return join_status_me;
    }

    public void setJoin_status_me(int join_status_me) {
        this.join_status_me = join_status_me;
    }

    /**
     * Returns the single UserInfo, or null if none was set.
     */
    public UserInfo getList() {
        return list;
    }

    public void setList(UserInfo list) {
        this.list = list;
    }

    /**
     * Returns the stored list, not a copy; changes to it show in this object.
     */
    public List<ListOptionsEntity> getList_options() {
        return list_options;
    }

    public void setList_options(List<ListOptionsEntity> list_options) {
        this.list_options = list_options;
    }

    public UserInfoStatus getList_visible() {
        return list_visible;
    }

    public void setList_visible(UserInfoStatus list_visible) {
        this.list_visible = list_visible;
    }

    public String getMeet_avatar() {
        return meet_avatar;
    }

    public void setMeet_avatar(String meet_avatar) {
        this.meet_avatar = meet_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getNickname_recommend() {
        return nickname_recommend;
    }

    public void setNickname_recommend(List<String> nickname_recommend) {
        this.nickname_recommend = nickname_recommend;
    }

    public int getOpen_meet_app() {
        return open_meet_app;
    }

    public void setOpen_meet_app(int open_meet_app) {
        this.open_meet_app = open_meet_app;
    }

    /**
     * Returns the stored list itself; adding or removing items does not update photos_num.
     */
    public List<PhotoInfoEntity> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfoEntity> photos) {
        this.photos = photos;
    }

    public int getPhotos_num() {
        return photos_num;
    }

    public void setPhotos_num(int photos_num) {
        this.photos_num = photos_num;
    }

    public int getPrivacy_status() {
        return privacy_status;
    }

    public void setPrivacy_status(int privacy_status) {
        this.privacy_status = privacy_status;
    }

    public ProfilePercent getProfile_percent() {
        return profile_percent;
    }

    public void setProfile_percent(ProfilePercent profile_percent) {
        this.profile_percent = profile_percent;
    }

    public int getReview_status_me() {
        return review_status_me;
    }

    public void setReview_status_me(int review_status_me) {
        this.review_status_me = review_status_me;
    }

    public int getSync_avatar() {
        return sync_avatar;
    }

    public void setSync_avatar(int sync_avatar) {
        this.sync_avatar = sync_avatar;
    }

    public List<TagsData> getTags() {
        return tags;
    }

    public void setTags(List<TagsData> tags) {
        this.tags = tags;
    }

    /**
     * Holds every attribute as a String, while EditInfoEntity holds the same-named ones such as
     * height, income and birthday as ints or a double, so copying values between the two needs a
     * conversion. age and constellation appear here but have no counterpart field in
     * EditInfoEntity.
     */
    public static class UserInfo implements Serializable {

        /**
         * age and birthday are separate Strings; the class does not derive one from the other.
         */
        private String age;
        private String constellation;
        private String birthday;
        private String car;
        private String education;
        private String gender;
        private String habitation;
        private String height;
        private String house;
        private String income;
        private String job;
        private String marital_status;
        private String remark;
        /**
         * want_age, want_gender, want_height and want_income are Strings here, while
         * EditInfoEntity keeps the same names as ints.
         */
        private String want_age;
        private String want_gender;
        private String want_height;
        private String want_income;
        private String weight;

        public UserInfo() {
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHabitation() {
            return habitation;
        }

        public void setHabitation(String habitation) {
            this.habitation = habitation;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWant_age() {
            return want_age;
        }

        public void setWant_age(String want_age) {
            this.want_age = want_age;
        }

        public String getWant_gender() {
            return want_gender;
        }

        public void setWant_gender(String want_gender) {
            this.want_gender = want_gender;
        }

        public String getWant_height() {
            return want_height;
        }

        public void setWant_height(String want_height) {
            this.want_height = want_height;
        }

        public String getWant_income() {
            return want_income;
        }

        public void setWant_income(String want_income) {
            this.want_income = want_income;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Has int fields for car, constellation, education, house, income, job, marital_status and
     * weight only, a subset of UserInfo's attributes; the others have no entry or getter here.
     */
    public static class UserInfoStatus implements Serializable {

        private int car;
        private int constellation;
        private int education;
        private int house;
        private int income;
        private int job;
        private int marital_status;
        private int weight;

        public UserInfoStatus() {
        }

        public int getCar() {
            return car;
        }

        public void setCar(int car) {
            this.car = car;
        }

        public int getConstellation() {
            return constellation;
        }

        public void setConstellation(int constellation) {
            this.constellation = constellation;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public int getHouse() {
            return house;
        }

        public void setHouse(int house) {
            this.house = house;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }

        public int getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(int marital_status) {
            this.marital_status = marital_status;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Groups choices: name and desc describe the group and options holds its entries, null until
     * set.
     */
    public static class ListOptionsEntity implements Serializable {

        private String name;
        private String desc;
        private List<OptionsEntity> options;

        public ListOptionsEntity() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<OptionsEntity> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsEntity> options) {
            this.options = options;
        }
    }

    /**
     * One choice: name, val, text and desc are all Strings, so any numeric use of val needs
     * parsing first; enable is an int that reads 0 when not set.
     */
    public static class OptionsEntity implements Serializable {

        private String name;
        private String val;
        private String text;
        private String desc;
        private int enable;

        public OptionsEntity() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }
    }

    /**
     * Wraps a single int so the percentage travels as a nested object; the class does not bound it
     * to any range.
     */
    public static class ProfilePercent implements Serializable {

        private int percent_int;

        public ProfilePercent() {
        }

        /**
         * Returns the stored int as given, or 0 if it was never set.
         */
        public int getPercent_int() {
            return percent_int;
        }

        public void setPercent_int(int percent_int) {
            this.percent_int = percent_int;
        }
    }

    /**
     * Three String fields with getters and setters; liked_times is a String, so counting with it
     * needs parsing.
     */
    public static class Liker implements Serializable {

        private String avatar;
        private String liked_times;
        private String user_name;

        public Liker() {
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLiked_times() {
            return liked_times;
        }

        public void setLiked_times(String liked_times) {
            this.liked_times = liked_times;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
