/*
 * Holds a user's access and refresh tokens with their timeouts, account identity fields, a nested
 * profile and account-state flags as one mutable object. As a plain class it keeps reference
 * equality.
 */
package com.elrotia.data.module

class UserInfoData {
    var refreshToken: String? = null
    var  refreshTokenTimeout: Long =0L
    var  accessToken: String? = null
    var  accessTokenTimeout: Long = 0L
    var  longLoginTime: Long = 0L

    var  userId: String? = null
    var  nick: String? = null
    var  fbUserId: String? = null
    var  phone: String? = null
    var  email: String? = null
    var  region: String? = null
    var  profile: ProfileBean? = null
    /**
     * Starts true, while the other three flags start false.
     */
    var  isExistAccount = true

    var  isRegister = false // 是否是注册状态

    //是否已经设置过密码
    var  isSetPwd = false
    var  isRefer = false //是否是推荐

    /**
     * Builds the text by concatenation with quoted string fields, so a null token prints as 'null'
     * in quotes; both tokens appear in full, and profile shows ProfileBean's default
     * Object.toString, not its fields.
     */
    override fun toString(): String {
        return "UserInfoData{" +
                "refreshToken='" + refreshToken + '\''.toString() +
                ", refreshTokenTimeout=" + refreshTokenTimeout +
                ", accessToken='" + accessToken + '\''.toString() +
                ", accessTokenTimeout=" + accessTokenTimeout +
                ", longLoginTime=" + longLoginTime +
                ", userId='" + userId + '\''.toString() +
                ", nick='" + nick + '\''.toString() +
                ", fbUserId='" + fbUserId + '\''.toString() +
                ", phone='" + phone + '\''.toString() +
                ", email='" + email + '\''.toString() +
                ", region='" + region + '\''.toString() +
                ", profile=" + profile +
                ", isExistAccount=" + isExistAccount +
                ", isRegister=" + isRegister +
                ", isSetPwd=" + isSetPwd +
                ", isRefer=" + isRefer +
                '}'.toString()
    }

    /**
     * Nested, not inner, so it holds no link to UserInfoData; its email and phone are separate
     * from the outer ones.
     */
    class ProfileBean {
        var age: Int = 0
        var avatar: String? = null
        var avatarFile: String? = null
        var email: String? = null
        var favorite: String? = null
        var gender: Int = 0
        var inviteCode: String? = null
        var phone: String? = null
    }
}
