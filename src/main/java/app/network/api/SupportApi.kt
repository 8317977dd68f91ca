/*
 * Retrofit endpoints for support tasks. They fetch bug-report subjects, send an error report with
 * device details, look up user info by ID and ask the server whether this app version needs an
 * update. The error report goes as form fields, the user lookup puts its ID in the path, and the
 * version check sends a body object.
 */
package app.network.api

import com.lordaza.gogolia.network.models.app.ReportBugItem
import com.lordaza.gogolia.network.models.app.UserInfoList
import com.lordaza.gogolia.network.models.app.VersionResponseDto
import com.lordaza.gogolia.network.models.auth.FuckingGeneralResponse
import com.lordaza.gogolia.network.models.story.VersionRequestDto
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for support and app management operations
 */
interface SupportApi {

    @GET("UsersReport/GetErrorSubject")
    suspend fun getErrorSubjects(): List<ReportBugItem>

    /**
     * Only UserID, ErrorSubject and ErrorText are required. Every device field is nullable, and
     * Retrofit leaves null form fields out of the request.
     */
    @FormUrlEncoded
    @POST("UsersReport/ErrorReport")
    suspend fun sendErrorReport(
        @Field("UserID") userId: String,
        @Field("ErrorSubject") errorSubject: String,
        @Field("ErrorText") errorMessage: String,
        @Field("DeviceID") deviceId: String?,
        @Field("DeviceTypeID") deviceTypeId: String?,
        @Field("DeviceIP") deviceIp: String?,
        @Field("DeviceBrand") deviceBrand: String?,
        @Field("DeviceModel") deviceModel: String?,
        @Field("DeviceOsVersion") deviceOsVersion: String?,
        @Field("DeviceScreenSize") deviceScreenSize: String?,
        @Field("DeviceStatusID") deviceStatusId: String?,
        @Field("AppVersion") appVersion: String?
    ): FuckingGeneralResponse

    /**
     * userId fills a path segment, so Retrofit URL-encodes it there instead of sending it as a
     * form field.
     */
    @GET("register/GetUsers/{userId}")
    suspend fun getUsersInfoById(
        @Path("userId") userId: String): UserInfoList


    /**
     * The request object becomes the body through the configured converter, and the decoded
     * VersionResponseDto is returned. HTTP or parsing failures surface as exceptions from the
     * suspend call.
     */
    @POST("version/CheckVersionForUpdate")
    suspend fun checkVersionForUpdate(
        @Body request: VersionRequestDto
    ): VersionResponseDto

}
