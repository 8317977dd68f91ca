package app.viewer.listener

import app.gesture.direction.Direction
import com.stfalcon.imageviewer.viewer.view.ImageViewerView

class ViewerDirectionListener(private val imageViewer: ImageViewerView): (Direction) -> Unit {

    override fun invoke(direction: Direction) {
        // Every detected direction, including NOT_DETECTED, is passed straight to the viewer.
        imageViewer.p = direction
    }
}
