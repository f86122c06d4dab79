package com.miviza.model.user

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * What the app keeps about its user: one row, under the fixed [id] that
 * [com.miviza.features.database.dao.UserInfoDao.getUserInfo] reads, so saving it replaces that row.
 */
@Entity
data class UserInfo(
    @PrimaryKey val id: Long = USER_INFO_ID,
    val eulaAccepted: Boolean = false,
    val adsEnabled: Boolean = false
) {
    companion object {
        const val USER_INFO_ID = 49374L
    }
}
