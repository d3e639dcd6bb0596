package session;

import android.text.TextUtils;

import com.ixtavik.forum.util.AccountManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.List;

import app.dao.DaoProvider;

/**
 * The signed-in user. The user's data is the one row kept by
 * {@link DaoProvider#getLegacyUserDataHelper()} (written at login); this class reads it once and
 * keeps it until {@link #clear()}, which also removes the stored row (logout). Nobody is signed in
 * while no row is stored.
 */
public class UserManager {
    private static volatile UserManager instance;

    private UserDataEntity userDataEntity;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public static UserManager getCurrentUser() {
        return getInstance();
    }

    public static UserManager getUserInfo() {
        return getInstance();
    }

    public static UserManager getCurrent() {
        return getInstance();
    }

    // ---- the stored user ----

    public synchronized UserDataEntity getUserDataEntity() {
        if (userDataEntity == null) {
            try {
                List<UserDataEntity> users = DaoProvider.getLegacyUserDataHelper().loadAll();
                if (users != null && !users.isEmpty()) {
                    userDataEntity = users.get(users.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userDataEntity;
    }

    public UserDataEntity getUserData() {
        return getUserDataEntity();
    }

    public UserDataEntity getLoginUser() {
        return getUserDataEntity();
    }

    /**
     * Replaces the signed-in user's data and stores it.
     */
    public synchronized void setUserDataEntity(UserDataEntity entity) {
        if (entity == null) {
            return;
        }
        UserDataEntity current = getUserDataEntity();
        if (current != null && TextUtils.isEmpty(entity.getToken())) {
            // profile answers carry no token; the session keeps the one given at login
            entity.setToken(current.getToken());
        }
        userDataEntity = entity;
        save();
    }

    public void updateUserData(UserDataEntity entity) {
        setUserDataEntity(entity);
    }

    /**
     * Copies the profile fields of a partial user (name, avatar, phone, sign, gender, birthday) into
     * the signed-in user and stores it.
     */
    public synchronized void updateUserInfo(UserDataEntity info) {
        UserDataEntity current = getUserDataEntity();
        if (current == null || info == null) {
            return;
        }
        current.setUsername(info.getUsername());
        current.setAvatar(info.getAvatar());
        current.setPhone(info.getPhone());
        current.setSign(info.getSign());
        current.setGender(info.getGender());
        current.setBirthday(info.getBirthday());
        save();
    }

    public synchronized void setPhone(String phone) {
        UserDataEntity current = getUserDataEntity();
        if (current != null) {
            current.setPhone(phone);
            save();
        }
    }

    public void updatePhone(String phone) {
        setPhone(phone);
    }

    public synchronized void setGender(int gender) {
        UserDataEntity current = getUserDataEntity();
        if (current != null) {
            current.setGender(gender);
            save();
        }
    }

    public synchronized void setBirthday(String birthday) {
        UserDataEntity current = getUserDataEntity();
        if (current != null) {
            current.setBirthday(birthday);
            save();
        }
    }

    private void save() {
        if (userDataEntity != null) {
            DaoProvider.getLegacyUserDataHelper().save(userDataEntity);
        }
    }

    /**
     * Signs the user out: forgets the cached user and removes the stored one.
     */
    public synchronized void clear() {
        userDataEntity = null;
        try {
            DaoProvider.getLegacyUserDataHelper().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearUser() {
        clear();
    }

    public void logout() {
        clear();
    }

    // ---- read-only views of the stored user ----

    public boolean isLogin() {
        UserDataEntity user = getUserDataEntity();
        return user != null && user.getUser_id() > 0;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean isLogined() {
        return isLogin();
    }

    public int getUid() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? 0 : user.getUser_id();
    }

    public int getUserId() {
        return getUid();
    }

    public int getId() {
        return getUid();
    }

    public int getIdentity() {
        return getUid();
    }

    public String getUserName() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : nonNull(user.getUsername());
    }

    public String getUsername() {
        return getUserName();
    }

    public String getNickname() {
        return getUserName();
    }

    public String getAvatar() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : nonNull(user.getAvatar());
    }

    public String getFaceUrl() {
        return getAvatar();
    }

    public String getFaceurl() {
        return getAvatar();
    }

    public String getPhone() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : nonNull(user.getPhone());
    }

    public String getSign() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : nonNull(user.getSign());
    }

    public String getToken() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : nonNull(user.getToken());
    }

    /**
     * The password saved with this account's login record, or "" when it signed in another way.
     */
    public String getPassword() {
        if (!isLogin()) {
            return "";
        }
        UserLoginEntity login = AccountManager.findLoginEntityByUid(getUid());
        return login == null ? "" : nonNull(login.getDecodeUserPassword());
    }

    /**
     * The chat (IM) account is the user id.
     */
    public String getImUserId() {
        return isLogin() ? String.valueOf(getUid()) : "";
    }

    public String getImAccount() {
        return getImUserId();
    }

    public String getEaseAccount() {
        return getImUserId();
    }

    public String getChatId() {
        return getImUserId();
    }

    /**
     * The dialling code of the signed-in user's phone ("" when unknown).
     */
    public String getCountryCode() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : nonNull(user.getIntelcode());
    }

    /**
     * A member belongs to a tribe (支部): the user data the server sends names it (tribe_id, 0 for none).
     */
    public boolean isPartyMember() {
        UserDataEntity user = getUserDataEntity();
        return user != null && user.getTribe_id() > 0;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
