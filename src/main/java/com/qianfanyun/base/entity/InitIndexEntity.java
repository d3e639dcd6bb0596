/*
 * Holds the site settings as plain fields: every getter returns its field as stored and every
 * setter replaces it, with no checks, parsing or defaults beyond Java's own (0, 0L, 0.0f, null).
 * The nested ForbidVideoBean and WhiteDomain, with WhiteDomain.Confirm, are static and
 * Serializable and hang off the forbid_video and white_domain fields. Serializing one instance
 * therefore writes that whole tree along with its lists. Because the no-arg constructor sets
 * nothing, readers must allow for null strings, lists and nested objects, and for ints that read 0
 * only because they were never set.
 */
package com.qianfanyun.base.entity;

import com.qianfanyun.base.entity.QfAdEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The site settings the app reads at start.
 */
public class InitIndexEntity implements Serializable {

    /**
     * Text, while default_fid beside it is an int; the two are set independently and nothing keeps
     * them consistent.
     */
    private String default_fid_type;
    /**
     * Reads 0 both when unset and when set to 0; the class cannot tell the two apart.
     */
    private int default_fid;
    private String default_fname;
    /**
     * An int, not a boolean; any value is accepted and 0 is the unset default.
     */
    private int default_fid_issort;
    private String search_url;
    /**
     * search_url and search_mode are stored independently; nothing here relates the mode number to
     * whether the URL is null.
     */
    private int search_mode;
    private int self_select;
    private String default_national_country;
    private String default_national_prefix;
    /**
     * Kept as text although most neighbouring switches are ints, so compare it with equals rather
     * than ==.
     */
    private String setting_mode;
    private String share_word;
    /**
     * share_word and share_host are separate strings; nothing joins them or checks that the host
     * is well formed.
     */
    private String share_host;
    private int follow_feed_recommend;
    /**
     * A list of ad entities that stays null until set, so callers must test for both null and
     * empty. The getter returns this very list, so adding to it changes these settings.
     */
    private List<QfAdEntity> share_layer_top_ad;
    /**
     * Both compress rates are held as strings. Any numeric use must parse them and cope with null
     * or with text that is not a number.
     */
    private String side_compress_rate;
    private String forum_compress_rate;
    /**
     * A float, while video_upload_max_filesize below is an int. A value such as 1.5 fits here but
     * would become 1 if cast into the video limit.
     */
    private float img_compress_max_filesize;
    private int video_upload_max_filesize;
    /**
     * Null until set, so calling getForbid_video().getPai() on a fresh instance throws
     * NullPointerException.
     */
    private ForbidVideoBean forbid_video;
    /**
     * site_gray is an int that is 0 until set; nothing restricts it to 0 or 1.
     */
    private int site_gray;
    /**
     * start_ad_show_again_time is an int, while the subject and layer times below are longs.
     * Copying a long such as 3000000000 into the int needs a cast, and the value wraps to
     * -1294967296 because int stops at 2147483647.
     */
    private int start_ad_show_again;
    private int start_ad_show_again_time;
    /**
     * A long, so it accepts values beyond the int range that start_ad_show_again_time can hold; it
     * defaults to 0L.
     */
    private long subject_start_ad_show_again_time;
    /**
     * layer_ad_show_again_time is the second long. Like the subject one, it is stored without
     * range checks, so negative values pass.
     */
    private long layer_ad_show_again_time;
    /**
     * gold_name and gold_url are set independently, so one may be null while the other is not.
     */
    private String gold_name;
    private String gold_url;
    private String guide_reply_tip;
    /**
     * An int with no bounds check; negative values are stored as given.
     */
    private int tag_limit;
    /**
     * A list of host strings that is null until set. The code does no trimming, de-duplication or
     * case folding of its entries.
     */
    private List<String> hijack_hosts;
    /**
     * in_review, title_must, topic_required and the neighbouring ints are stored raw; the class
     * interprets none of their values.
     */
    private int in_review;
    private int title_must;
    private int topic_required;
    private int allow_change_forum_on_edit;
    private int information_is_show_call;
    private String today_hot_account;
    private String umeng_login_num;
    private int is_open_rename;
    private String wallet_notice_url;
    /**
     * A nested object, null until set, holding the confirm and silence domain lists.
     */
    private WhiteDomain white_domain;
    private int jiaoyou_matchmaker_type;
    private String matchmaker_service_avatar;
    /**
     * An int, as is admin_uid, whereas user ids in MyFriendsEntity are strings; moving a value
     * between them needs parsing.
     */
    private int matchmaker_service_uid;
    private String matchmaker_service_username;
    private String matchmaker_wechat_account;
    private String matchmaker_wechat_qrcorde;
    /**
     * The open_ fields are plain ints. A value never set reads as 0, the same as one explicitly
     * set to 0.
     */
    private int open_radar;
    private int open_share_poster;
    private int open_hide_poster_content;
    private int is_floor_publish_digFace;
    private int use_x5_core;
    private int open_reward;
    private int open_buy_gold;
    private int open_jiaoyou_advanced;
    private int open_national;
    private int open_pay;
    private int open_phone_reg;
    private int open_site;
    /**
     * A plain int id with no validation; it is 0 when never set.
     */
    private int admin_uid;
    private String admin_easemob_account;
    private String admin_icon;
    /**
     * admin_icon and admin_username sit beside admin_uid but are set one by one, so a half-filled
     * admin entry is possible.
     */
    private String admin_username;
    private int package_share_status;
    /**
     * An int count; no lower or upper bound is enforced here.
     */
    private int bbs_upload_num;
    private String bbs_post_tip;
    /**
     * publish_mode is a raw int, and the class defines no constants for its values.
     */
    private int publish_mode;
    private int chat_group_create;
    private int create_side_need_tag;
    private int side_tag_switch;
    /**
     * A list of image strings, null until set; the getter returns this same list, not a copy.
     */
    private List<String> quality_cert_images;
    /**
     * The tip and URL strings from here down are stored verbatim and are null when never set.
     */
    private String close_site_tip;
    private String red_package_rank_url;
    private String rename_card_url;
    private String reply_ban_tip;
    private String retrieve_password_tip;
    private String default_feedback_direct;
    /**
     * Stored as given and null until set; nothing checks its format.
     */
    private String img_referer;

