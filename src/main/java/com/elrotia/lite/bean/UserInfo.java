/*
 * Holds the signed-in user's tokens, ids, contact data, flags and profile, and converts to and
 * from UserInfoData in both directions. Token fields are private with plain getters and setters.
 * nick and profile are @Bindable, and their setters call notifyPropertyChanged so bound views
 * refresh. The instance translateUserInfoData() copies each field into a fresh UserInfoData, and
 * the static overload builds a fresh UserInfo from one. A field added here must be added to both
 * methods, or it is lost on the round trip. The profile is copied field by field into a new object
 * on each side, so the two profile objects are separate instances.
 */
package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrotia.data.module.UserInfoData;

/**
 * 登录用户信息. The same fields as UserInfoData, which is what the data module stores; the two
 * translate into each other.
 */
public class UserInfo extends BaseObservable {
    /**
     * Private, so code outside this class reaches the token values only through the getters and
     * setters below.
     */
    private String refreshToken;
    private long refreshTokenTimeout;
    private String accessToken;
    private long accessTokenTimeout;
    private long longLoginTime;

    public String userId;
    /**
     * Assigning nick directly raises no change event; only setNick notifies bound views.
     */
    @Bindable
    public String nick;
    public String fbUserId;
    public String phone;
    public String email;
    public String region;
    @Bindable
    public ProfileBean profile;
    /**
     * Defaults to true, so a new UserInfo counts as an existing account until set; the static
     * translate overwrites it from the data.
     */
    public boolean isExistAccount = true;
    public boolean isRegister;// 是否是注册状态
    public boolean isSetPwd;//是否已经设置过密码
    public boolean isRefer;//是否是推荐

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getRefreshTokenTimeout() {
        return refreshTokenTimeout;
    }

    public void setRefreshTokenTimeout(long refreshTokenTimeout) {
        this.refreshTokenTimeout = refreshTokenTimeout;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getAccessTokenTimeout() {
        return accessTokenTimeout;
    }

    public void setAccessTokenTimeout(long accessTokenTimeout) {
        this.accessTokenTimeout = accessTokenTimeout;
    }

    public long getLongLoginTime() {
        return longLoginTime;
    }

    public void setLongLoginTime(long longLoginTime) {
        this.longLoginTime = longLoginTime;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Raises id 88 so bound nick texts refresh.
     */
    public void setNick(String nick) {
        this.nick = nick;
        notifyPropertyChanged(88);
    }

    public ProfileBean getProfile() {
        return profile;
    }

    /**
     * Raises id 110 for profile.
     */
    public void setProfile(ProfileBean profile) {
        this.profile = profile;
        notifyPropertyChanged(110);
    }

    /**
     * Copies every field, the profile included, into a new UserInfoData.
     */
    public UserInfoData translateUserInfoData() {
        UserInfoData data = new UserInfoData();
        data.setRefreshToken(refreshToken);
        data.setRefreshTokenTimeout(refreshTokenTimeout);
        data.setAccessToken(accessToken);
        data.setAccessTokenTimeout(accessTokenTimeout);
        data.setLongLoginTime(longLoginTime);
        data.setUserId(userId);
        data.setNick(nick);
        data.setFbUserId(fbUserId);
        data.setPhone(phone);
        data.setEmail(email);
        data.setRegion(region);
        data.setExistAccount(isExistAccount);
        data.setRegister(isRegister);
        data.setSetPwd(isSetPwd);
        data.setRefer(isRefer);
        // setProfile on the data is not called at all when profile is null.
        if (profile != null) {
            // The data side gets its own ProfileBean, so replacing fields on this profile later
            // does not reach it.
            UserInfoData.ProfileBean p = new UserInfoData.ProfileBean();
            p.setAge(profile.age);
            p.setAvatar(profile.avatar);
            p.setAvatarFile(profile.avatarFile);
            p.setEmail(profile.email);
            p.setFavorite(profile.favorite);
            p.setGender(profile.gender);
            p.setInviteCode(profile.inviteCode);
            p.setPhone(profile.phone);
            data.setProfile(p);
        }
        return data;
    }

    /**
     * The reverse of translateUserInfoData.
     */
    public static UserInfo translateUserInfoData(UserInfoData data) {
        // Starts from a new UserInfo; every field below, isExistAccount included, is then
        // overwritten from the data.
        UserInfo info = new UserInfo();
        // Assigns fields directly rather than through setNick or setProfile, so no property change
        // events fire while building.
        info.refreshToken = data.getRefreshToken();
        info.refreshTokenTimeout = data.getRefreshTokenTimeout();
        info.accessToken = data.getAccessToken();
        info.accessTokenTimeout = data.getAccessTokenTimeout();
        info.longLoginTime = data.getLongLoginTime();
        info.userId = data.getUserId();
        info.nick = data.getNick();
        info.fbUserId = data.getFbUserId();
        info.phone = data.getPhone();
        info.email = data.getEmail();
        info.region = data.getRegion();
        info.isExistAccount = data.isExistAccount();
        info.isRegister = data.isRegister();
        info.isSetPwd = data.isSetPwd();
        info.isRefer = data.isRefer();
        UserInfoData.ProfileBean p = data.getProfile();
        // When the data has no profile, info.profile stays null.
        if (p != null) {
            ProfileBean profile = new ProfileBean();
            profile.age = p.getAge();
            profile.avatar = p.getAvatar();
            profile.avatarFile = p.getAvatarFile();
            profile.email = p.getEmail();
            profile.favorite = p.getFavorite();
            profile.gender = p.getGender();
            profile.inviteCode = p.getInviteCode();
            profile.phone = p.getPhone();
            info.profile = profile;
        }
        return info;
    }

    /**
     * Age, avatar, email and gender have notifying setters. avatarFile, favorite, inviteCode and
     * phone are plain fields with no change events.
     */
    public static class ProfileBean extends BaseObservable {
        @Bindable
        public int age;
        @Bindable
        public String avatar;
        public String avatarFile;
        @Bindable
        public String email;
        public String favorite;
        @Bindable
        public int gender;
        public String inviteCode;
        public String phone;

        public String getAvatar() {
            return avatar;
        }

        /**
         * Each setter stores the value, then notifies its own id; assigning the public field
         * instead raises no event.
         */
        public void setAge(int age) {
            this.age = age;
            notifyPropertyChanged(10);
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(14);
        }

        public void setEmail(String email) {
            this.email = email;
            notifyPropertyChanged(38);
        }

        public void setGender(int gender) {
            this.gender = gender;
            notifyPropertyChanged(46);
        }
    }
}
