/*
 * Binds the login screen's views to a UserViewModel in both directions. Values from the view model
 * and its LoginInfo set the phone and password text, the remember checkbox, the radio buttons, row
 * visibility and the background. Edits to the phone, password and remember checkbox are written
 * back into LoginInfo's observables. Each change source sets one bit in mDirtyFlags under the
 * object lock, and requestRebind leads to executeBindings, which takes and clears those bits,
 * reads and re-registers only the matching values, then writes only the affected views. Nothing
 * shows model data until setUserViewModel or setVariable supplies a view model; with none, every
 * read falls back to null or false.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.generated.callback.OnCheckedChangeListener;
import com.lanvavik.tmsdriverside.generated.callback.OnClickListener;

/**
 * Implements both callback Listener interfaces so the two numbered callback objects built in the
 * constructor route their events back into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.lanvavik.tmsdriverside.generated.callback.OnClickListener.Listener, com.lanvavik.tmsdriverside.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null means the layout has no included layouts that need a binding of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 25 of the bindings array, so mapBindings finds these views
        // by id; slots 0 to 12 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_header_bg, 13);
        sViewsWithIds.put(R.id.tv_welcome, 14);
        sViewsWithIds.put(R.id.tv_brand_name, 15);
        sViewsWithIds.put(R.id.tv_subtitle, 16);
        sViewsWithIds.put(R.id.rg_driver_type, 17);
        sViewsWithIds.put(R.id.ll_phone_input, 18);
        sViewsWithIds.put(R.id.tv_remember_password, 19);
        sViewsWithIds.put(R.id.et_verification_code, 20);
        sViewsWithIds.put(R.id.tv_get_code, 21);
        sViewsWithIds.put(R.id.barrier_input_bottom, 22);
        sViewsWithIds.put(R.id.ll_agreement, 23);
        sViewsWithIds.put(R.id.cb_agreement, 24);
        sViewsWithIds.put(R.id.tv_agreement, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Built once in the constructor and attached only on a full rebind; they read mUserViewModel
     * when an event fires, so replacing the view model needs no rewiring.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 26 slots from the view tree, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, numbered 0 to 5, that updateRegistration,
        // updateLiveDataRegistration and onFieldChange share; the casts must stay in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[17]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view, once the view is held
        // in a field.
        this.btnLogin.setTag(null);
        this.cbRememberPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivTogglePassword.setTag(null);
        this.llPasswordInput.setTag(null);
        this.llRememberPassword.setTag(null);
        this.llScanRegister.setTag(null);
        this.llVerificationCodeInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbExternalDriver.setTag(null);
        this.rbInternalDriver.setTag(null);
        this.sivContentBg.setTag(null);
        // Attaches this binding object to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnCheckedChangeListener(this, 1);
        // Runs last, so the first pass sets every view and also attaches the listeners, which only
        // happen under flag 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 matches every mask in executeBindings, so any bits
                // already pending are covered by the full rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets mDirtyFlags to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id that setUserViewModel also announces; any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (35 == variableId) {
            setUserViewModel((com.lanvavik.tmsdriverside.ui.login.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.lanvavik.tmsdriverside.ui.login.UserViewModel UserViewModel) {
        // Bit 0x40 is part of every mask in executeBindings, so a new view model rereads all six
        // values and moves each registration onto the new model's observables.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces the change of variable 35 to anything observing this binding, before the
        // rebind is requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; for example slot 3 is the isInternalDriver LiveData, which
        // sets bit 0x8. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelLoginInfoIsRemember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserViewModelIsPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUserViewModelLoginInfoUserPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserViewModelIsInternalDriver((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUserViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUserViewModelLoginInfoUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelLoginInfoIsRemember(androidx.databinding.ObservableBoolean UserViewModelLoginInfoIsRemember, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a notification for a single property
        // id returns false. Returning true is what makes the caller schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches masks 0xe5 and 0xc1, so loginInfo and isRemember are reread
                    // and only the remember checkbox is reset.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelIsPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserViewModelIsPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xc2, so only the password visibility and the
                    // toggle icon are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelLoginInfoUserPass(androidx.databinding.ObservableField<java.lang.String> UserViewModelLoginInfoUserPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches masks 0xe5 and 0xc4, so loginInfo is reread and only the
                    // password text is reset.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelIsInternalDriver(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserViewModelIsInternalDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 matches only mask 0xc8, which redoes the four row visibilities, both
                    // radio buttons and the background.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 matches only mask 0xd0, so only the login button's enabled state is
                    // redone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelLoginInfoUserName(androidx.databinding.ObservableField<java.lang.String> UserViewModelLoginInfoUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 matches masks 0xe5 and 0xe0, so loginInfo is reread and only the
                    // phone text is reset.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and gets its own pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsLoadingValue = false;
        boolean userViewModelLoginInfoIsRemembergetValue = false;
        java.lang.String userViewModelLoginInfoUserPassgetValue = null;
        com.lanvavik.tmsdriverside.model.LoginInfo userViewModelLoginInfo = null;
        // Reads the field once into a local, so a concurrent setUserViewModel cannot switch view
        // models halfway through the pass.
        com.lanvavik.tmsdriverside.ui.login.UserViewModel userViewModel = mUserViewModel;
        java.lang.Boolean userViewModelIsPasswordVisibleValue = null;
        int userViewModelIsPasswordVisibleValueViewRMipmapIcShowPasswordViewRMipmapIcHidePassword = 0;
        androidx.databinding.ObservableBoolean userViewModelLoginInfoIsRemember = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueNot = false;
        java.lang.String userViewModelLoginInfoUserNamegetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueRDrawableLoginBgRightRDrawableLoginBgLeft = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsPasswordVisibleValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> userViewModelLoginInfoUserName = null;
        java.lang.Boolean userViewModelIsInternalDriverValue = null;
        androidx.databinding.ObservableField<java.lang.String> userViewModelLoginInfoUserPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userViewModelIsInternalDriver = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userViewModelIsPasswordVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userViewModelIsLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean userViewModelIsLoadingValue = null;

        // 0xff covers the eight change bits. If none is set, every read is skipped, and each write
        // step below also fails its own mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe5 is isRemember, userPass, userName, the view model or a full rebind; loginInfo
            // is read once for whichever of its three children is dirty.
            if ((dirtyFlags & 0xe5L) != 0) {
                        // read userViewModel.loginInfo
                        userViewModelLoginInfo = ((userViewModel) != null) ? userViewModel.getLoginInfo() : null;
            
                if ((dirtyFlags & 0xc1L) != 0) {



                            // read userViewModel.loginInfo.isRemember
                            userViewModelLoginInfoIsRemember = ((userViewModelLoginInfo) != null) ? userViewModelLoginInfo.isRemember() : null;
                            // Moves slot 0's listener onto this observable, or drops it when the
                            // value is null, so later changes to it arrive as onFieldChange case
                            // 0.
                            updateRegistration(0, userViewModelLoginInfoIsRemember);

                            if ((dirtyFlags & 0xc1L) != 0) {
                                // When isRemember is null, the checkbox is set to the default
                                // false.
                                if (userViewModelLoginInfoIsRemember != null) {
                                    // read userViewModel.loginInfo.isRemember.get()
                                    userViewModelLoginInfoIsRemembergetValue = userViewModelLoginInfoIsRemember.get();
                                }
                            }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                            // read userViewModel.loginInfo.userPass
                            userViewModelLoginInfoUserPass = ((userViewModelLoginInfo) != null) ? userViewModelLoginInfo.getUserPass() : null;
                            // Slot 2 watches userPass; a null field leaves the password text null.
                            updateRegistration(2, userViewModelLoginInfoUserPass);

                            if ((dirtyFlags & 0xc4L) != 0) {
                                if (userViewModelLoginInfoUserPass != null) {
                                    // read userViewModel.loginInfo.userPass.get()
                                    userViewModelLoginInfoUserPassgetValue = userViewModelLoginInfoUserPass.get();
                                }
                            }
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                            // read userViewModel.loginInfo.userName
                            userViewModelLoginInfoUserName = ((userViewModelLoginInfo) != null) ? userViewModelLoginInfo.getUserName() : null;
                            // Slot 5 watches userName; a null field leaves the phone text null.
                            updateRegistration(5, userViewModelLoginInfoUserName);

                            if ((dirtyFlags & 0xe0L) != 0) {
                                if (userViewModelLoginInfoUserName != null) {
                                    // read userViewModel.loginInfo.userName.get()
                                    userViewModelLoginInfoUserNamegetValue = userViewModelLoginInfoUserName.get();
                                }
                            }
                }
            }
            // 0xc2 is isPasswordVisible, the view model or a full rebind.
            if ((dirtyFlags & 0xc2L) != 0) {

                        // read userViewModel.isPasswordVisible
                        userViewModelIsPasswordVisible = ((userViewModel) != null) ? userViewModel.isPasswordVisible() : null;
                        // LiveData slots are observed only while this binding has a lifecycle
                        // owner set.
                        updateLiveDataRegistration(1, userViewModelIsPasswordVisible);
                        // read userViewModel.isPasswordVisible.getValue()
                        userViewModelIsPasswordVisibleValue = ((userViewModelIsPasswordVisible) != null) ? userViewModelIsPasswordVisible.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isPasswordVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsPasswordVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelIsPasswordVisibleValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    // Records the branch taken in the local copy of the flags: 0x200 for visible,
                    // 0x100 for hidden.
                    if(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsPasswordVisibleValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isPasswordVisible.getValue()) ? R.mipmap.ic_show_password : R.mipmap.ic_hide_password
                        userViewModelIsPasswordVisibleValueViewRMipmapIcShowPasswordViewRMipmapIcHidePassword = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsPasswordVisibleValue) ? (R.mipmap.ic_show_password) : (R.mipmap.ic_hide_password));
            }
            // 0xc8 is isInternalDriver, the view model or a full rebind.
            if ((dirtyFlags & 0xc8L) != 0) {

                        // read userViewModel.isInternalDriver
                        userViewModelIsInternalDriver = ((userViewModel) != null) ? userViewModel.isInternalDriver() : null;
                        updateLiveDataRegistration(3, userViewModelIsInternalDriver);
                        // read userViewModel.isInternalDriver.getValue()
                        userViewModelIsInternalDriverValue = ((userViewModelIsInternalDriver) != null) ? userViewModelIsInternalDriver.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isInternalDriver.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelIsInternalDriverValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    // Branch bits for the four derived values: the odd-numbered set for true, the
                    // even-numbered set from 0x400 for false.
                    if(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isInternalDriver.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isInternalDriver.getValue()) ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isInternalDriver.getValue()) ? R.drawable.login_bg_right : R.drawable.login_bg_left
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueRDrawableLoginBgRightRDrawableLoginBgLeft = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue) ? (R.drawable.login_bg_right) : (R.drawable.login_bg_left));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isInternalDriver.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isInternalDriver.getValue()) ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xd0 is isLoading, the view model or a full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {

                        // read userViewModel.isLoading
                        userViewModelIsLoading = ((userViewModel) != null) ? userViewModel.isLoading() : null;
                        updateLiveDataRegistration(4, userViewModelIsLoading);
                        // read userViewModel.isLoading.getValue()
                        userViewModelIsLoadingValue = ((userViewModelIsLoading) != null) ? userViewModelIsLoading.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelIsLoadingValue);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsLoadingValue = !androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsLoadingValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Disables the login button while loading, so it cannot be pressed again until loading
            // ends.
            this.btnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writes isRemember's current value, or false when it is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRememberPassword, userViewModelLoginInfoIsRemembergetValue);
        }
        // Only invalidateAll sets 0x80, so listeners and text watchers are attached on full
        // rebinds only.
        if ((dirtyFlags & 0x80L) != 0) {

            // No plain check listener is set here, only the inverse listener that copies the
            // checkbox state into isRemember.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRememberPassword, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbRememberPasswordandroidCheckedAttrChanged);
            // Each text watcher has only the inverse listener, which copies every text change into
            // the matching LoginInfo field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivTogglePassword.setOnClickListener(mCallback2);
            // The internal radio button gets mCallback1 and no inverse listener, so its state
            // returns to the model only through setInternalDriver.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbInternalDriver, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Resets the password text from userPass. The inverse listener writes user edits into
            // userPass, and that change returns here on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, userViewModelLoginInfoUserPassgetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the raw Boolean, which may be null, to the app's own adapter; the icon uses
            // the unboxed value computed earlier.
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.setPasswordVisible(this.etPassword, userViewModelIsPasswordVisibleValue);
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.setImageResource(this.ivTogglePassword, userViewModelIsPasswordVisibleValueViewRMipmapIcShowPasswordViewRMipmapIcHidePassword);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Resets the phone text from userName, the value its inverse listener keeps up to
            // date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userViewModelLoginInfoUserNamegetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Example: isInternalDriver true shows the password and remember rows and hides
            // scan-register and verification-code; false reverses this, except that the remember
            // row becomes INVISIBLE.
            this.llPasswordInput.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewVISIBLEViewGONE);
            this.llRememberPassword.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewVISIBLEViewINVISIBLE);
            this.llScanRegister.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewGONEViewVISIBLE);
            this.llVerificationCodeInput.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueViewGONEViewVISIBLE);
            // The two radio buttons always receive opposite checked values taken from the same
            // unboxed flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbExternalDriver, androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbInternalDriver, androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValue);
            // Applies the resource id chosen above through the app's own adapter.
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.setViewBackgroundResource(this.sivContentBg, androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsInternalDriverValueRDrawableLoginBgRightRDrawableLoginBgLeft);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userViewModel
        com.lanvavik.tmsdriverside.ui.login.UserViewModel userViewModel = mUserViewModel;
        // userViewModel != null
        boolean userViewModelJavaLangObjectNull = false;



        // Only the password toggle icon uses this callback; with no view model set, the click does
        // nothing.
        userViewModelJavaLangObjectNull = (userViewModel) != (null);
        if (userViewModelJavaLangObjectNull) {


            // The view model flips its isPasswordVisible LiveData, and that change returns through
            // slot 1 and bit 0x2 to redraw the field and the icon.
            userViewModel.togglePasswordVisibility();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // userViewModel
        com.lanvavik.tmsdriverside.ui.login.UserViewModel userViewModel = mUserViewModel;
        // userViewModel != null
        boolean userViewModelJavaLangObjectNull = false;



        // callbackArg_1 is the internal radio button's new checked state; with no view model the
        // event is dropped.
        userViewModelJavaLangObjectNull = (userViewModel) != (null);
        if (userViewModelJavaLangObjectNull) {


            // Updating isInternalDriver comes back through slot 3 and bit 0x8, which sets both
            // radio buttons and the dependent rows to match.
            userViewModel.setInternalDriver(callbackArg_1);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener cbRememberPasswordandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the remember checkbox changes; it walks view model, then loginInfo, then
        // isRemember, and drops the value at the first null link.
        @Override
        public void onChange() {
            // Inverse of userViewModel.loginInfo.isRemember.get()
            //         is userViewModel.loginInfo.isRemember.set((boolean) callbackArg_0)
            boolean callbackArg0 = cbRememberPassword.isChecked();
            // localize variables for thread safety
            // userViewModel.loginInfo.isRemember
            androidx.databinding.ObservableBoolean userViewModelLoginInfoIsRemember = null;
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel.loginInfo
            com.lanvavik.tmsdriverside.model.LoginInfo userViewModelLoginInfo = null;
            // userViewModel.loginInfo != null
            boolean userViewModelLoginInfoJavaLangObjectNull = false;
            // userViewModel.loginInfo.isRemember != null
            boolean userViewModelLoginInfoIsRememberJavaLangObjectNull = false;
            // userViewModel
            com.lanvavik.tmsdriverside.ui.login.UserViewModel userViewModel = mUserViewModel;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {


                userViewModelLoginInfo = userViewModel.getLoginInfo();

                userViewModelLoginInfoJavaLangObjectNull = (userViewModelLoginInfo) != (null);
                if (userViewModelLoginInfoJavaLangObjectNull) {


                    userViewModelLoginInfoIsRemember = userViewModelLoginInfo.isRemember();

                    userViewModelLoginInfoIsRememberJavaLangObjectNull = (userViewModelLoginInfoIsRemember) != (null);
                    if (userViewModelLoginInfoIsRememberJavaLangObjectNull) {




                        // Setting isRemember notifies slot 0, so the next pass writes the same
                        // value back to the checkbox.
                        userViewModelLoginInfoIsRemember.set(((boolean) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Runs on each text change in the password field and stores the text as a String.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.loginInfo.userPass.get()
            //         is userViewModel.loginInfo.userPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel.loginInfo != null
            boolean userViewModelLoginInfoJavaLangObjectNull = false;
            // userViewModel.loginInfo.userPass != null
            boolean userViewModelLoginInfoUserPassJavaLangObjectNull = false;
            // userViewModel.loginInfo.userPass
            androidx.databinding.ObservableField<java.lang.String> userViewModelLoginInfoUserPass = null;
            // userViewModel
            com.lanvavik.tmsdriverside.ui.login.UserViewModel userViewModel = mUserViewModel;
            // userViewModel.loginInfo
            com.lanvavik.tmsdriverside.model.LoginInfo userViewModelLoginInfo = null;



            // Stops at the first null link of view model, loginInfo or userPass, and then the
            // typed text is kept only in the view.
            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {




                userViewModelLoginInfo = userViewModel.getLoginInfo();

                userViewModelLoginInfoJavaLangObjectNull = (userViewModelLoginInfo) != (null);
                if (userViewModelLoginInfoJavaLangObjectNull) {


                    userViewModelLoginInfoUserPass = userViewModelLoginInfo.getUserPass();

                    userViewModelLoginInfoUserPassJavaLangObjectNull = (userViewModelLoginInfoUserPass) != (null);
                    if (userViewModelLoginInfoUserPassJavaLangObjectNull) {




                        // Stores the edit; the notification sets bit 0x4, and the next pass sets
                        // the password text from this value again.
                        userViewModelLoginInfoUserPass.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Runs on each text change in the phone field and follows the same null checks as the password
     * handler.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.loginInfo.userName.get()
            //         is userViewModel.loginInfo.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel.loginInfo != null
            boolean userViewModelLoginInfoJavaLangObjectNull = false;
            // userViewModel
            com.lanvavik.tmsdriverside.ui.login.UserViewModel userViewModel = mUserViewModel;
            // userViewModel.loginInfo
            com.lanvavik.tmsdriverside.model.LoginInfo userViewModelLoginInfo = null;
            // userViewModel.loginInfo.userName
            androidx.databinding.ObservableField<java.lang.String> userViewModelLoginInfoUserName = null;
            // userViewModel.loginInfo.userName != null
            boolean userViewModelLoginInfoUserNameJavaLangObjectNull = false;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {




                userViewModelLoginInfo = userViewModel.getLoginInfo();

                userViewModelLoginInfoJavaLangObjectNull = (userViewModelLoginInfo) != (null);
                if (userViewModelLoginInfoJavaLangObjectNull) {


                    userViewModelLoginInfoUserName = userViewModelLoginInfo.getUserName();

                    userViewModelLoginInfoUserNameJavaLangObjectNull = (userViewModelLoginInfoUserName) != (null);
                    if (userViewModelLoginInfoUserNameJavaLangObjectNull) {




                        // Stores the edit; the notification sets bit 0x20, and the next pass sets
                        // the phone text from this value again.
                        userViewModelLoginInfoUserName.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.loginInfo.isRemember
        flag 1 (0x2L): userViewModel.isPasswordVisible
        flag 2 (0x4L): userViewModel.loginInfo.userPass
        flag 3 (0x8L): userViewModel.isInternalDriver
        flag 4 (0x10L): userViewModel.isLoading
        flag 5 (0x20L): userViewModel.loginInfo.userName
        flag 6 (0x40L): userViewModel
        flag 7 (0x80L): null
        flags 8-9 (0x100L-0x200L): branches of userViewModel.isPasswordVisible.getValue()
        flags 10-17 (0x400L-0x20000L): branches of userViewModel.isInternalDriver.getValue()
    flag mapping end*/
}
