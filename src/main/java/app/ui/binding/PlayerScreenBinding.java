/*
 * Gives typed access to the views of the fragment_story layout, whose root is a CoordinatorLayout.
 * inflate builds the tree without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind looks up every required id in a fixed order and, at the first absent one, throws a
 * NullPointerException naming it. When all are present, bind constructs the binding and then fills
 * eleven optional fields by plain lookup, leaving any absent one null. Fields are set once here,
 * and the class holds no other state.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class PlayerScreenBinding implements ViewBinding {

  /**
   * Set from the view given to bind, which must be a CoordinatorLayout. getRoot hands back this
   * same instance.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView headerText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling this
   * field therefore shows or hides those controls together.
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
   * From here down, the fields are optional: bind assigns them after construction without a null
   * check. Each is null when fragment_story has no view with that id. Several are typed as plain
   * View, so callers must cast them before using subclass methods.
   */
  public View subscriptionButton;

  public ImageView repeatIcon;

  public View imgLock;

  public View imgLikeButton;

  public View exoRepeatToggle;

  public View exoRew;

  public View exoFfwd;

  public View buySubscription;

  public View buySubscriptionTitle;

  /**
   * Typed TextView, unlike most of its neighbours. If a view with this id exists but is not a
   * TextView, the lookup in bind throws ClassCastException.
   */
  public TextView tvToolbarTitle;

  public View tvToolbarTitleHardcoded;

  /**
   * Receives the required views in the same order that bind looks them up. The optional fields are
   * not set here and start out null.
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
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attaching. With true, the inflater would return the parent rather
    // than the layout's root, and bind needs the root. A non-null parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerScreenBinding bind(@NonNull View rootView) {
    // Overwritten before each required lookup, so when a lookup fails it still holds the absent
    // id.
    int id;
    // Breaking out of this labeled block is the single failure path. The code after the block runs
    // only after a break, since the block otherwise ends with a return.
    missingId: {
      // Each lookup searches rootView and its descendants. The generic result is cast to the
      // local's type, so a view with the right id but the wrong class throws ClassCastException
      // instead of the missing-view error.
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.divider_top;
      DividerView dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      DividerView dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.controls_group;
      Group controlsGroup = rootView.findViewById(id);
      if (controlsGroup == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.previous_icon;
      ImageView previousIcon = rootView.findViewById(id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.rewind_icon;
      ImageView rewindIcon = rootView.findViewById(id);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.id.forward_icon;
      ImageView forwardIcon = rootView.findViewById(id);
      if (forwardIcon == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so ids such as guideline, cover_image and
      // title_text are also looked up in ChipFilterBinding. Here they are resolved only within
      // this root.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.download_icon;
      AppCompatImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.more_icon;
      AppCompatImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.chapters_list;
      RecyclerView chaptersList = rootView.findViewById(id);
      if (chaptersList == null) {
        break missingId;
      }

      id = R.id.related_list;
      RecyclerView relatedList = rootView.findViewById(id);
      if (relatedList == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. If both pager and player_controls
      // were missing, the message would name pager because it is checked first.
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.player_controls;
      PlayerControlView playerControls = rootView.findViewById(id);
      if (playerControls == null) {
        break missingId;
      }

      id = R.id.loader_animation;
      LottieAnimationView loaderAnimation = rootView.findViewById(id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.synopsis_text;
      TextView synopsisText = rootView.findViewById(id);
      if (synopsisText == null) {
        break missingId;
      }

      id = R.id.meta_label_text;
      TextView metaLabelText = rootView.findViewById(id);
      if (metaLabelText == null) {
        break missingId;
      }

      id = R.id.author_text;
      AppCompatTextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.narrator_text;
      AppCompatTextView narratorText = rootView.findViewById(id);
      if (narratorText == null) {
        break missingId;
      }

      id = R.id.genre_text;
      TextView genreText = rootView.findViewById(id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = rootView.findViewById(id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.published_text;
      TextView publishedText = rootView.findViewById(id);
      if (publishedText == null) {
        break missingId;
      }

      // Reached only when every required view was found. Casting rootView throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      PlayerScreenBinding binding = new PlayerScreenBinding((CoordinatorLayout) rootView, backgroundImage, headerText, infoLayout, dividerTop, dividerBottom, controlsGroup, playIcon, nextIcon, previousIcon, rewindIcon, forwardIcon, guideline, guideline2, shareIcon, favoriteIcon, downloadIcon, moreIcon, coverImage, contentLayout, chaptersList, relatedList, playerContainer, posterImage, durationText, pager, playerControls, loaderAnimation, loadingBar, contentScroll, titleText, synopsisText, metaLabelText, authorText, narratorText, genreText, ratingLabel, publishedText);
      // These lookups never break out. A missing view leaves its field null, and the binding is
      // returned anyway.
      binding.subscriptionButton = rootView.findViewById(R.id.subscription_button);
      binding.repeatIcon = rootView.findViewById(R.id.repeat_icon);
      binding.imgLock = rootView.findViewById(R.id.img_lock);
      binding.imgLikeButton = rootView.findViewById(R.id.img_like_button);
      binding.exoRepeatToggle = rootView.findViewById(R.id.exo_repeat_toggle);
      binding.exoRew = rootView.findViewById(R.id.exo_rew);
      binding.exoFfwd = rootView.findViewById(R.id.exo_ffwd);
      binding.buySubscription = rootView.findViewById(R.id.buy_subscription);
      binding.buySubscriptionTitle = rootView.findViewById(R.id.buy_subscription_title);
      binding.tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
      binding.tvToolbarTitleHardcoded = rootView.findViewById(R.id.tv_toolbar_title_hardcoded);
      return binding;
    }
    // getResourceName gives the failing id in package:id/name form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException from bind, and both inflate
    // overloads pass it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