    /**
     * Leaves every field at its default. No serialVersionUID is declared, so the runtime derives
     * one from the class's shape. Adding, removing or retyping a field therefore makes copies
     * serialized before the change fail to read back.
     */
    public InitIndexEntity() {
    }

    public String getDefault_fid_type() {
        return default_fid_type;
    }

    public void setDefault_fid_type(String default_fid_type) {
        this.default_fid_type = default_fid_type;
    }

    public int getDefault_fid() {
        return default_fid;
    }

    public void setDefault_fid(int default_fid) {
        this.default_fid = default_fid;
    }

    public String getDefault_fname() {
        return default_fname;
    }

    public void setDefault_fname(String default_fname) {
        this.default_fname = default_fname;
    }

    public int getDefault_fid_issort() {
        return default_fid_issort;
    }

    public void setDefault_fid_issort(int default_fid_issort) {
        this.default_fid_issort = default_fid_issort;
    }

    public String getSearch_url() {
        return search_url;
    }

    public void setSearch_url(String search_url) {
        this.search_url = search_url;
    }

    public int getSearch_mode() {
        return search_mode;
    }

    public void setSearch_mode(int search_mode) {
        this.search_mode = search_mode;
    }

    public int getSelf_select() {
        return self_select;
    }

    public void setSelf_select(int self_select) {
        this.self_select = self_select;
    }

    public String getDefault_national_country() {
        return default_national_country;
    }

