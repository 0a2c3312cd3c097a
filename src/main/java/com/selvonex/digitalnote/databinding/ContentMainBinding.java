/*
 * Binds the content layout holding the note list RecyclerView, either inflated on its own or,
 * through bind, as the included section of the main screen.
 */
package com.selvonex.digitalnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvonex.digitalnote.R;

public final class ContentMainBinding implements ViewBinding {
    public final RecyclerView noteItem;
    private final ConstraintLayout rootView;

    private ContentMainBinding(ConstraintLayout rootView, RecyclerView noteItem) {
        this.rootView = rootView;
        this.noteItem = noteItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ContentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added afterwards rather
     * than during inflation.
     */
    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentMainBinding bind(View rootView) {
        // With one required view no id variable is needed; a missing RecyclerView throws a
        // NullPointerException naming R.id.noteItem.
        RecyclerView noteItem = rootView.findViewById(R.id.noteItem);
        if (noteItem != null) {
            // The root must be a ConstraintLayout for this cast to succeed.
            return new ContentMainBinding((ConstraintLayout) rootView, noteItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.noteItem)));
    }
}
