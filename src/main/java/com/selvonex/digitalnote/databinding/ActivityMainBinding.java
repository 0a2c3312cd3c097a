/*
 * Binds the main screen layout: bottom navigation bar, floating action button, coordinator layout,
 * toolbar and an included content section. inflate builds the layout unattached and passes the
 * root to bind, which checks each view by id and, for the included section, delegates to
 * ContentMainBinding.bind so its views are bound too. A binding exists only when every view was
 * found.
 */
package com.selvonex.digitalnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selvonex.digitalnote.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
    public final BottomNavigationView bottomNavView;
    public final FloatingActionButton fab;
    /**
     * Nested binding for the included content layout; its root and RecyclerView are resolved by
     * ContentMainBinding, not by this class.
     */
    public final ContentMainBinding layoutContentMain;
    private final ConstraintLayout rootView;
    public final CoordinatorLayout rvCoordinatorLayout;
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavView, FloatingActionButton fab, ContentMainBinding layoutContentMain, CoordinatorLayout rvCoordinatorLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavView = bottomNavView;
        this.fab = fab;
        this.layoutContentMain = layoutContentMain;
        this.rvCoordinatorLayout = rvCoordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is never an attach target during inflation; when attachToParent is true the root
     * is added afterwards, so parent must then be non-null.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id is set to the first view found missing in this order, so the exception names that
        // one.
        int id = R.id.bottom_nav_view;
        BottomNavigationView bottomNavView = rootView.findViewById(R.id.bottom_nav_view);
        if (bottomNavView != null) {
            FloatingActionButton fab = rootView.findViewById(R.id.fab);
            if (fab != null) {
                View layoutContentMain = rootView.findViewById(R.id.layout_content_main);
                if (layoutContentMain != null) {
                    // Binding the included layout here means a missing RecyclerView inside it
                    // raises ContentMainBinding's own exception, naming noteItem, before the
                    // coordinator layout and toolbar are even checked.
                    ContentMainBinding layoutContentMainBinding = ContentMainBinding.bind(layoutContentMain);
                    CoordinatorLayout rvCoordinatorLayout = rootView.findViewById(R.id.rvCoordinatorLayout);
                    if (rvCoordinatorLayout != null) {
                        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            // All five lookups succeeded; the cast requires the layout's root
                            // element to be a ConstraintLayout.
                            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavView, fab, layoutContentMainBinding, rvCoordinatorLayout, toolbar);
                        }
                        id = R.id.toolbar;
                    } else {
                        id = R.id.rvCoordinatorLayout;
                    }
                } else {
                    id = R.id.layout_content_main;
                }
            } else {
                id = R.id.fab;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
