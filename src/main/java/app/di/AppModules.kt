/*
 * Collects every definition of this package into nine Koin modules, covering core stores,
 * networking, APIs, the database, repositories and view models. A definition runs only when its
 * type is first asked for. At that moment it pulls its own dependencies from the scope, so lookups
 * cross module boundaries: repositories reach into apiModule and databaseModule, and view models
 * reach into all of them. All nine modules therefore have to be loaded into the same Koin
 * application before anything is resolved.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.auth.state.AuthSharedViewModel
import app.auth.ui.SelectCountryViewModel
import app.home.HomeViewModel
import app.main.MainViewModel
import app.network.api.AuthApi
import app.network.api.HomeApi
import app.network.api.PaymentApi
import app.network.api.StoryApi
import app.network.api.SupportApi
import app.preferences.AppPreferences
import app.preferences.OtpStore
import app.preferences.UserSession
import app.story.viewmodel.PlayerViewModel
import app.story.dao.BannerDao
import app.story.filter.FilterViewModel
import app.story.details.more.MoreDetailViewModel
import app.story.dao.MessageDao
import app.story.dao.StoryDao
import app.story.dao.StoryPreviewDao
import app.story.repository.AuthenticationRepository
import app.story.repository.HomeRepository
import app.story.repository.SearchStoryRepository
import app.story.repository.StoryListRepository
import app.story.repository.StoryLocalRepository
import app.story.repository.StoryRepository
import app.story.repository.SubscriptionRepository
import app.story.repository.UserLocalRepository
import app.story.search.SearchStoryViewModel
import app.story.targetlist.TargetListViewModel
import app.subscription.plans.SubscriptionPlansViewModel
import app.ui.util.StringResolver
import app.ui.widget.ImageLoader
import com.google.gson.Gson
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The app's Koin modules, started by App. Each definition of app.di sits in exactly one module,
 * typed as its consumers ask for it.
 */
object AppModules {

    /** Core singles. */
    val coreModule: Module = module {
        // A single runs its definition once, on first lookup, and hands that instance to every
        // later consumer, so each store here exists once per Koin application.
        single<AppPreferences>(definition = AppPreferencesDefinition)
        single<UserSession>(definition = UserSessionDefinition)
        single<OtpStore>(definition = OtpStoreDef)
        single<StringResolver>(definition = StringResolverDef)
        // The type argument is the lookup key. AnalyticsTrackerDef returns a JsonAnalyticsTracker,
        // but consumers request AnalyticsTracker, so it is registered under that type. The lambda
        // builds a new tracker per call, but single invokes it only once.
        single<AnalyticsTracker>(definition = AnalyticsTrackerDef)
        single<ImageLoader>(definition = ImageLoaderDef)
        single<app.media.download.StoryCache>(definition = StoryCacheDef)
    }

    /** Network. */
    val networkModule: Module = module {
        // Line order inside a module does not set creation order; each definition fetches what it
        // needs when it first runs.
        single<Gson>(definition = GsonDefinition)
        single<Retrofit>(definition = RetrofitDefinition)
    }

    /** Server APIs. */
    val apiModule: Module = module {
        // All five APIs come from create on the one Retrofit single, so they share its
        // configuration.
        single<PaymentApi>(definition = PaymentApiDefinition)
        single<AuthApi>(definition = AuthApiDef)
        single<HomeApi>(definition = HomeApiDef)
        single<StoryApi>(definition = StoryApiDef)
        single<SupportApi>(definition = SupportApiDef)
    }

    /** Database and its DAOs, typed as StoryDatabase returns them. */
    val databaseModule: Module = module {
        // Each DAO single calls an accessor on this one StoryDatabase, so all DAOs work against
        // the same database instance.
        single<StoryDatabase>(definition = DatabaseDef)
        single<MessageDao>(definition = MessageDaoDefinition)
        single<StoryPreviewDao>(definition = StoryPreviewDaoDef)
        single<StoryDao>(definition = StoryDaoDef)
        single<BannerDao>(definition = BannerDaoDef)
    }

    /** Repositories. */
    val repositoryModule: Module = module {
        // Because repositories are singles, view models share them: AuthSharedViewModel and
        // SelectCountryViewModel hold the same AuthenticationRepository.
        single<AuthenticationRepository>(definition = AuthenticationRepositoryDef)
        single<StoryRepository>(definition = StoryRepositoryDef)
        single<StoryListRepository>(definition = StoryListRepositoryDef)
        single<SearchStoryRepository>(definition = SearchStoryRepositoryDef)
        single<HomeRepository>(definition = HomeRepositoryDef)
        single<SubscriptionRepository>(definition = SubscriptionRepositoryDefinition)
        single<UserLocalRepository>(definition = UserLocalRepositoryDefinition)
        single<StoryLocalRepository>(definition = StoryLocalRepositoryDef)
    }

    /** Main and home view models. */
    val mainViewModelModule: Module = module {
        // A viewModel definition runs again for each new view model instance, while the
        // dependencies it receives are the shared singles above.
        viewModel<MainViewModel>(definition = MainViewModelDef)
        viewModel<HomeViewModel>(definition = HomeViewModelDef)
        viewModel<app.story.list.StoryListViewModel>(definition = StoryListViewModelDef)
        viewModel<TargetListViewModel>(definition = TargetListViewModelDefinition)
        viewModel<FilterViewModel>(definition = FilterViewModelDefinition)
        viewModel<SearchStoryViewModel>(definition = SearchViewModelDef)
    }

    /** Story and player view models. */
    val storyViewModelModule: Module = module {
        // Two distinct classes are both named StoryViewModel, and fully qualified names keep them
        // apart as separate lookup keys. The details one, like MoreDetailViewModel, resolves only
        // when the caller passes definition parameters.
        viewModel<app.story.details.StoryViewModel>(definition = StoryDetailsViewModelDef)
        viewModel<app.story.viewmodel.StoryViewModel>(definition = StoryViewModelDef)
        viewModel<MoreDetailViewModel>(definition = MoreDetailViewModelDefinition)
        viewModel<PlayerViewModel>(definition = PlayerViewModelDef)
    }

    /** Library, profile and message view models. */
    val libraryViewModelModule: Module = module {
        viewModel<app.library.liked.LikedStoriesViewModel>(definition = LikedStoriesViewModelDef)
        viewModel<app.library.cached.observers.CachedStoriesViewModel>(definition = CachedStoriesViewModelDef)
        viewModel<app.messages.viewmodel.MessageViewModel>(definition = MessageViewModelDefinition)
        viewModel<app.profile.viewmodel.ProfileViewModel>(definition = ProfileViewModelDef)
    }

    /** Authentication and subscription view models. */
    val authViewModelModule: Module = module {
        viewModel<AuthSharedViewModel>(definition = AuthSharedViewModelDef)
        viewModel<SelectCountryViewModel>(definition = SelectCountryViewModelDef)
        viewModel<SubscriptionPlansViewModel>(definition = SubscriptionPlansViewModelDefinition)
    }
}
