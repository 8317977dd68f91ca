/*
 * Wraps the auth, payment and support network calls used for sign-in, and stores their outcomes in
 * the session, OTP and app preferences. Each call runs in a try block whose failures become
 * Resource.Error, and the success branch checks response flags before it writes anything.
 * sendOtpToUser stores the user id. After a successful login, authenticate clears the OTP store,
 * saves the token and phone, and then calls updateSubscriptionExpireDate and getUserInfo, which
 * both read that stored id. saveUpdateConfig stands apart and only writes app preferences.
 */
package app.story.repository

import androidx.core.content.edit
import app.network.api.AuthApi
import app.network.api.PaymentApi
import app.network.api.SupportApi
import app.preferences.AppPreferences
import app.preferences.OtpStore
import app.preferences.UserSession
import app.util.parseHttpError
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.app.VersionResponseDto
import com.lordaza.gogolia.network.models.auth.Country
import com.lordaza.gogolia.network.models.auth.UserData
import com.lordaza.gogolia.preferences.R
import java.io.IOException
import kotlinx.coroutines.CancellationException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Keeps no state of its own beyond its collaborators. Results go straight to SharedPreferences or
 * are posted to the session's phoneMissing and username, so callers read the outcome from there,
 * not from the returned Resource<Unit>.
 */
