/*
 * Hosts the messages screen. Once the view exists, it binds four required child views into a
 * MessagesBinding and gives the list a lazily built adapter whose open and seen handlers report to
 * the view model. It then subscribes observers for conversations, empty state and navigation
 * events. The binding is cleared in onDestroyView, so it is non-null only while a view exists.
 */
package com.lordaza.gogolia.messaging.messages

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.messaging.binding.MessagesBinding
import app.messaging.list.EmptyStateClickListener
import app.messaging.list.EmptyStateObserver
import app.messaging.list.MessageOpenHandler
import app.messaging.list.MessageSeenHandler
import app.messaging.list.MessagesObserver
import app.messaging.list.MessageNavigationObserver
import app.messaging.list.MessageBackClickListener
import app.messaging.list.adapter.MessageAdapter
import app.messages.viewmodel.MessageViewModel
import com.lordaza.gogolia.core.widgets.EmptyStateView
import com.lordaza.gogolia.messaging.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageFragment : Fragment(R.layout.fragment_message) {

    @JvmField var binding: MessagesBinding? = null
    val viewModel: MessageViewModel by viewModel()
    /**
     * Built on first access and then kept for the fragment's lifetime, so a re-created view gets
     * the same adapter instance.
     */
    @JvmField val adapter: Lazy<MessageAdapter> = lazy {
        MessageAdapter(MessageOpenHandler(viewModel), MessageSeenHandler(viewModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up every required view; the first missing one is reported by its resource name
        var missingId = R.id.img_back_button
        val imgBackButton = view.findViewById<ImageView>(missingId)
        if (imgBackButton != null) {
            missingId = R.id.list_messages
            val listMessages = view.findViewById<RecyclerView>(missingId)
            if (listMessages != null) {
                missingId = R.id.tv_toolbar_title
                val tvToolbarTitle = view.findViewById<TextView>(missingId)
                if (tvToolbarTitle != null) {
                    missingId = R.id.view_empty_state
                    val viewEmptyState = view.findViewById<EmptyStateView>(missingId)
                    if (viewEmptyState != null) {
                        // The cast throws ClassCastException if the layout root is not a
                        // CoordinatorLayout.
                        binding = MessagesBinding(
                            view as CoordinatorLayout,
                            imgBackButton,
                            listMessages,
                            tvToolbarTitle,
                            viewEmptyState
                        )
                        listMessages.adapter = adapter.value
                        viewEmptyState.setOnClickListener(EmptyStateClickListener(this))
                        imgBackButton.setOnClickListener(MessageBackClickListener(this))
                        viewModel.apply {
                            // Observers are bound to viewLifecycleOwner, so they are dropped when
                            // the view is destroyed and are not stacked when it is created again.
                            conversations.observe(viewLifecycleOwner, MessagesObserver(this@MessageFragment))
                            isConversationEmpty.observe(viewLifecycleOwner, EmptyStateObserver(this@MessageFragment))
                            navigationEvents.observe(viewLifecycleOwner, MessageNavigationObserver(this@MessageFragment))
                        }
                        // A successful setup returns here and skips the exception below.
                        return
                    }
                }
            }
        }
        // For example, if list_messages is absent, missingId is still R.id.list_messages and the
        // message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