    public void setDefault_national_country(String default_national_country) {
        this.default_national_country = default_national_country;
    }

    public String getDefault_national_prefix() {
        return default_national_prefix;
    }

    public void setDefault_national_prefix(String default_national_prefix) {
        this.default_national_prefix = default_national_prefix;
    }

    public String getSetting_mode() {
        return setting_mode;
    }

    public void setSetting_mode(String setting_mode) {
        this.setting_mode = setting_mode;
    }

    public String getShare_word() {
        return share_word;
    }

    public void setShare_word(String share_word) {
        this.share_word = share_word;
    }

    public String getShare_host() {
        return share_host;
    }

    public void setShare_host(String share_host) {
        this.share_host = share_host;
    }

    public int getFollow_feed_recommend() {
        return follow_feed_recommend;
    }

    public void setFollow_feed_recommend(int follow_feed_recommend) {
        this.follow_feed_recommend = follow_feed_recommend;
    }

    public List<QfAdEntity> getShare_layer_top_ad() {
        return share_layer_top_ad;
    }

    public void setShare_layer_top_ad(List<QfAdEntity> share_layer_top_ad) {
        this.share_layer_top_ad = share_layer_top_ad;
    }

    public String getSide_compress_rate() {
        return side_compress_rate;
    }

    public void setSide_compress_rate(String side_compress_rate) {
        this.side_compress_rate = side_compress_rate;
    }

    public String getForum_compress_rate() {
        return forum_compress_rate;
    }

    public void setForum_compress_rate(String forum_compress_rate) {
        this.forum_compress_rate = forum_compress_rate;
    }

    /**
     * Returns the float as set, or 0.0f before any set.
     */
    public float getImg_compress_max_filesize() {
        return img_compress_max_filesize;
    }

    public void setImg_compress_max_filesize(float img_compress_max_filesize) {
        this.img_compress_max_filesize = img_compress_max_filesize;
    }

    public int getVideo_upload_max_filesize() {
        return video_upload_max_filesize;
    }

    public void setVideo_upload_max_filesize(int video_upload_max_filesize) {
        this.video_upload_max_filesize = video_upload_max_filesize;
    }

    public ForbidVideoBean getForbid_video() {
        return forbid_video;
    }

    public void setForbid_video(ForbidVideoBean forbid_video) {
        this.forbid_video = forbid_video;
    }

    public int getSite_gray() {
        return site_gray;
    }

    public void setSite_gray(int site_gray) {
        this.site_gray = site_gray;
    }

    public int getStart_ad_show_again() {
        return start_ad_show_again;
    }

    public void setStart_ad_show_again(int start_ad_show_again) {
        this.start_ad_show_again = start_ad_show_again;
    }

    public int getStart_ad_show_again_time() {
        return start_ad_show_again_time;
    }

    public void setStart_ad_show_again_time(int start_ad_show_again_time) {
        this.start_ad_show_again_time = start_ad_show_again_time;
    }

    /**
     * Returns the long as set; storing the result in an int needs a cast that can wrap.
     */
    public long getSubject_start_ad_show_again_time() {
        return subject_start_ad_show_again_time;
    }

    public void setSubject_start_ad_show_again_time(long subject_start_ad_show_again_time) {
        this.subject_start_ad_show_again_time = subject_start_ad_show_again_time;
    }

    public long getLayer_ad_show_again_time() {
        return layer_ad_show_again_time;
    }

    public void setLayer_ad_show_again_time(long layer_ad_show_again_time) {
        this.layer_ad_show_again_time = layer_ad_show_again_time;
    }

    public String getGold_name() {
        return gold_name;
    }

    public void setGold_name(String gold_name) {
        this.gold_name = gold_name;
    }

    public String getGold_url() {
        return gold_url;
    }

    public void setGold_url(String gold_url) {
        this.gold_url = gold_url;
    }

    public String getGuide_reply_tip() {
        return guide_reply_tip;
    }

