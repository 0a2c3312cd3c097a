/*
 * Binds the settings screen layout: an app bar, a toolbar and a FrameLayout container for
 * preference content. inflate builds the layout unattached, optionally adds it to a parent, and
 * bind looks up the three views in order, returning a binding only when all are present.
 */
package com.selvonex.digitalnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvonex.digitalnote.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Container found by id preference_content; this class only exposes it and places nothing
     * inside.
     */
    public final FrameLayout preferenceContent;
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    private ActivitySettingsBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, FrameLayout preferenceContent, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.preferenceContent = preferenceContent;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added with addView after
     * inflating with false.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View rootView) {
        // id tracks the view about to be checked; for example, if appBarLayout and
        // preference_content exist but toolbar does not, id ends as R.id.toolbar and the exception
        // names it.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            FrameLayout preferenceContent = rootView.findViewById(R.id.preference_content);
            if (preferenceContent != null) {
                MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout.
                    return new ActivitySettingsBinding((ConstraintLayout) rootView, appBarLayout, preferenceContent, toolbar);
                }
                id = R.id.toolbar;
            } else {
                id = R.id.preference_content;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
