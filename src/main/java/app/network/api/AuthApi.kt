/*
 * Declares the Retrofit endpoints for sign-in: a country list, phone registration, code-based
 * login, a profile update and an FCM token update. Retrofit generates the implementation. Each
 * suspend call runs the request and either returns the converted body or throws. Registration and
 * login send the same device fields as form data. Retrofit leaves out nullable fields that are
 * null, so the server only receives the values the caller has.
 */
package app.network.api

import com.lordaza.gogolia.network.models.auth.Country
import com.lordaza.gogolia.network.models.auth.FuckingGeneralResponse
import com.lordaza.gogolia.network.models.auth.UserData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit interface for authentication operations
 */
interface AuthApi {

    /**
     * Get country information for phone number validation
     */
    @GET("Location/GetCountryList")
    suspend fun getCountryList(
    ): List<Country>

    /**
     * Register new user with phone number
     */
    @FormUrlEncoded
    @POST("Register/RegisterUserWithPhone")
    suspend fun registerWithPhone(
        @Field("Mobile") mobile: String,
        @Field("Email") email: String?,
        @Field("RegIP") regIP: String?,
        @Field("DeviceTypeID") deviceType: String,
        @Field("EventGift") eventGift: Int?,
        @Field("DeviceID") devicesID: String,
        @Field("DeviceIP") deviceIP: String?,
        @Field("DeviceBrand") deviceBrand: String?,
        @Field("DeviceModel") deviceModel: String?,
        @Field("DeviceOsVersion") deviceOsVersion: String?,
        @Field("DeviceScreenSize") deviceScreenSize: String?,
        @Field("DeviceStatusID") deviceStatusID: String?,
        @Field("AppVersion") appVersion: String?
    ): FuckingGeneralResponse

    /**
     * Verify OTP and login user
     */
    @FormUrlEncoded
    @POST("Login/LoginWithRegCode")
    suspend fun verifyPhoneLogin(
        @Field("Mobile") mobile: String?,
        @Field("Email") email: String?,
        @Field("RegCode") regCode: String,
        @Field("DeviceID") devicesID: String,
        @Field("DeviceTypeID") deviceType: String,
        @Field("DeviceIP") deviceIP: String?,
        @Field("DeviceBrand") deviceBrand: String?,
        @Field("DeviceModel") deviceModel: String?,
        @Field("DeviceOsVersion") deviceOsVersion: String?,
        @Field("DeviceScreenSize") deviceScreenSize: String?,
        @Field("DeviceStatusID") deviceStatusID: String?,
        @Field("AppVersion") appVersion: String?
    ): FuckingGeneralResponse

    /**
     * The whole UserData is serialized as the body by the converter the Retrofit instance uses.
     * The return type is Unit, so no response body is read.
     */
    @PUT("users")
    suspend fun updateUser(@Body request: UserData)

    /**
     * The token is sent as a single form field named fcmToken, and the server's UserData reply is
     * decoded and returned.
     */
    @FormUrlEncoded
    @PUT("users/fcm")
    suspend fun updateUserFcmToken(@Field("fcmToken") fcmToken: String): UserData
}