    public void setGuide_reply_tip(String guide_reply_tip) {
        this.guide_reply_tip = guide_reply_tip;
    }

    public int getTag_limit() {
        return tag_limit;
    }

    public void setTag_limit(int tag_limit) {
        this.tag_limit = tag_limit;
    }

    /**
     * Returns the stored list reference, which may be null. A caller that modifies it modifies
     * these settings.
     */
    public List<String> getHijack_hosts() {
        return hijack_hosts;
    }

    public void setHijack_hosts(List<String> hijack_hosts) {
        this.hijack_hosts = hijack_hosts;
    }

    public int getIn_review() {
        return in_review;
    }

    public void setIn_review(int in_review) {
        this.in_review = in_review;
    }

    public int getTitle_must() {
        return title_must;
    }

    public void setTitle_must(int title_must) {
        this.title_must = title_must;
    }

    public int getTopic_required() {
        return topic_required;
    }

    public void setTopic_required(int topic_required) {
        this.topic_required = topic_required;
    }

    public int getAllow_change_forum_on_edit() {
        return allow_change_forum_on_edit;
    }

    public void setAllow_change_forum_on_edit(int allow_change_forum_on_edit) {
        this.allow_change_forum_on_edit = allow_change_forum_on_edit;
    }

    public int getInformation_is_show_call() {
        return information_is_show_call;
    }

    public void setInformation_is_show_call(int information_is_show_call) {
        this.information_is_show_call = information_is_show_call;
    }

    public String getToday_hot_account() {
        return today_hot_account;
    }

    public void setToday_hot_account(String today_hot_account) {
        this.today_hot_account = today_hot_account;
    }

    public String getUmeng_login_num() {
        return umeng_login_num;
    }

    public void setUmeng_login_num(String umeng_login_num) {
        this.umeng_login_num = umeng_login_num;
    }

    public int getIs_open_rename() {
        return is_open_rename;
    }

    public void setIs_open_rename(int is_open_rename) {
        this.is_open_rename = is_open_rename;
    }

    public String getWallet_notice_url() {
        return wallet_notice_url;
    }

    public void setWallet_notice_url(String wallet_notice_url) {
        this.wallet_notice_url = wallet_notice_url;
    }

    public WhiteDomain getWhite_domain() {
        return white_domain;
    }

    public void setWhite_domain(WhiteDomain white_domain) {
        this.white_domain = white_domain;
    }

    public int getJiaoyou_matchmaker_type() {
        return jiaoyou_matchmaker_type;
    }

    public void setJiaoyou_matchmaker_type(int jiaoyou_matchmaker_type) {
        this.jiaoyou_matchmaker_type = jiaoyou_matchmaker_type;
    }

    public String getMatchmaker_service_avatar() {
        return matchmaker_service_avatar;
    }

    public void setMatchmaker_service_avatar(String matchmaker_service_avatar) {
        this.matchmaker_service_avatar = matchmaker_service_avatar;
    }

    public int getMatchmaker_service_uid() {
        return matchmaker_service_uid;
    }

    public void setMatchmaker_service_uid(int matchmaker_service_uid) {
        this.matchmaker_service_uid = matchmaker_service_uid;
    }

    public String getMatchmaker_service_username() {
        return matchmaker_service_username;
    }

    public void setMatchmaker_service_username(String matchmaker_service_username) {
        this.matchmaker_service_username = matchmaker_service_username;
    }

    public String getMatchmaker_wechat_account() {
        return matchmaker_wechat_account;
    }

    public void setMatchmaker_wechat_account(String matchmaker_wechat_account) {
        this.matchmaker_wechat_account = matchmaker_wechat_account;
    }

    public String getMatchmaker_wechat_qrcorde() {
        return matchmaker_wechat_qrcorde;
    }

    public void setMatchmaker_wechat_qrcorde(String matchmaker_wechat_qrcorde) {
        this.matchmaker_wechat_qrcorde = matchmaker_wechat_qrcorde;
    }

