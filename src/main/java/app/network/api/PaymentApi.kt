/*
 * Retrofit endpoints for subscriptions. They list packages, price one package for a user, submit a
 * free payment and read the user's expiry date. Package and user IDs travel as form fields. The
 * pricing call and the free submission share the same field names and both return a PreFactor.
 */
package app.network.api

import com.lordaza.gogolia.network.models.auth.FuckingGeneralResponse
import com.lordaza.gogolia.network.models.subscription.PlanPackage
import com.lordaza.gogolia.network.models.subscription.PreFactor
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentApi {

    @GET("Pakages/GetPakagesList")
    suspend fun getPackages(): List<PlanPackage>

    /**
     * giftCode is nullable here, so Retrofit omits the GiftCode field when no code is given.
     */
    @FormUrlEncoded
    @POST("Payment/PreFactor")
    suspend fun getPreFactor(
        @Field("UserID") userId: String,
        @Field("PakageID") packageId: Int,
        @Field("GiftCode") giftCode: String?
    ): PreFactor

    /**
     * giftCode is non-null here, so the GiftCode field is always sent.
     */
    @FormUrlEncoded
    @POST("Payment/SubmitFreePayment")
    suspend fun submitFreePayment(
        @Field("UserID") userId: String,
        @Field("PakageID") packageId: Int,
        @Field("GiftCode") giftCode: String
    ): PreFactor

    @FormUrlEncoded
    @POST("Users/UserExpireDate")
    suspend fun getUserExpireDate(
        @Field("UserID") userId: String
    ): FuckingGeneralResponse
}
