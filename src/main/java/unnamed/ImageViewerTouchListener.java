package unnamed;

import android.view.MotionEvent;

import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Touch callback for an ImageViewerView, with index selecting the branch. view must be an
 * ImageViewerView. Both branches return false.
 */
public final class ImageViewerTouchListener extends Lambda implements Function1<MotionEvent, Boolean> {
    public final int index;
    public final Object view;

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(MotionEvent motionEvent) {
        switch (this.index) {
            case 0:
                MotionEvent event = motionEvent;
                Intrinsics.checkParameterIsNotNull(event, "it");
                if (((ImageViewerView) this.view).k.d) {
                    // The event is passed on only while k.d is set, with false as the last
                    // argument.
                    ImageViewerView.a((ImageViewerView) this.view, event, false);
                }
                return Boolean.FALSE;
            case 1:
                Intrinsics.checkParameterIsNotNull(motionEvent, "it");
                ImageViewerView imageViewerView = (ImageViewerView) this.view;
                // Throws NullPointerException here if view is null, before the field is written.
                Objects.requireNonNull(imageViewerView);
                imageViewerView.o = true;
                return Boolean.FALSE;
            default:
                throw null;
        }
    }

    public ImageViewerTouchListener(int index, Object view) {
        super(1);
        this.index = index;
        this.view = view;
    }
}
