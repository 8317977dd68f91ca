package app.viewer.listener

import com.stfalcon.imageviewer.viewer.view.ImageViewerView

class ViewerPageListener(private val imageViewer: ImageViewerView): (Int) -> Unit {

    override fun invoke(position: Int) {
        // This does nothing while the viewer has no page-change callback set.
        imageViewer.onPageChange?.invoke(position)
    }
}
