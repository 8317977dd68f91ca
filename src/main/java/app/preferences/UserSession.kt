/*
 * Keeps the signed-in user's data in a private preferences file and mirrors the username, missing
 * phone and remaining subscription time into LiveData for observers. These values are posted at
 * construction and posted again by clear and setSubscriptionExpDate, while setUserId updates no
 * LiveData. Writes use commit, so the file already holds the new data when the following post
 * reads it back.
 */
package app.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MutableLiveData
import com.lordaza.gogolia.preferences.R

class UserSession(val context: Context) {
    val sharedPref: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.key_user_pref_name), Context.MODE_PRIVATE)

    val remainingTime = MutableLiveData<Long>()

    val phoneMissing = MutableLiveData<Boolean>()

    val username = MutableLiveData<String>()

    /**
     * postValue hands the value to the main thread, so observers receive these values after
     * construction rather than during it.
     */
    init {
        remainingTime.postValue(getRemainingTime())
        username.postValue(getUsername())
        phoneMissing.postValue(getPhone() == null)
    }

    /**
     * Called once by App at start; the init block has already posted the stored values.
     */
    fun init() {}

    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(): Int =
        PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        ).toInt()

    fun getUsername(): String? =
        sharedPref.getString(context.getString(R.string.key_username), null)

    fun getGiftCode(): String =
        sharedPref.getString(context.getString(R.string.key_gift_code), "")!!

    fun getUserId(): String =
        sharedPref.getString(context.getString(R.string.key_user_id), null) ?: ""

    fun getPhone(): String? =
        sharedPref.getString(context.getString(R.string.key_user_phone), null)

    // Milliseconds left until the subscription expires, or 0 when it is not active
    fun getRemainingTime(): Long =
        if (isSubscribed()) getSubscriptionExpDate() - System.currentTimeMillis() else 0L

    fun getSubscriptionExpDate(): Long =
        sharedPref.getLong(context.getString(R.string.key_subscription_exp_date), 0L)

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        runCatching { "test" }.getOrElse { "unknown" }

    /**
     * An expiry of 0, which is read when none is stored, counts as not subscribed; an expiry
     * 10,000 ms ahead of now gives a remaining time of 10,000.
     */
    fun isSubscribed(): Boolean =
        getSubscriptionExpDate() > System.currentTimeMillis()

    fun hasAccessToken(): Boolean =
        sharedPref.contains(context.getString(R.string.key_access_token))

    /**
     * Removes every key in this file, the access token and user id included, then posts the
     * signed-out values.
     */
    fun clear() {
        sharedPref.edit(commit = true) {
            clear()
        }
        remainingTime.postValue(0L)
        username.postValue(null)
        phoneMissing.postValue(true)
    }

    fun setUserId(value: String) {
        val key = context.getString(R.string.key_user_id)
        sharedPref.edit(commit = true) {
            putString(key, value)
        }
    }

    fun setSubscriptionExpDate(value: Long) {
        val key = context.getString(R.string.key_subscription_exp_date)
        sharedPref.edit(commit = true) {
            putLong(key, value)
        }
        // Recomputed after the commit, so an expiry already in the past posts 0 rather than a
        // negative time.
        remainingTime.postValue(getRemainingTime())
    }
}
