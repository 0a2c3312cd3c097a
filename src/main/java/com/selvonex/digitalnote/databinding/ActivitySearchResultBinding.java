/*
 * Holds typed references to the views of activity_search_result: the search field, the results
 * list and the toolbar, with the ConstraintLayout root. Both inflate methods inflate the layout
 * without attaching it and hand the root to bind. bind looks up each view by id and builds the
 * object only when all three are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.selvonex.digitalnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvonex.digitalnote.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed access to activity_search_result: the search field and the list of matching notes. The
 * root must be a ConstraintLayout.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
    public final EditText edtSearch;
    private final ConstraintLayout rootView;
    public final RecyclerView rvSearchResults;
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances come only from bind, after all three views have been found.
     */
    private ActivitySearchResultBinding(ConstraintLayout rootView, EditText edtSearch, RecyclerView rvSearchResults, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.rvSearchResults = rvSearchResults;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent container.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs. Attaching is then done by hand. attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in order: search field, then list, then toolbar. id ends on the first view found
     * missing.
     */
    public static ActivitySearchResultBinding bind(View rootView) {
        // id starts at the first lookup, so if the search field is missing the message names it.
        int id = R.id.edtSearch;
        EditText edtSearch = rootView.findViewById(R.id.edtSearch);
        if (edtSearch != null) {
            RecyclerView rvSearchResults = rootView.findViewById(R.id.rvSearchResults);
            if (rvSearchResults != null) {
                MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    // A root of any other type fails here with a ClassCastException.
                    return new ActivitySearchResultBinding((ConstraintLayout) rootView, edtSearch, rvSearchResults, toolbar);
                }
                id = R.id.toolbar;
            } else {
                id = R.id.rvSearchResults;
            }
        }
        // getResourceName gives the package, type and entry, for example
        // "com.selvonex.digitalnote:id/toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