    public int getOpen_radar() {
        return open_radar;
    }

    public void setOpen_radar(int open_radar) {
        this.open_radar = open_radar;
    }

    public int getOpen_share_poster() {
        return open_share_poster;
    }

    public void setOpen_share_poster(int open_share_poster) {
        this.open_share_poster = open_share_poster;
    }

    public int getOpen_hide_poster_content() {
        return open_hide_poster_content;
    }

    public void setOpen_hide_poster_content(int open_hide_poster_content) {
        this.open_hide_poster_content = open_hide_poster_content;
    }

    public int getIs_floor_publish_digFace() {
        return is_floor_publish_digFace;
    }

    public void setIs_floor_publish_digFace(int is_floor_publish_digFace) {
        this.is_floor_publish_digFace = is_floor_publish_digFace;
    }

    public int getUse_x5_core() {
        return use_x5_core;
    }

    public void setUse_x5_core(int use_x5_core) {
        this.use_x5_core = use_x5_core;
    }

    public int getOpen_reward() {
        return open_reward;
    }

    public void setOpen_reward(int open_reward) {
        this.open_reward = open_reward;
    }

    public int getOpen_buy_gold() {
        return open_buy_gold;
    }

    public void setOpen_buy_gold(int open_buy_gold) {
        this.open_buy_gold = open_buy_gold;
    }

    public int getOpen_jiaoyou_advanced() {
        return open_jiaoyou_advanced;
    }

    public void setOpen_jiaoyou_advanced(int open_jiaoyou_advanced) {
        this.open_jiaoyou_advanced = open_jiaoyou_advanced;
    }

    public int getOpen_national() {
        return open_national;
    }

    public void setOpen_national(int open_national) {
        this.open_national = open_national;
    }

    public int getOpen_pay() {
        return open_pay;
    }

    public void setOpen_pay(int open_pay) {
        this.open_pay = open_pay;
    }

    public int getOpen_phone_reg() {
        return open_phone_reg;
    }

    public void setOpen_phone_reg(int open_phone_reg) {
        this.open_phone_reg = open_phone_reg;
    }

    public int getOpen_site() {
        return open_site;
    }

    public void setOpen_site(int open_site) {
        this.open_site = open_site;
    }

    public int getAdmin_uid() {
        return admin_uid;
    }

    public void setAdmin_uid(int admin_uid) {
        this.admin_uid = admin_uid;
    }

    public String getAdmin_easemob_account() {
        return admin_easemob_account;
    }

    public void setAdmin_easemob_account(String admin_easemob_account) {
        this.admin_easemob_account = admin_easemob_account;
    }

    public String getAdmin_icon() {
        return admin_icon;
    }

    public void setAdmin_icon(String admin_icon) {
        this.admin_icon = admin_icon;
    }

    public String getAdmin_username() {
        return admin_username;
    }

    public void setAdmin_username(String admin_username) {
        this.admin_username = admin_username;
    }

    public int getPackage_share_status() {
        return package_share_status;
    }

    public void setPackage_share_status(int package_share_status) {
        this.package_share_status = package_share_status;
    }

    public int getBbs_upload_num() {
        return bbs_upload_num;
    }

    public void setBbs_upload_num(int bbs_upload_num) {
        this.bbs_upload_num = bbs_upload_num;
    }

    public String getBbs_post_tip() {
        return bbs_post_tip;
    }

    public void setBbs_post_tip(String bbs_post_tip) {
        this.bbs_post_tip = bbs_post_tip;
    }

    public int getPublish_mode() {
        return publish_mode;
    }

    public void setPublish_mode(int publish_mode) {
        this.publish_mode = publish_mode;
    }

    public int getChat_group_create() {
        return chat_group_create;
    }

    public void setChat_group_create(int chat_group_create) {
        this.chat_group_create = chat_group_create;
    }