class AuthenticationRepository(private val userPreferences: UserSession,
                               val otpPreferences: OtpStore,
                               private val subscriptionService:
                               PaymentApi,
                               private val authService: AuthApi,
                               private val appService: SupportApi,
                               private val appPreferences: AppPreferences
) {
     /**
      * Requests a code for the phone through registerWithPhone, passing the device id and version
      * code from the session and fixed values for the other arguments. It returns Success only
      * when mItem1 is true and mItem4 holds. A call that succeeds but fails either check still
      * gives a generic Error.
      */
     suspend fun sendOtpToUser(phone: String, countryName: String): Resource<Unit> {
          val result = try {
               Resource.Success(authService.registerWithPhone(phone,countryName,"","2",null, userPreferences.getDeviceId(),"","","","","","1",userPreferences.getVersionCode().toString()))
          } catch (throwable: Throwable) {
               // Every failure but cancellation becomes Resource.Error with a user-facing message.
               // HTTP errors of type HttpException are turned into a message by parseHttpError.
               when(throwable){
                    is CancellationException -> throw throwable
                    is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is HttpException -> parseHttpError(throwable)
                    else -> {Resource.Error("خطا در اتصال به سرور")}
               }
          }
          // A network failure already carries its message and is only rewrapped here, so the
          // result type becomes Resource<Unit>.
          return when(result) {
               is Resource.Success -> {
                    val response = result.data
                    if(response.mItem1==true && response.mItem4) {
                         // A null mItem2 is stored as an empty user id, which the later calls then
                         // send as the id.
                         userPreferences.setUserId(response.mItem2.orEmpty())
                         // Kept for a recreated screen: the phone, the email and until when the
                         // code counts as sent (the resend countdown's 60 s).
                         otpPreferences.preferences.edit(commit = true) {
                              putString("otp_phone_number", phone)
                              putString("otp_email", countryName)
                              // Example: a send at 1,000,000 ms stores 1,060,000, so a screen
                              // restored 20 s later has 40 s of countdown left.
                              putLong("otp_expire_date", System.currentTimeMillis() + 60000L)
                         }
                         Resource.Success(Unit)
                    }else {
                         Resource.Error("مشکلی پیش آمده است")
                    }
               }
               is Resource.Error -> Resource.Error(result.message)
          }
     }
     /**
      * Verifies the entered code (password) for the phone, sending a null password as an empty
      * string. When mItem1 is true it saves the token from mItem2 and the username, then refreshes
      * the subscription expiry and the gift code before returning Success. Any other response
      * means a wrong code.
      */
     suspend fun authenticate(username: String?, password: String?, phone: String): Resource<Unit> {
          val result = try {
               Resource.Success(authService.verifyPhoneLogin(username,phone,password.orEmpty(), userPreferences.getDeviceId(),"2","","","","","","1",userPreferences.getVersionCode().toString()))
          } catch (throwable: Throwable) {
               when(throwable){
                    is CancellationException -> throw throwable
                    is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is HttpException -> parseHttpError(throwable)
                    else -> {Resource.Error("خطا در اتصال به سرور")}
               }
          }
          return when(result) {
               is Resource.Success -> {
                    val response = result.data
                    if(response.mItem1==true) {
                         // Removes the phone, the country value and the expiry that sendOtpToUser
                         // saved, since the code has now been accepted.
                         clearPreferences()
                         val accessToken = response.mItem2.orEmpty()
                         val accessTokenKey = userPreferences.context.getString(R.string.key_access_token)
                         // commit = true writes synchronously before the next step runs.
                         // updateSubscriptionExpireDate below returns early unless hasAccessToken
                         // reports a token.
                         userPreferences.sharedPref.edit(commit = true) {
                              putString(accessTokenKey, accessToken)
                         }
                         val refreshTokenKey = userPreferences.context.getString(R.string.key_refresh_token)
                         userPreferences.sharedPref.edit(commit = true) {
                              putString(refreshTokenKey, "god_forgive_me_please_and_kill_the_backend_developer_please")
                         }
                         // The signed-in phone, which marks the user as a member (phoneMissing).
                         val phoneKey = userPreferences.context.getString(R.string.key_user_phone)
                         userPreferences.sharedPref.edit(commit = true) {
                              putString(phoneKey, username)
                         }
                         // phoneMissing receives true only when no username was given.
                         userPreferences.phoneMissing.postValue(username == null)
                         // An exception from updateSubscriptionExpireDate is not caught here and
                         // leaves authenticate with no Success returned. getUserInfo keeps its own
                         // errors to itself.
                         updateSubscriptionExpireDate()
                         getUserInfo()
                         Resource.Success(Unit)
                    }else {
                         Resource.Error("کد وارد شده اشتباه است")
                    }
               }
               is Resource.Error -> Resource.Error(result.message)
          }
     }

     /**
      * Stores the subscription expiry in milliseconds. It stores 0 when mItem1 is not true or
      * mItem2 is null, and it makes no call at all without an access token. Network errors are not
      * caught and reach the caller.
      */
     suspend fun updateSubscriptionExpireDate(){
          if(!userPreferences.hasAccessToken()){
               return
          }
          val response = subscriptionService.getUserExpireDate(userPreferences.getUserId())
          // The first "-"-separated part is the expiry time in seconds
          val expireDate = if(response.mItem1==true) {
               // Example: "1234-5" gives "1234", stored as 1,234,000 ms. A string with no "-" is
               // used whole, and a first part that is not a number makes toLong throw
               // NumberFormatException.
               response.mItem2?.split("-")?.get(0)?:"0"
          }else{
               "0"
          }.toLong()*1000.toLong()
          userPreferences.setSubscriptionExpDate(expireDate)
     }

     suspend fun updateUsername(username: String): Resource<Unit> {
          // Builds the request from the stored id, phone and current name, with only displayName
          // replaced by the new name.
          val user = UserData(userPreferences.getUserId(), userPreferences.getPhone(),userPreferences.getUsername())
               .copy(displayName = username)
          val result = try {
               authService.updateUser(user)
               Resource.Success(Unit)
          }catch (throwable: Throwable) {
               when(throwable){
                    is CancellationException -> throw throwable
                    is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is HttpException -> parseHttpError(throwable)
                    else -> {Resource.Error("خطا در اتصال به سرور")}
               }
          }
          return when(result) {
               is Resource.Success -> {
                    // Preferences change only after updateUser succeeds, so a failed request
                    // leaves the stored name as it was.
                    userPreferences.setUserId(user.id)
                    val phone = user.phone
                    val phoneKey = userPreferences.context.getString(R.string.key_user_phone)
                    userPreferences.sharedPref.edit(commit = true) {
                         putString(phoneKey, phone)
                    }
                    // phoneMissing mirrors whether the stored phone is null.
                    userPreferences.phoneMissing.postValue(phone == null)
                    val displayName = user.displayName
                    val usernameKey = userPreferences.context.getString(R.string.key_username)
                    userPreferences.sharedPref.edit(commit = true) {
                         putString(usernameKey, displayName)
                    }
                    // Posts the value read back from preferences rather than displayName, so
                    // observers see what was actually stored.
                    userPreferences.username.postValue(userPreferences.getUsername())
                    Resource.Success(Unit)
               }
               is Resource.Error -> Resource.Error(result.message)
          }

     }

     /**
      * Copies four fields of the version response into app preferences. These edits omit commit,
      * so they are applied asynchronously, unlike the session writes in this class.
      */
     fun saveUpdateConfig(config: VersionResponseDto) {
          saveForceUpdateVersion(config)
          saveOptUpdateVersion(config)
          saveUpdateLink(config)
          saveUpdateMessage(config)
     }

     private fun saveForceUpdateVersion(config: VersionResponseDto) {
               val newVersion  =
               config.newVersionNumber
               val key = appPreferences.context.getString(R.string.key_force_update_version)
               appPreferences.preferences.edit {
                    putInt(key, newVersion)
               }
     }

     private fun saveOptUpdateVersion(config: VersionResponseDto){
          // softUpdate is stored with putBoolean, so this key holds a flag.
          val newSoftUpdate =
               config.softUpdate
          val key = appPreferences.context.getString(R.string.key_optional_update_version)
          appPreferences.preferences.edit {
               putBoolean(key, newSoftUpdate)
          }
     }

     private fun saveUpdateLink (config: VersionResponseDto){
          val updateLink =
               config.updateLink
          val key = appPreferences.context.getString(R.string.key_update_link)
          appPreferences.preferences.edit {
               putString(key, updateLink)
          }
     }

     private fun saveUpdateMessage (config: VersionResponseDto){
          val message =
               config.message
          val key = appPreferences.context.getString(R.string.key_update_message)
          appPreferences.preferences.edit {
               putString(key, message)
          }
     }

     /**
      * Stores the first entry's giftCode. An empty string is stored when allUsers is null or empty
      * or the code is null. On any request error nothing is written, so an earlier gift code
      * stays.
      */
     private suspend fun getUserInfo() {
          when(val response = try{
               Resource.Success(appService.getUsersInfoById(userPreferences.getUserId()))
          }catch (throwable: Throwable) {
               when(throwable){
                    is CancellationException -> throw throwable
                    is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is HttpException -> parseHttpError(throwable)
                    else -> {Resource.Error("خطا در اتصال به سرور")}
               }
          }){
               is Resource.Success -> {
                    // The emptiness check comes before get(0), so an empty list never reaches the
                    // index.
                    val giftCode =if(response.data.allUsers?.isNotEmpty() == true) {
                         response.data.allUsers?.get(0)?.giftCode.orEmpty()
                    }else{
                         ""
                    }
                    val giftCodeKey = userPreferences.context.getString(R.string.key_gift_code)
                    userPreferences.sharedPref.edit(commit = true) {
                         putString(giftCodeKey, giftCode)
                    }
               }
               is Resource.Error -> {}
          }

     }

     /**
      * Returns the country list as received, with the same mapping of failures to messages as the
      * other calls.
      */
     suspend fun fetchCountries(): Resource<List<Country>> {
          return try {
               Resource.Success(authService.getCountryList())
          } catch (throwable: Throwable) {
               when(throwable) {
                    is CancellationException -> throw throwable
                    is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is HttpException -> parseHttpError(throwable)
                    else -> {
                         Resource.Error("خطا در اتصال به سرور")
                    }

               }
          }

     }
     /**
      * Synchronously removes every entry in the OTP store, including values written by
      * sendOtpToUser.
      */
     fun clearPreferences(){
          otpPreferences.preferences.edit(commit = true) {
               clear()
          }
     }

}
