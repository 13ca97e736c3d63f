/*
 * Holds the seven views of the index layout (image buttons, a search text view, a tab layout and a
 * ViewPager2) and provides static factories that inflate fragment_index or bind an existing view
 * through the data binding library. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads that take it explicitly. The class
 * declares no binding variables, so a subclass only has to supply the views.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

/**
 * Every view field is final and set once in the constructor from the layout's mapped views.
 */
public abstract class FragmentIndexBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton aibFilter;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView indexSearchView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 indexViewpager2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView sivBack;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView sivIndex;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView sivIndexSearch;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * _localFieldCount goes to ViewDataBinding to size the slots for observed fields;
     * FragmentIndexBindingImpl passes 0.
     */
    protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton aibFilter
        , com.google.android.material.textview.MaterialTextView indexSearchView
        , androidx.viewpager2.widget.ViewPager2 indexViewpager2
        , com.google.android.material.imageview.ShapeableImageView sivBack
        , com.google.android.material.imageview.ShapeableImageView sivIndex
        , com.google.android.material.imageview.ShapeableImageView sivIndexSearch
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aibFilter = aibFilter;
        this.indexSearchView = indexSearchView;
        this.indexViewpager2 = indexViewpager2;
        this.sivBack = sivBack;
        this.sivIndex = sivIndex;
        this.sivIndexSearch = sivIndexSearch;
        this.tabLayout = tabLayout;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach mean the root's layout parameters are not resolved against
        // any container.
        return androidx.databinding.ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
    }

    /**
     * For a view already inflated from fragment_index, returns the binding for it using the
     * default component.
     */
    @NonNull
    public static FragmentIndexBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
    }
}
