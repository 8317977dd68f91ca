package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.lordaza.gogolia.core.widgets.DividerView;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Binding for the player screen, rooted at a CoordinatorLayout. It holds the playback icons, a
 * PlayerControlView, the chapter and related lists, a pager and the text details.
 */
public final class PlayerScreenBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView headerText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting one of
   * those views' visibility directly can therefore be overridden by the group.
   */
  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final ImageView rewindIcon;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView chaptersList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The ExoPlayer UI control view. It does nothing until a player is set on it.
   */
  @NonNull
  public final PlayerControlView playerControls;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView synopsisText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView narratorText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView publishedText;

  /**
   * infoLayout, both dividers, both guidelines, contentLayout, loaderAnimation, titleText and
   * metaLabelText are accepted but not stored. Code that needs them must find them from root.
   */
  public PlayerScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView headerText,
      @NonNull ConstraintLayout infoLayout, @NonNull DividerView dividerTop,
      @NonNull DividerView dividerBottom, @NonNull Group controlsGroup,
      @NonNull ImageView playIcon, @NonNull ImageView nextIcon, @NonNull ImageView previousIcon,
      @NonNull ImageView rewindIcon, @NonNull ImageView forwardIcon,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView favoriteIcon,
      @NonNull AppCompatImageView downloadIcon, @NonNull AppCompatImageView moreIcon,
      @NonNull ImageView coverImage, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView chaptersList, @NonNull RecyclerView relatedList,
      @NonNull FrameLayout playerContainer, @NonNull ImageView posterImage,
      @NonNull TextView durationText, @NonNull ViewPager2 pager,
      @NonNull PlayerControlView playerControls, @NonNull LottieAnimationView loaderAnimation,
      @NonNull ProgressBar loadingBar, @NonNull NestedScrollView contentScroll,
      @NonNull TextView titleText, @NonNull TextView synopsisText,
      @NonNull TextView metaLabelText, @NonNull AppCompatTextView authorText,
      @NonNull AppCompatTextView narratorText, @NonNull TextView genreText,
      @NonNull TextView ratingLabel, @NonNull TextView publishedText) {
    this.root = rootView;
    this.backgroundImage = backgroundImage;
    this.headerText = headerText;
    this.controlsGroup = controlsGroup;
    this.playIcon = playIcon;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.rewindIcon = rewindIcon;
    this.forwardIcon = forwardIcon;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.downloadIcon = downloadIcon;
    this.moreIcon = moreIcon;
    this.coverImage = coverImage;
    this.chaptersList = chaptersList;
    this.relatedList = relatedList;
    this.playerContainer = playerContainer;
    this.posterImage = posterImage;
    this.durationText = durationText;
    this.pager = pager;
    this.playerControls = playerControls;
    this.loadingBar = loadingBar;
    this.contentScroll = contentScroll;
    this.synopsisText = synopsisText;
    this.authorText = authorText;
    this.narratorText = narratorText;
    this.genreText = genreText;
    this.ratingLabel = ratingLabel;
    this.publishedText = publishedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout root, which encloses the scroll view, pager and player
    // container.
    return root;
  }
}
