/*
 * Defines the abstract binding for the fragment_add_vehicle layout, holding a bindable
 * AddVehicleViewModel and twenty final view references: a submit button, four cards, six text
 * fields, eight image views and a toolbar. The constructor receives the views in alphabetical
 * order of their field names and stores each under the field of the same name; a subclass must
 * have located them beforehand. The inflate overloads build the layout through inflateInternal,
 * and the bind overloads wrap an existing root view. Each overload without a component argument
 * fills in DataBindingUtil's default component before delegating to its deprecated sibling.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.AddVehicleViewModel;

public abstract class FragmentAddVehicleBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * The four MaterialCardView fields sit next to four ShapeableImageView and four ImageView
     * fields with matching suffixes, but the pairing between them is only by name.
     */
    @NonNull
    public final MaterialCardView cardLicenseMain;

    @NonNull
    public final MaterialCardView cardLicenseSub;

    @NonNull
    public final MaterialCardView cardTransportLicense;

    @NonNull
    public final MaterialCardView cardVehicleFront;

    /**
     * These are plain EditText references; the binding writes no text into them, and it reads none
     * back.
     */
    @NonNull
    public final EditText etGrossMass;

    @NonNull
    public final EditText etLicenseNo;

    @NonNull
    public final EditText etPlateNumber;

    @NonNull
    public final EditText etTransportLicenseNo;

    @NonNull
    public final EditText etTransportType;

    @NonNull
    public final EditText etVehicleType;

    @NonNull
    public final ImageView ivDeleteLicenseMain;

    @NonNull
    public final ImageView ivDeleteLicenseSub;

    @NonNull
    public final ImageView ivDeleteTransport;

    @NonNull
    public final ImageView ivDeleteVehicleFront;

    @NonNull
    public final ShapeableImageView ivLicenseMain;

    @NonNull
    public final ShapeableImageView ivLicenseSub;

    @NonNull
    public final ShapeableImageView ivTransportLicense;

    @NonNull
    public final ShapeableImageView ivVehicleFront;

    @NonNull
    public final MaterialToolbar toolbar;


    /**
     * getViewModel reads this field, and only a subclass writes it, through setViewModel.
     */
    @Bindable
    protected AddVehicleViewModel mViewModel;

    /**
     * Parameters are in alphabetical order of field name, from btnSubmit to toolbar; a subclass
     * passing views in any other order stores views under the wrong fields, or fails a cast first.
     */
    protected FragmentAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSubmit, MaterialCardView cardLicenseMain, MaterialCardView cardLicenseSub,
        MaterialCardView cardTransportLicense, MaterialCardView cardVehicleFront, EditText etGrossMass,
        EditText etLicenseNo, EditText etPlateNumber, EditText etTransportLicenseNo,
        EditText etTransportType, EditText etVehicleType, ImageView ivDeleteLicenseMain,
        ImageView ivDeleteLicenseSub, ImageView ivDeleteTransport, ImageView ivDeleteVehicleFront,
        ShapeableImageView ivLicenseMain, ShapeableImageView ivLicenseSub,
        ShapeableImageView ivTransportLicense, ShapeableImageView ivVehicleFront,
        MaterialToolbar toolbar) {
        // _localFieldCount goes to ViewDataBinding as given, before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cardLicenseMain = cardLicenseMain;
        this.cardLicenseSub = cardLicenseSub;
        this.cardTransportLicense = cardTransportLicense;
        this.cardVehicleFront = cardVehicleFront;
        this.etGrossMass = etGrossMass;
        this.etLicenseNo = etLicenseNo;
        this.etPlateNumber = etPlateNumber;
        this.etTransportLicenseNo = etTransportLicenseNo;
        this.etTransportType = etTransportType;
        this.etVehicleType = etVehicleType;
        this.ivDeleteLicenseMain = ivDeleteLicenseMain;
        this.ivDeleteLicenseSub = ivDeleteLicenseSub;
        this.ivDeleteTransport = ivDeleteTransport;
        this.ivDeleteVehicleFront = ivDeleteVehicleFront;
        this.ivLicenseMain = ivLicenseMain;
        this.ivLicenseSub = ivLicenseSub;
        this.ivTransportLicense = ivTransportLicense;
        this.ivVehicleFront = ivVehicleFront;
        this.toolbar = toolbar;
    }

    /**
     * A subclass decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AddVehicleViewModel viewModel);

    @Nullable
    public AddVehicleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false root is only
        // used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_add_vehicle, so the returned object is the binding registered
        // for that layout id.
        return ViewDataBinding.<FragmentAddVehicleBinding>inflateInternal(inflater, R.layout.fragment_add_vehicle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated without parent layout
        // parameters.
        return ViewDataBinding.<FragmentAddVehicleBinding>inflateInternal(inflater, R.layout.fragment_add_vehicle, null, false, component);
    }

    public static FragmentAddVehicleBinding bind(@NonNull View view) {
        // Uses the default component, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_add_vehicle layout.
        return (FragmentAddVehicleBinding)bind(component, view, R.layout.fragment_add_vehicle);
    }
}
