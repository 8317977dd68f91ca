/*
 * Forwards a click on a banner row to the holder's onBannerClicked callback, passing the Banner
 * that the holder holds at the moment of the click.
 */
package app.story.list.banner;

import android.view.View;

import app.database.models.Banner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click-Listener for [BannerViewHolder]
 */
public final class ItemClickListener implements View.OnClickListener {

    public final BannerViewHolder holder;

    @Override
    public final void onClick(View view) {
        BannerViewHolder bannerViewHolder = holder;
        Intrinsics.checkNotNullParameter(bannerViewHolder, "this$0");
        Function1<Banner, Unit> onBannerClicked = bannerViewHolder.onBannerClicked;
        Banner banner = bannerViewHolder.banner;
        // If the click arrives before the holder's banner is set, Kotlin's
        // UninitializedPropertyAccessException naming holderItem is thrown. The holder must be
        // bound before it can be clicked.
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("holderItem");
            throw null;
        }
        onBannerClicked.invoke(banner);
    }

    public ItemClickListener(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
