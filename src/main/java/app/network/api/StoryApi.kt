/*
 * Declares the Retrofit endpoints for browsing stories. They cover full or sorted lists, lists by
 * ID or narrator, a story's images, banners, filter categories and their values, a filter query
 * and a word search. Most lookups put their key into the URL path, which Retrofit URL-encodes as a
 * path segment. The search term is one of these. Only filterStories sends a request body. List
 * endpoints return a StoryListDTO wrapper, while filter and search return plain StoryItemDto
 * lists.
 */
package app.network.api

import com.lordaza.gogolia.network.models.story.BannerDTO
import com.lordaza.gogolia.network.models.story.FilterCategoryDTO
import com.lordaza.gogolia.network.models.story.FilterItemDto
import com.lordaza.gogolia.network.models.story.FilterSelectedRequestDto
import com.lordaza.gogolia.network.models.story.StoryImageDto
import com.lordaza.gogolia.network.models.story.StoryItemDto
import com.lordaza.gogolia.network.models.story.StoryListDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StoryApi {
    // --- Story Browsing / Lists ---
    @GET("stories/GetAllStories")
    suspend fun getAllStories(): StoryListDTO

    /**
     * ids is a single string, so a caller asking for several stories must join them into the form
     * the server expects before calling.
     */
    @GET("Stories/GetStoriesByIDs/{ids}")
    suspend fun getStoriesByIds(
        @Path("ids") ids: String
    ): StoryListDTO

    /**
     * Unlike its neighbours, this takes its id as a String, so no numeric type check happens
     * before the value goes into the path.
     */
    @GET("stories/GetStories/{id}")
    suspend fun getStories(
        @Path("id") id: String
    ): StoryListDTO


    /**
     * sortId selects the ordering on the server and is placed in the path as a number.
     */
    @GET("Stories/GetAllStoriesSortedby/{id}")
    suspend fun getAllStoriesSortedBy(@Path("id") sortId: Int): StoryListDTO

    @GET("Stories/GetStoryImages/{id}")
    suspend fun getStoryImages(
        @Path("id") storyId: Int
    ): List<StoryImageDto>

    @GET("Stories/GetNaratorStories/{id}")
    suspend fun getNaratorStories(
        @Path("id") narratorId: Int
    ): StoryListDTO

    // --- Banners ---
    @GET("banner/GetAllBanners")
    suspend fun getBanners(): List<BannerDTO>


    // --- Filtering & Tagging ---
    @GET("tagcategories")
    suspend fun getTagCategories(): List<FilterCategoryDTO>

    /**
     * This endpoint and the next three each take an Int id in the path and return FilterItemDto
     * entries. Only their server paths differ.
     */
    @GET("Stories/GETFilterPageParametrs/{id}")
    suspend fun getFilterPageParams(
        @Path("id") categoryId: Int
    ): List<FilterItemDto>

    @GET("Stories/GETStorySubjectList/{id}")
    suspend fun getStorySubjects(
        @Path("id") id: Int
    ): List<FilterItemDto>

    @GET("Stories/GETStoryAgeList/{id}")
    suspend fun getStoryAgeList(
        @Path("id") id: Int
    ): List<FilterItemDto>

    @GET("Stories/GETStoryKeywords/{id}")
    suspend fun getStoryKeywords(
        @Path("id") id: Int
    ): List<FilterItemDto>

    /**
     * The selected filters are serialized as the request body by the configured converter. An
     * empty list still sends a request.
     */
    @POST("stories/FilterStories")
    suspend fun filterStories(
        @Body filters: List<FilterSelectedRequestDto>
    ): List<StoryItemDto>


    // --- Search ---
    @GET("Search/GetSearchWord/{query}")
    suspend fun searchStories(
        @Path("query") searchTerm: String
    ): List<StoryItemDto>
}
