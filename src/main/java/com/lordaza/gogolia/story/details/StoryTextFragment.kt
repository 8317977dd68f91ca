/*
 * Shows a story's title and text taken from navigation arguments, with a back button handled by
 * StoryTextBackClickListener. onViewCreated looks up the three views by hand, builds the binding
 * only when all are present, and then fills them in. onDestroyView clears the binding so it is not
 * held after the view is gone.
 */
package com.lordaza.gogolia.story.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.StoryTextBinding
import app.story.details.StoryTextBackClickListener
import app.story.details.StoryTextFragmentArgs
import com.lordaza.gogolia.story.R

class StoryTextFragment : Fragment(R.layout.fragment_story_text) {

  var binding: StoryTextBinding? = null
  private val args by navArgs<StoryTextFragmentArgs>()

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // viewId always holds the ID of the view being looked up, so a failure reports the first
    // missing one.
    var viewId = R.id.img_back_button
    val imgBackButton = view.findViewById<AppCompatImageView>(viewId)
    if (imgBackButton != null) {
      viewId = R.id.tv_story_text
      val tvStoryText = view.findViewById<TextView>(viewId)
      if (tvStoryText != null) {
        viewId = R.id.tv_toolbar_title
        val tvToolbarTitle = view.findViewById<AppCompatTextView>(viewId)
        if (tvToolbarTitle != null) {
          // This cast assumes the layout root is a CoordinatorLayout and throws ClassCastException
          // otherwise.
          binding = StoryTextBinding(view as CoordinatorLayout, imgBackButton, tvStoryText, tvToolbarTitle)
          tvToolbarTitle.text = args.storyTitle
          tvStoryText.text = args.storyText
          imgBackButton.setOnClickListener(StoryTextBackClickListener(this))
          return
        }
      }
    }
    // For example, if tv_story_text is absent, viewId still equals R.id.tv_story_text, and its
    // resource name goes into the message.
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
