/*
 * Holds a user's profile and writes its Parcelable form by hand so it can be passed between
 * Android components. It also provides display helpers that mask the ID card and real name, and
 * that pick labels or avatar placeholders. writeToParcel and the Parcel constructor must keep the
 * same field order. Each nullable Boolean or Int is written as a presence flag (0 for null, 1
 * otherwise) followed by its value. The role-based helpers read UserCacheUtils when they are
 * called.
 */
package com.welnonia.fisher.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.welnonia.fisher.R
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.google.gson.annotations.SerializedName

/**
 * The Parcel constructor reads cid, phone, h5Password and h5HstPassword with !!, so a parcel
 * holding null for any of them throws.
 */
data class UserInfo(
    /**用户id*/
    @SerializedName("id")
    var uid: Int,
    /**聚云id*/
    var cid: String,
    /**用户号码*/
    val phone: String,
    /**用户token*/
    var token: String? = "",
    /**用户身份证带星号三个*/
    var cardId: String? = null,
    /**实名认证姓名*/
    var realName: String? = null,
    /**性别*/
    var sex: Boolean? = null,
    /**用户头像*/
    var headImageUrl: String? = null,
    /**用户昵称*/
    var nickname: String? = null,
    /**是否实名认证*/
    var isAuth: Boolean? = false,
    /**是否手机认证*/
    val isVerifyPhone: Boolean? = false,
    /**是否绑定渔叉，0：否，1：是*/
    var userFlag: Int? = 1,
    /**是否认证，1认证 0没认证*/
    var phoneVerification: Int = 0,
    /**是否可以通过手机号捕剩码，1可以，0不可以*/
    val numberSegment: Int,
    /**用户VIP等级*/
    var levelCode: Int? = null,
    /**用户生日*/
    var birthday: String? = null,
    /**H5游戏登录密码*/
    var h5Password: String = "",
    /**海生堂登录密码*/
    var h5HstPassword: String = ""

) : Parcelable {

    companion object {
        const val PHONE_MOBILE_NUMBER = 1

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the same order that writeToParcel writes. For example, sex=true is written as 1,1
     * and read back as true, while a null sex writes only 0, so the next read moves straight on to
     * headImageUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    fun authStr(): String {
        // Only an isAuth of exactly true gives the verified label; false and null both give the
        // unverified one.
        return if (isAuth == true) {
            "已实名认证"
        } else {
            "未实名认证"
        }
    }

    /**实名姓名，首字打星号*/
    fun getAuthName(): String {
        // Regex "." matches only the first character, so "ABC" becomes "*BC"; a null name gives an
        // empty string.
        return realName?.replaceFirst(Regex("."), "*") ?: ""
    }

    fun getMyPageAvatarPlaceholderRes(): Int {
        // Role type 0 picks the captain placeholder, and any other value picks the crew one.
        return if (UserCacheUtils.getUserRoleType() == 0) {
            R.mipmap.my_head_portrait_captain
        } else {
            R.mipmap.my_head_portrait_crew
        }
    }

    /**
     * 用户身份证带星号三个
     */
    fun getCardIdStr(): String {
        // Keeps the first and last word characters and puts a fixed 16 stars between them whatever
        // the length, so "ABCDEFG" becomes "A****************G". Runs shorter than three word
        // characters are not matched and stay as they are.
        return cardId?.replace("(\\w{1})(\\w+)(\\w{1})".toRegex(), "$1****************$3") ?: ""
    }

    fun getUserTypeStr(): String {
        // A null or empty nickname falls back to the role label; the !! below is reached only
        // after isEmpty has ruled out null.
        if (TextUtils.isEmpty(nickname)) {
            return if (UserCacheUtils.getUserRoleType() == 0) {
                "船长"
            } else {
                "船员"
            }
        }
        return nickname!!
    }

    /**是否是手机号*/
    fun isMobilePhoneNum(): Boolean {
        // Only a value of 1 counts as mobile; any other value, not just 0, gives false.
        return numberSegment == PHONE_MOBILE_NUMBER
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(cid)
        parcel.writeString(phone)
        parcel.writeString(token)
        parcel.writeString(cardId)
        parcel.writeString(realName)
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sex!!) 1 else 0)
        }
        parcel.writeString(headImageUrl)
        parcel.writeString(nickname)
        if (isAuth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAuth!!) 1 else 0)
        }
        if (isVerifyPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVerifyPhone) 1 else 0)
        }
        if (userFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userFlag!!)
        }
        // These two are non-null Ints, so they are written without a presence flag.
        parcel.writeInt(phoneVerification)
        parcel.writeInt(numberSegment)
        if (levelCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelCode!!)
        }
        parcel.writeString(birthday)
        parcel.writeString(h5Password)
        parcel.writeString(h5HstPassword)
    }

    override fun describeContents(): Int {
        return 0
    }
}
