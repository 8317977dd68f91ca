/*
 * Models each place the app can navigate to as a sealed hierarchy, so a navigator can branch over
 * it exhaustively. Intent subtypes build a new android.content.Intent on every read of path, for
 * launching activities or other apps. Route subtypes build a string path with their parameters
 * inlined, and deepLink prefixes that path with a custom scheme. CustomUri carries a raw URI
 * string and Initial has no data.
 */
package app.navigation

import android.net.Uri
import app.ui.util.StringResolver
import com.lordaza.gogolia.core.R

sealed class Destination {
    sealed class Intent : Destination() {
        /**
         * Getter-only, and every subclass builds a fresh Intent per access, so a caller can change
         * the returned Intent without affecting later reads.
         */
        abstract val path: android.content.Intent

    object SplashScreen : Intent() {
        /**
         * Implicit intent identified only by its action string; it resolves to whatever activity
         * declares this action in an intent filter.
         */
        override val path get() = android.content.Intent("com.gheseland.splash")
    }

    object Authentication : Intent() {
        override val path get() = android.content.Intent("com.gheseland.authentication")
    }

    data class ComposeEmail(private val to: String) : Intent() {
        override val path: android.content.Intent
            get() = android.content.Intent(
                android.content.Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", to, null)
            )
    }

    data class ShareText(
        private val resourceProvider: StringResolver,
        private val message: String,
    ) : Intent() {
        override val path: android.content.Intent
            get() = android.content.Intent().apply {
                action = android.content.Intent.ACTION_SEND
                putExtra(android.content.Intent.EXTRA_TEXT, message)
                type = "text/plain"

            }.let { intent ->
                android.content.Intent.createChooser(intent, resourceProvider.getString(R.string.label_share))
                    .apply { addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK) }
            }
    }
    }

    sealed class Route : Destination() {
        abstract val path: String

        /**
         * Example: Story("42").deepLink is the scheme prefix followed by "stories/42".
         */
        val deepLink get() = "gheseland://$path"

        object EditUsername : Route() {
            override val path get() = TODO()
        }

        data class Story(
            val storyID: String,
            val isFromDownloadedList: Boolean = false,
        ) : Route() {
            /**
             * Story("42") gives "stories/42" and Story("42", true) gives "stories/42/true"; the
             * flag segment appears only when it is true.
             */
            override val path: String get() = if (!isFromDownloadedList)
                "stories/$storyID"
            else
                "stories/$storyID/$isFromDownloadedList"
        }

        object ServerBaseUrl : Route() {
            override val path get() = throw NotImplementedError()
        }

        object AppTheme : Route() {
            override val path get() = throw NotImplementedError()
        }

        object Logout : Route() {
            override val path get() = throw NotImplementedError()
        }

        data class StoryText(
            @JvmField val storyID: String,
            @JvmField val storyName: String,
            @JvmField val storyText: String,
        ) : Route() {
            override val path get() = throw NotImplementedError()
        }

        data class TargetList(
            val targetId: String,
            val targetValue: String,
            val title: String,
        ) : Route() {
            /**
             * Values are inserted as-is without encoding, so a slash inside title adds an extra
             * path segment.
             */
            override val path get() = "targetList/$targetId/$targetValue/$title"
        }

        data class UserAuthNeeded(
            val actionName: String? = null,
            val shouldPlayVoice: Boolean = false,
        ) : Route() {
            /**
             * A null actionName is interpolated as the text "null": UserAuthNeeded() gives
             * "authentication/user-auth-needed/null?shouldPlayVoice=false".
             */
            override val path get() = "authentication/user-auth-needed/$actionName?shouldPlayVoice=$shouldPlayVoice"
        }

        object CachedStories : Route() {
            override val path: String get() = "stories/cached"
        }

        object FilterTags : Route() {
            override val path get() = throw NotImplementedError()
        }

        data class SubscriptionPlans(
            val voucherCode: String? = null,
        ) : Route() {
            /**
             * A null voucher becomes an empty value, giving "subscription/plans?voucherCode=".
             */
            override val path get() = "subscription/plans?voucherCode=${voucherCode ?: ""}"
        }

        object Filters : Route() {
            override val path: String get() = "filters"
        }

        object OtpSending : Route() {
            override val path: String get() = "authentication/otp-sending"
        }

        object OtpVerification : Route() {
            override val path: String get() = "authentication/otp-verification"
        }
        object LikedStories : Route() {
            override val path: String get() = "stories/liked"
        }

        object MessageBox : Route() {
            override val path: String get() = "messaging/message-box"
        }

        object Changelog : Route() {
            override val path get() = throw NotImplementedError()
        }

        object RateUs : Route() {
            override val path get() = throw NotImplementedError()
        }

        data class SearchStory(
            val query: String = "",
            val tags: List<String> = emptyList(),
        ) : Route() {
            /**
             * SearchStory("cat", listOf("a", "b")) gives "search/stories?query=cat&tags=a,b"; the
             * defaults give "search/stories?query=&tags=".
             */
            override val path: String
                get() = "search/stories?query=$query&tags=${tags.joinToString(",")}"
        }
    }

    /**
     * Holds the URI as an unparsed string.
     */
    data class CustomUri(val uriString: String) : Destination()

    object Initial : Destination()
}