    public int getCreate_side_need_tag() {
        return create_side_need_tag;
    }

    public void setCreate_side_need_tag(int create_side_need_tag) {
        this.create_side_need_tag = create_side_need_tag;
    }

    public int getSide_tag_switch() {
        return side_tag_switch;
    }

    public void setSide_tag_switch(int side_tag_switch) {
        this.side_tag_switch = side_tag_switch;
    }

    public List<String> getQuality_cert_images() {
        return quality_cert_images;
    }

    public void setQuality_cert_images(List<String> quality_cert_images) {
        this.quality_cert_images = quality_cert_images;
    }

    public String getClose_site_tip() {
        return close_site_tip;
    }

    public void setClose_site_tip(String close_site_tip) {
        this.close_site_tip = close_site_tip;
    }

    public String getRed_package_rank_url() {
        return red_package_rank_url;
    }

    public void setRed_package_rank_url(String red_package_rank_url) {
        this.red_package_rank_url = red_package_rank_url;
    }

    public String getRename_card_url() {
        return rename_card_url;
    }

    public void setRename_card_url(String rename_card_url) {
        this.rename_card_url = rename_card_url;
    }

    public String getReply_ban_tip() {
        return reply_ban_tip;
    }

    public void setReply_ban_tip(String reply_ban_tip) {
        this.reply_ban_tip = reply_ban_tip;
    }

    public String getRetrieve_password_tip() {
        return retrieve_password_tip;
    }

    public void setRetrieve_password_tip(String retrieve_password_tip) {
        this.retrieve_password_tip = retrieve_password_tip;
    }

    public String getDefault_feedback_direct() {
        return default_feedback_direct;
    }

    public void setDefault_feedback_direct(String default_feedback_direct) {
        this.default_feedback_direct = default_feedback_direct;
    }

    public String getImg_referer() {
        return img_referer;
    }

    public void setImg_referer(String img_referer) {
        this.img_referer = img_referer;
    }

    /**
     * A static nested holder of three ints, pai, forum and friend, each 0 until set. It can be
     * built without an InitIndexEntity and is serialized with one only through forbid_video.
     */
    public static class ForbidVideoBean implements Serializable {

        private int pai;
        private int forum;
        private int friend;

        public ForbidVideoBean() {
        }

        public int getPai() {
            return pai;
        }

        public void setPai(int pai) {
            this.pai = pai;
        }

        public int getForum() {
            return forum;
        }

        public void setForum(int forum) {
            this.forum = forum;
        }

        public int getFriend() {
            return friend;
        }

        public void setFriend(int friend) {
            this.friend = friend;
        }
    }

    /**
     * Keeps two differently shaped lists: confirm holds Confirm objects that each wrap one domain
     * string, while silence holds bare strings. Nothing checks whether a domain appears in both.
     */
    public static class WhiteDomain implements Serializable {

        /**
         * Null until set; an empty list and null are distinct states the reader has to handle.
         */
        private List<Confirm> confirm;
        /**
         * Plain domain strings, null until set.
         */
        private List<String> silence;

        public WhiteDomain() {
        }

        /**
         * Returns the stored confirm list itself. Callers iterating it must allow for null Confirm
         * entries or null domains, since nothing here rules them out.
         */
        public List<Confirm> getConfirm() {
            return confirm;
        }

        public void setConfirm(List<Confirm> confirm) {
            this.confirm = confirm;
        }

        /**
         * Returns the silence list itself, which may be null.
         */
        public List<String> getSilence() {
            return silence;
        }

        public void setSilence(List<String> silence) {
            this.silence = silence;
        }

        /**
         * Wraps one domain string, which is null until setDomain runs.
         */
        public static class Confirm implements Serializable {

            private String domain;

            public Confirm() {
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                // Stores the string as given, with no normalisation of case or trailing dots.
                this.domain = domain;
            }
        }
    }
}
