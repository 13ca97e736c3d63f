/*
 * Binds the "mine" screen layout to a MineViewModel and writes a fixed literal prefix plus the
 * view model's user-name LiveData value into one text view. mapBindings first gathers the views
 * into an array, which goes to the base constructor. setViewModel and LiveData changes then set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * writes the text. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array; slots 0 and 1 are not listed
        // here, and every slot number must match the index read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wx_status, 2);
        sViewsWithIds.put(R.id.chip_wx_authorization_status, 3);
        sViewsWithIds.put(R.id.sv_mine, 4);
        sViewsWithIds.put(R.id.ll_other_function, 5);
        sViewsWithIds.put(R.id.rl_account_setting, 6);
        sViewsWithIds.put(R.id.rl_online_service, 7);
        sViewsWithIds.put(R.id.rl_check_for_update, 8);
        sViewsWithIds.put(R.id.mtv_version, 9);
        sViewsWithIds.put(R.id.mtv_find_new_version, 10);
        sViewsWithIds.put(R.id.rl_policy, 11);
        sViewsWithIds.put(R.id.rl_agreement, 12);
        sViewsWithIds.put(R.id.rl_logout, 13);
        sViewsWithIds.put(R.id.rl_account, 14);
        sViewsWithIds.put(R.id.rl_feedback, 15);
        sViewsWithIds.put(R.id.rl_policy_and_agreement, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view type at its slot, e.g. slot 3 holds
     * R.id.chip_wx_authorization_status and is cast to Chip, so moving or retyping a view in the
     * layout makes the cast throw at runtime.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // local id 0 in executeBindings.
        super(bindingComponent, root, 1,
            (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Slot 0 is the layout root and slot 1 is the user-name text view, the only view this
        // binding writes to.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text even before a view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x4 alone is enough because executeBindings tests
                // the combined mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false.
        if (37 == variableId) {
            setViewModel((com.lanvavik.tmsdriverside.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvavik.tmsdriverside.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 records a new view model; the reference is stored first so the later pass
            // reads it.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 37 before scheduling the rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user-name LiveData registered in executeBindings; every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, telling the base class the text must be
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving during the rest
            // of this method sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameLiveDataGetValue = null;
        com.lanvavik.tmsdriverside.ui.mine.MineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNameLiveData = null;

        // Any of the three flags recomputes the text; with no view model the LiveData stays null,
        // and a null LiveData leaves the value null.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.userNameLiveData
                        viewModelUserNameLiveData = viewModel.getUserNameLiveData();
                    }

                    if (viewModelUserNameLiveData != null) {
                        // read viewModel.userNameLiveData.getValue()
                        viewModelUserNameLiveDataGetValue = viewModelUserNameLiveData.getValue();
                    }

                    // Registers the observer on every pass, so after a new view model is set,
                    // local field 0 refers to that model's LiveData.
                    updateLiveDataRegistration(0, viewModelUserNameLiveData);

            // Java concatenation renders a null value as the text null, so with no view model the
            // view shows the prefix followed by null.
            viewModelUserNameLiveDataGetValue = ("您好！" + viewModelUserNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Same mask as above, so the text is written on exactly the passes that recomputed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvUserName, viewModelUserNameLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userNameLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
