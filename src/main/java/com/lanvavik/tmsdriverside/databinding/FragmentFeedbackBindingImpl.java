/*
 * Binds three text fields of the feedback form two ways to MutableLiveData<String> values of a
 * FeedbackViewModel. A change to the view model, or to one of its LiveData values, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits, re-reads
 * only the LiveData those bits touch, re-registers them as observed slots 0 to 2, and pushes their
 * values into the matching EditText. Going the other way, a text watcher installed on the first
 * full rebind calls an inverse listener that writes the typed text back into the same LiveData.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions get slots from 4 up; slots 1 to 3 belong to the EditTexts with
        // bindings, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.faketoolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.guidelinev5, 7);
        sViewsWithIds.put(R.id.guidelinev95, 8);
        sViewsWithIds.put(R.id.tv_counter, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus three bound EditTexts plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the mapping used to find the bound views once they are captured.
        this.etContact.setTag(null);
        this.etPersionName.setTag(null);
        this.etSuggestion.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the catch-all bit; since every mask in executeBindings includes it, the
                // first rebind reads all three values and also installs the text watchers.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8L feeds all three read masks (0x19, 0x1a, 0x1c), so a new view model refreshes
            // every field.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's viewModel property hear of the change before the
        // rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for content, 1 for
        // personName, 2 for contact.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // LiveData changes arrive with BR._all; returning true tells the parent to schedule a
        // rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1L falls only inside mask 0x19, so only etSuggestion is rewritten on the
                    // next rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2L falls only inside mask 0x1a, so the rebind rewrites etPersionName
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4L falls only inside mask 0x1c, so only etContact is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPersonName = null;
        java.lang.String viewModelPersonNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        java.lang.String viewModelContactGetValue = null;

        // 0x1f is the union of all five bits; with none set, the whole read block is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is content (0x1), viewModel (0x8) or the catch-all (0x10). For example, after
            // content changes alone dirtyFlags is 0x1, so this block runs while 0x1 & 0x1a and 0x1
            // & 0x1c are 0 and the other two reads are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.content
                    viewModelContent = ((viewModel) != null) ? viewModel.getContent() : null;
                    // Moves observation to the current LiveData in slot 0; a null view model or
                    // getter result passes null and stops observing that slot. Observation only
                    // takes effect once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelContent);

                    // read viewModel.content.getValue()
                    viewModelContentGetValue = ((viewModelContent) != null) ? viewModelContent.getValue() : null;
            }

            // 0x1a combines personName (0x2) with viewModel and the catch-all.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.personName
                    viewModelPersonName = ((viewModel) != null) ? viewModel.getPersonName() : null;
                    updateLiveDataRegistration(1, viewModelPersonName);

                    // read viewModel.personName.getValue()
                    viewModelPersonNameGetValue = ((viewModelPersonName) != null) ? viewModelPersonName.getValue() : null;
            }

            // 0x1c combines contact (0x4) with viewModel and the catch-all.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.contact
                    viewModelContact = ((viewModel) != null) ? viewModel.getContact() : null;
                    updateLiveDataRegistration(2, viewModelContact);

                    // read viewModel.contact.getValue()
                    viewModelContactGetValue = ((viewModelContact) != null) ? viewModelContact.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSuggestion, viewModelContentGetValue);
        }
        // The adapter leaves the view alone when the text already matches, so a value that just
        // came back from this field through the inverse listener does not reset the cursor or
        // loop.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPersionName, viewModelPersonNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, viewModelContactGetValue);
        }
        // 0x10L is set only by invalidateAll or the initial flag value, so the watchers are
        // attached on a full rebind and not again on later value changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSuggestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSuggestionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPersionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPersionNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSuggestionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etSuggestion and copies the text into viewModel.content;
        // with no view model, or a null LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSuggestion);
            com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;

            if ((viewModel) != (null)) {
                viewModelContent = viewModel.getContent();
                if ((viewModelContent) != (null)) {
                    // setValue notifies the observer on slot 0, which raises 0x1L and rebinds
                    // etSuggestion with its own text, where the adapter's equality check stops the
                    // round trip; setValue needs the main thread, where text watchers run.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPersionNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back for etPersionName into viewModel.personName, feeding slot 1 and flag
        // 0x2L.
        @Override
        public void onChange() {
            // Inverse of viewModel.personName.getValue()
            //         is viewModel.personName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPersionName);
            com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPersonName = null;

            if ((viewModel) != (null)) {
                viewModelPersonName = viewModel.getPersonName();
                if ((viewModelPersonName) != (null)) {
                    viewModelPersonName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back for etContact into viewModel.contact, feeding slot 2 and flag 0x4L.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            //         is viewModel.contact.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;

            if ((viewModel) != (null)) {
                viewModelContact = viewModel.getContact();
                if ((viewModelContact) != (null)) {
                    viewModelContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.personName
        flag 2 (0x4L): viewModel.contact
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
