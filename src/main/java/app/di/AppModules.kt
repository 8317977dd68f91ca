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
 * typed as its consumers ask for it. A commented line is a definition whose classes are not in the
 * build yet: it moves into its module when they compile.
 */
object AppModules {

    /** Core singles. */
    val module1: Module = module {
        single<AppPreferences>(definition = AppPreferencesDefinition)
        single<UserSession>(definition = UserPreferencesDefinition)
        single<OtpStore>(definition = FileStoreDef)
        single<StringResolver>(definition = LocalStoryRepoDef)
        single<AnalyticsTracker>(definition = StoryRemoteSourceDef)
        single<ImageLoader>(definition = ConfigDef)
        single<app.media.download.StoryCache>(definition = ContextProviderDef)
    }

    /** Network. */
    val module2: Module = module {
        single<Gson>(definition = GsonDefinition)
        single<Retrofit>(definition = RetrofitDefinition)
    }

    /** Server APIs. */
    val module3: Module = module {
        single<PaymentApi>(definition = ApiServiceDefinition)
        single<AuthApi>(definition = DataSourceLookupDef)
        single<HomeApi>(definition = ItemLookupDef)
        single<StoryApi>(definition = RepositoryLookupDef)
        single<SupportApi>(definition = ServiceResolverDef)
    }

    /** Database and its DAOs, typed as StoryDatabase returns them. */
    val module4: Module = module {
        single<StoryDatabase>(definition = DatabaseDef)
        single<MessageDao>(definition = StoryDatabaseDefinition)
        single<StoryPreviewDao>(definition = ChapterDaoDef)
        single<StoryDao>(definition = StoryDaoDef)
        single<BannerDao>(definition = StoryDaoDef2)
    }

    /** Repositories. */
    val module5: Module = module {
        single<AuthenticationRepository>(definition = LoaderDef)
        single<StoryRepository>(definition = DownloadUseCaseDef)
        single<StoryListRepository>(definition = SaveUseCaseDef)
        single<SearchStoryRepository>(definition = FileUseCaseDef)
        single<HomeRepository>(definition = ListUseCaseDef)
        single<SubscriptionRepository>(definition = StoryLikeRepositoryDefinition)
        single<UserLocalRepository>(definition = StoryDataSourceDefinition)
        single<StoryLocalRepository>(definition = GatewayDef)
    }

    /** Main and home view models. */
    val module6: Module = module {
        viewModel<MainViewModel>(definition = ReaderViewModelDef)
        viewModel<HomeViewModel>(definition = ArchiveViewModelDef)
        viewModel<app.story.list.StoryListViewModel>(definition = ArchiveViewModelDef2)
        viewModel<TargetListViewModel>(definition = HomeViewModelDefinition)
        viewModel<FilterViewModel>(definition = ListViewModelDefinition)
        viewModel<SearchStoryViewModel>(definition = SearchViewModelDef)
    }

    /** Story and player view models. */
    val module7: Module = module {
        viewModel<app.story.details.StoryViewModel>(definition = StoryViewModelDef)
        viewModel<app.story.viewmodel.StoryViewModel>(definition = StoryIdViewModelDef)
        viewModel<MoreDetailViewModel>(definition = StoryViewModelDefinition)
        viewModel<PlayerViewModel>(definition = ProgressViewModelDef)
    }

    /** Library, profile and message view models. */
    val module8: Module = module {
        viewModel<app.library.liked.LikedStoriesViewModel>(definition = ListViewModelDef)
        viewModel<app.library.cached.observers.CachedStoriesViewModel>(definition = DetailViewModelDef)
        viewModel<app.messages.viewmodel.MessageViewModel>(definition = ProfileViewModelDefinition)
        viewModel<app.profile.viewmodel.ProfileViewModel>(definition = PackageInfoViewModelDef)
    }

    /** Authentication and subscription view models. */
    val module9: Module = module {
        viewModel<AuthSharedViewModel>(definition = ReadViewModelDef)
        viewModel<SelectCountryViewModel>(definition = SettingsViewModelDef)
        viewModel<SubscriptionPlansViewModel>(definition = LibraryViewModelDefinition)
    }
}
