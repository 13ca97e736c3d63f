/*
 * Keeps the qualification-number EditText in two-way sync with the view model's qualificationCode
 * LiveData. Setting the view model or invalidating sets a dirty bit, and executeBindings then
 * re-reads qualificationCode, registers it as observed local field 0 and writes its current value
 * into the EditText. When that LiveData changes, onFieldChange sets a bit so another pass runs.
 * When the user edits the text, the inverse listener, attached on a full-refresh pass, writes the
 * text back into the LiveData.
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
import com.lanvavik.tmsdriverside.ui.mine.QualificationCertificateViewModel;

public class FragmentQualificationCertificateBindingImpl extends FragmentQualificationCertificateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the EditText at index 1 is tagged for binding; indexes 2 to 8 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.card_photo, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.iv_delete_photo, 5);
        sViewsWithIds.put(R.id.tv_recognition_error, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQualificationCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 holds the root, the bound EditText and the seven id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQualificationCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the qualificationCode LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.etQualificationNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher, so the constructor's call is
                // what attaches the inverse listener on the first pass.
                mDirtyFlags = 0x4L;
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
        // Any id other than viewModel returns false without touching the flags.
        if (BR.viewModel == variableId) {
            setViewModel((QualificationCertificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QualificationCertificateViewModel ViewModel) {
        // Bit 0x2 passes the 0x7 mask, making the next pass re-read qualificationCode from the new
        // model and move observation to its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelQualificationCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQualificationCode(MutableLiveData<String> ViewModelQualificationCode, int fieldId) {
        // LiveData updates arrive with fieldId BR._all; returning true lets the base class
        // schedule a rebind, while any other id returns false and changes nothing.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelQualificationCode = null;
        String viewModelQualificationCodeGetValue = null;
        QualificationCertificateViewModel viewModel = mViewModel;

        // Any of the three bits recomputes the text, whether the model, its LiveData or the whole
        // binding changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.qualificationCode
                    viewModelQualificationCode = viewModel.getQualificationCode();
                }
                // Called even with null, so a LiveData from a previous or cleared model stops
                // being observed; the current one takes slot 0 and is watched for the screen's
                // lifecycle.
                updateLiveDataRegistration(0, viewModelQualificationCode);


                if (viewModelQualificationCode != null) {
                    // read viewModel.qualificationCode.getValue()
                    viewModelQualificationCodeGetValue = viewModelQualificationCode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etQualificationNo, viewModelQualificationCodeGetValue);
        }
        // Attached only on a full refresh, so later model or LiveData changes reuse the watcher
        // already on the view.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etQualificationNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etQualificationNoandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etQualificationNoandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change reported by the watcher and stores the current text in
        // qualificationCode; setValue needs the main thread, which holds because the watcher fires
        // from the view. With no view model or no LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.qualificationCode.getValue()
            //         is viewModel.qualificationCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etQualificationNo);
            // mViewModel is read at each change, so edits go to whichever model is set at that
            // moment.
            QualificationCertificateViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelQualificationCode = null;
            if (viewModel != null) {
                viewModelQualificationCode = viewModel.getQualificationCode();
                if (viewModelQualificationCode != null) {
                    viewModelQualificationCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qualificationCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
