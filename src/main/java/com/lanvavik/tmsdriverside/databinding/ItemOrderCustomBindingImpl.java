/*
 * Binds one goods row from three inputs: an isShow flag, a row position and a GoodsInfo. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads those bits and rewrites only the text views whose inputs changed. Bits 0x1, 0x2 and 0x4
 * track isShow, position and goodsInfo, and 0x8 marks a full refresh from invalidateAll. isShow
 * switches the code, source and specification lines between VISIBLE and GONE, and it also chooses
 * which format the quantity line uses. The flag word is the state the setters and the binding pass
 * share, and every read or write of it happens under the instance lock.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.GoodsInfo;

public class ItemOrderCustomBindingImpl extends ItemOrderCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids place the label image and the divider at slots 7 and 8 of the nine-slot array
        // that mapBindings fills; the views at slots 0 to 6 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_label, 7);
        sViewsWithIds.put(R.id.siv_line_holder_one, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemOrderCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested because the private constructor reads indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each bound view's tag is cleared once the view has been picked up, and setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mtvGoodsCode.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvOrderQuantity.setTag(null);
        this.mtvProductSpecifications.setTag(null);
        this.mtvSourceOfGoods.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x8 lies inside every mask
                // executeBindings tests (0x9, 0xa, 0xc and 0xd), so that bit alone forces a full
                // rewrite; the branch bits from 0x10 upward are set only during the pass itself.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed; executeBindings zeroes the word as
            // soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unmatched id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setGoodsInfo((com.lanvavik.tmsdriverside.model.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        // A null value is accepted; executeBindings then treats isShow as false.
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable com.lanvavik.tmsdriverside.model.GoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass marks the fresh word and triggers another pass instead of losing its
            // change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        java.lang.Integer position = mPosition;
        GoodsInfo goodsInfo = mGoodsInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShow = false;
        int isShowViewVISIBLEViewGONE = 0;
        java.lang.String positionToString = null;
        java.lang.String goodsInfoCargoName = null;
        Spanned goodsCodeText = null;
        Spanned sourceOfGoodsText = null;
        Spanned productSpecificationsText = null;
        Spanned orderQuantityText = null;
        Spanned goodsAmountText = null;
        Spanned quantityText = null;

        // 0xd covers isShow, goodsInfo and a full refresh, which are the inputs to both the
        // visibility choice and the quantity-text choice.
        if ((dirtyFlags & 0xdL) != 0) {


                if (isShow != null) {
                    // read isShow.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
                }
            // The branch bits record which side of isShow was taken: 0x20 or 0x10 for visibility,
            // and 0x80 or 0x40 for the quantity text. For example, a goodsInfo change with isShow
            // true leaves dirtyFlags at 0x84, so only the goods-amount string is built.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow) ? View.VISIBLE : View.GONE
                isShowViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxIsShow) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (position != null) {
                    // read position.toString()
                    positionToString = position.toString();
                }
        }
        // The code, source and specification texts are reformatted on every goodsInfo change or
        // full refresh; a null goodsInfo passes null format arguments.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String goodsInfoCargoCode = null;
                java.lang.String goodsInfoSourceCustomer = null;
                java.lang.String goodsInfoStandard = null;

                if (goodsInfo != null) {
                    // read goodsInfo.getCargoName()
                    goodsInfoCargoName = goodsInfo.getCargoName();
                    // read goodsInfo.getCargoCode()
                    goodsInfoCargoCode = goodsInfo.getCargoCode();
                    // read goodsInfo.getSourceCustomer()
                    goodsInfoSourceCustomer = goodsInfo.getSourceCustomer();
                    // read goodsInfo.getStandard()
                    goodsInfoStandard = goodsInfo.getStandard();
                }

                // read Html.fromHtml(@string/goods_code)
                goodsCodeText = Html.fromHtml(mtvGoodsCode.getResources().getString(R.string.goods_code, goodsInfoCargoCode));
                // read Html.fromHtml(@string/source_of_goods)
                sourceOfGoodsText = Html.fromHtml(mtvSourceOfGoods.getResources().getString(R.string.source_of_goods, goodsInfoSourceCustomer));
                // read Html.fromHtml(@string/product_specifications)
                productSpecificationsText = Html.fromHtml(mtvProductSpecifications.getResources().getString(R.string.product_specifications, goodsInfoStandard));
        }
        // 0xc0 is nonzero when either quantity branch was chosen above.
        if ((dirtyFlags & 0xc0L) != 0) {
                java.lang.String goodsInfoCargoNumDesc = null;

                if (goodsInfo != null) {
                    // read goodsInfo.getCargoNumDesc()
                    goodsInfoCargoNumDesc = goodsInfo.getCargoNumDesc();
                }

                // The isShow-false branch (0x40) formats order_quantity from cargoNumDesc alone.
                if ((dirtyFlags & 0x40L) != 0) {
                    // read Html.fromHtml(@string/order_quantity)
                    orderQuantityText = Html.fromHtml(mtvOrderQuantity.getResources().getString(R.string.order_quantity, goodsInfoCargoNumDesc));
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    java.lang.String goodsInfoCargoWeight = null;
                    java.lang.String goodsInfoCargoVolume = null;

                    if (goodsInfo != null) {
                        // read goodsInfo.getCargoWeight()
                        goodsInfoCargoWeight = goodsInfo.getCargoWeight();
                        // read goodsInfo.getCargoVolume()
                        goodsInfoCargoVolume = goodsInfo.getCargoVolume();
                    }

                    // read cargoNumDesc + "/" + cargoWeight + "KG/" + cargoVolume + "m³"
                    java.lang.String goodsAmount = goodsInfoCargoNumDesc + "/" + goodsInfoCargoWeight + "KG/" + goodsInfoCargoVolume + "m\u00b3";
                    // read Html.fromHtml(@string/goods_amount)
                    goodsAmountText = Html.fromHtml(mtvOrderQuantity.getResources().getString(R.string.goods_amount, goodsAmount));
                }
        }
        // Takes the string built for the branch that was chosen; the other string stays null.
        if ((dirtyFlags & 0xdL) != 0) {
                // read isShow ? @string/goods_amount : @string/order_quantity
                quantityText = (androidxDatabindingViewDataBindingSafeUnboxIsShow) ? goodsAmountText : orderQuantityText;
        }
        // Only views whose input bits are set get written, so a change to position alone (0x2)
        // rewrites only the position text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, positionToString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mtvGoodsCode, goodsCodeText);
            TextViewBindingAdapter.setText(this.mtvOrderNumber, goodsInfoCargoName);
            TextViewBindingAdapter.setText(this.mtvProductSpecifications, productSpecificationsText);
            TextViewBindingAdapter.setText(this.mtvSourceOfGoods, sourceOfGoodsText);
        }
        // The three detail lines share one visibility value; the order number and quantity lines
        // are never hidden here.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mtvGoodsCode.setVisibility(isShowViewVISIBLEViewGONE);
            this.mtvProductSpecifications.setVisibility(isShowViewVISIBLEViewGONE);
            this.mtvSourceOfGoods.setVisibility(isShowViewVISIBLEViewGONE);
        }
        // The quantity line is rewritten when either isShow or goodsInfo changes, because either
        // one can change which string applies.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mtvOrderQuantity, quantityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
