/*
 * Keeps the three password edit texts in two-way sync with MineViewModel's password, newPassword
 * and reNewPassword LiveData, and routes the submit click to changePassword. setViewModel and the
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits, re-reads only the LiveData whose own bit or the model bit
 * is set, and pushes the values into the edit texts. In the other direction, each edit text's
 * watcher calls an InverseBindingListener that writes the typed string back to the matching
 * LiveData. Watchers and the click listener are attached only on a full invalidation, which the
 * constructor triggers.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.generated.callback.OnClickListener;
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.lanvavik.tmsdriverside.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar and the check boxes are found by id (slots 5 to 8). Slots 1 to 4 hold
        // the edit texts and the button, which carry binding expressions and are located by their
        // binding tags. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cb_password_eye, 6);
        sViewsWithIds.put(R.id.cb_new_password_eye, 7);
        sViewsWithIds.put(R.id.cb_new_password_eye_again, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0 to 2 for the three LiveData registered in executeBindings;
        // onFieldChange switches on the same ids.
        super(bindingComponent, root, 3
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears the lookup tags mapBindings used to find these views.
        this.etNewPassword.setTag(null);
        this.etNewPasswordAgain.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mbtnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebuild flag. It matches every mask checked in executeBindings
                // (0x19, 0x1a, 0x1c and 0x10), so all three texts are reloaded and the watchers
                // and click listener are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 on its own passes all three per-field masks, so a new model re-registers and
            // re-reads every LiveData. A null model sets all three texts to null. Watchers are not
            // reattached; each inverse listener reads mViewModel when it fires.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's viewModel property see the switch.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 password, 1 newPassword,
        // 2 reNewPassword); the casts depend on that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelReNewPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true lets the base class schedule
        // a rebind, in which bit 0x1 refreshes just etPassword.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(MutableLiveData<String> ViewModelNewPassword, int fieldId) {
        // Same pattern for slot 1; bit 0x2 refreshes only etNewPassword.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReNewPassword(MutableLiveData<String> ViewModelReNewPassword, int fieldId) {
        // Same pattern for slot 2; bit 0x4 refreshes only etNewPasswordAgain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives mid-bind sets
        // fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelPassword = null;
        String viewModelPasswordGetValue = null;
        MutableLiveData<String> viewModelNewPassword = null;
        String viewModelNewPasswordGetValue = null;
        MutableLiveData<String> viewModelReNewPassword = null;
        String viewModelReNewPasswordGetValue = null;
        MineViewModel viewModel = mViewModel;

        // 0x1f covers every flag; when none is set, nothing is read, and the setText blocks below
        // are skipped because their masks also fail.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = full rebuild 0x10 + model 0x8 + password 0x1. For example, typing into
            // etNewPassword sets only 0x2, so this block and the 0x1c block are skipped and only
            // etNewPassword is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Observes slot 0 on the current LiveData, replacing any earlier one; a null
                    // argument, as after clearing the model, leaves nothing observed.
                    updateLiveDataRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0x1a = 0x10 + 0x8 + newPassword 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(1, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }
            // 0x1c = 0x10 + 0x8 + reNewPassword 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reNewPassword
                        viewModelReNewPassword = viewModel.getReNewPassword();
                    }
                    updateLiveDataRegistration(2, viewModelReNewPassword);


                    if (viewModelReNewPassword != null) {
                        // read viewModel.reNewPassword.getValue()
                        viewModelReNewPasswordGetValue = viewModelReNewPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGetValue);
        }
        // Only invalidateAll sets 0x10, so these listeners are attached on the first pass after
        // construction and on later full invalidations, not when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPasswordAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordAgainandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.mbtnSubmit.setOnClickListener(mCallback1);
        }
        // reNewPassword feeds etNewPasswordAgain, the confirmation field.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etNewPasswordAgain, viewModelReNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, a click on submit does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changePassword();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // Writes through only when both the model and its newPassword LiveData exist;
            // otherwise the typed text stays only in the view. setValue needs the main thread,
            // where text watchers fire.
            MineViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelNewPassword = null;
            if (viewModel != null) {
                viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reNewPassword.getValue()
            //         is viewModel.reNewPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPasswordAgain);
            // Feeds reNewPassword from the confirmation field, with the same null guards as above.
            MineViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelReNewPassword = null;
            if (viewModel != null) {
                viewModelReNewPassword = viewModel.getReNewPassword();
                if (viewModelReNewPassword != null) {
                    viewModelReNewPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // Feeds password from etPassword, with the same null guards.
            MineViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelPassword = null;
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.reNewPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
