/*
 * Placeholder layout that inflates a title, message and icon into itself and fills them once from
 * XML attributes at construction.
 */
package com.lordaza.gogolia.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lordaza.gogolia.core.R

class EmptyStateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {

        val layoutInflater = LayoutInflater.from(getContext())
        // Because the inflated views are attached to this layout, the returned view is this
        // layout, so the lookups below search its new children.
        val view = layoutInflater.inflate(R.layout.view_empty_state, this, true)

        val titleView: TextView = view.findViewById(R.id.tv_title)
        val messageView: TextView = view.findViewById(R.id.tv_message)
        val iconView: ImageView = view.findViewById(R.id.img_icon)

        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyStateView, 0, 0)
        try {
            // An unset title or message attribute yields null, which leaves that text empty.
            titleView.text = styledAttrs.getString(R.styleable.EmptyStateView_title)
            messageView.text = styledAttrs.getString(R.styleable.EmptyStateView_message)
            iconView.setImageResource(
                styledAttrs.getResourceId(
                    R.styleable.EmptyStateView_icon,
                    R.drawable.ic_sabzak
                )
            )
        } finally {
            // Recycling in finally releases the attributes even if setting a view throws.
            styledAttrs.recycle()
        }
    }
}
