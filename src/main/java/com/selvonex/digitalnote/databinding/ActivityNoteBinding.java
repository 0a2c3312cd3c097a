/*
 * Binds the note screen layout, whose root is a CoordinatorLayout holding a toolbar and an
 * included content section. inflate creates the layout unattached and bind resolves the two
 * children, wrapping the included one in a ContentNoteBinding.
 */
package com.selvonex.digitalnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selvonex.digitalnote.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityNoteBinding implements ViewBinding {
    public final ContentNoteBinding layoutContentNote;
    private final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;

    private ActivityNoteBinding(CoordinatorLayout rootView, ContentNoteBinding layoutContentNote, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.layoutContentNote = layoutContentNote;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added with addView after
     * inflating with false.
     */
    public static ActivityNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoteBinding bind(View rootView) {
        // id starts at the included section and switches to toolbar only once the section is
        // found, so the exception names the first missing view.
        int id = R.id.layout_content_note;
        View layoutContentNote = rootView.findViewById(R.id.layout_content_note);
        if (layoutContentNote != null) {
            // The included section is bound before the toolbar lookup, so anything
            // ContentNoteBinding.bind throws surfaces first.
            ContentNoteBinding layoutContentNoteBinding = ContentNoteBinding.bind(layoutContentNote);
            MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar != null) {
                return new ActivityNoteBinding((CoordinatorLayout) rootView, layoutContentNoteBinding, toolbar);
            }
            id = R.id.toolbar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
