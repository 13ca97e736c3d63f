/*
 * Fills one goods row from a GoodsBean and an isShow switch, writing the name, amount, code,
 * specification, temperature type, unit price, tax price and remark into eight text views. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, and because every possible bit falls in the
 * 0x7 mask, it rewrites all views in one pass. The name and amount are always written, while the
 * other six views stay hidden unless isShow is true and their source value is present. No
 * observable fields are watched, so edits made inside a GoodsBean reach the views only after a
 * setter or invalidateAll marks the binding dirty again.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.GoodsBean;

/**
 * Binds one goods row of a custom order: name and amount always, the other lines only when isShow
 * is true and they have a value. Flags: 0x1 goodsBean, 0x2 isShow, 0x4 full refresh.
 */
public class ItemGoodsCustomBindingImpl extends ItemGoodsCustomBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this binding touches is found through its layout binding tag,
        // not through an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine tagged views of the layout, the root plus eight text views, into an
        // array indexed by tag number; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodsCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to listen to, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on; once the views are held in fields,
        // the tags are no longer needed.
        this.mboundView0.setTag(null);
        this.mtvGoodsAmount.setTag(null);
        this.mtvGoodsCode.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvProductSpecifications.setTag(null);
        this.mtvRemark.setTag(null);
        this.mtvTemperatureType.setTag(null);
        this.mtvTotalPrice.setTag(null);
        this.mtvUnitPrice.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks the binding fully dirty so the first pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings treats any
                // bit within 0x7 as a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left bits that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding does not handle, so a caller that sets variables
        // generically can tell which ones took effect.
        boolean variableSet = true;
        if (BR.goodsBean == variableId) {
            setGoodsBean((GoodsBean) variable);
        }
        else if (BR.isShow == variableId) {
            // The cast accepts null; executeBindings unboxes the value with safeUnbox, so a null
            // isShow behaves as false.
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsBean(@Nullable GoodsBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on the binding; the view update itself waits for the
        // scheduled rebind.
        notifyPropertyChanged(BR.goodsBean);
        super.requestRebind();
    }
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShow);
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
            // Takes and clears the pending bits in one locked step, so setters that run afterwards
            // start a fresh set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsBean goodsBean = mGoodsBean;
        // safeUnbox turns a null Boolean into false, which hides every optional row.
        boolean isShow = ViewDataBinding.safeUnbox(mIsShow);
        java.lang.String cargoName = null;
        java.lang.String cargoCode = null;
        java.lang.String specification = null;
        java.lang.String cargoRemark = null;
        java.lang.String price = null;
        java.lang.String taxPrice = null;
        java.lang.Integer tmpType = null;
        Spanned goodsAmountText = null;
        Spanned goodsCodeText = null;
        Spanned productSpecificationsText = null;
        Spanned remarkText = null;
        Spanned temperatureTypeText = null;
        java.lang.String unitPriceText = null;
        java.lang.String taxPriceText = null;

        // Every possible bit (goodsBean 0x1, isShow 0x2, full 0x4) lies in 0x7, so any pass
        // recomputes all texts; isShow needs no branch of its own because it only feeds the
        // visibility checks below.
        if ((dirtyFlags & 0x7L) != 0) {
                java.lang.String cargoNumDesc = null;
                // With a null bean all strings and tmpType stay null, so every optional row ends
                // up hidden and only the formatted amount and an empty name are shown.
                if (goodsBean != null) {
                    cargoName = goodsBean.getCargoName();
                    cargoNumDesc = goodsBean.getCargoNumDesc();
                    cargoCode = goodsBean.getCargoCode();
                    specification = goodsBean.getSpecification();
                    cargoRemark = goodsBean.getCargoRemark();
                    price = goodsBean.getPrice();
                    taxPrice = goodsBean.getTaxPrice();
                    tmpType = goodsBean.getTmpType();
                }
                // A null tmpType unboxes to 0, which falls through to the freezing string below;
                // that text is written, but the view stays hidden because the visibility check
                // tests tmpType itself.
                int tmpTypeValue = ViewDataBinding.safeUnbox(tmpType);
                // Each formatted resource string goes through Html.fromHtml, so markup in the
                // resource and in the inserted value is rendered as styled text.
                goodsAmountText = Html.fromHtml(mtvGoodsAmount.getResources().getString(R.string.goods_amount, cargoNumDesc));
                goodsCodeText = Html.fromHtml(mtvGoodsCode.getResources().getString(R.string.goods_code, cargoCode));
                productSpecificationsText = Html.fromHtml(mtvProductSpecifications.getResources().getString(R.string.product_specifications, specification));
                remarkText = Html.fromHtml(mtvRemark.getResources().getString(R.string.remark, cargoRemark));
                // 1 picks normal, 2 picks refrigeration, and every other value, e.g. 3 or 0, picks
                // freezing.
                temperatureTypeText = Html.fromHtml(mtvTemperatureType.getResources().getString(tmpTypeValue == 1 ? R.string.temperature_type_normal : (tmpTypeValue == 2 ? R.string.temperature_type_refrigeration : R.string.temperature_type_freezing)));
                // read "单价：" + price + "元"
                unitPriceText = "\u5355\u4ef7\uff1a" + price + "\u5143";
                // read "含税单价：" + taxPrice + "元"
                taxPriceText = "\u542b\u7a0e\u5355\u4ef7\uff1a" + taxPrice + "\u5143";
        }
        // Same mask as the computation above; the values computed there are valid only inside it.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mtvOrderNumber, cargoName);
            TextViewBindingAdapter.setText(this.mtvGoodsAmount, goodsAmountText);
            TextViewBindingAdapter.setText(this.mtvGoodsCode, goodsCodeText);
            // Example: isShow true with cargoCode "" gives GONE, as does isShow false with any
            // code; only a non-empty code with isShow true gives VISIBLE. GONE also removes the
            // row's space from the LinearLayout.
            this.mtvGoodsCode.setVisibility(isShow && !TextUtils.isEmpty(cargoCode) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mtvProductSpecifications, productSpecificationsText);
            this.mtvProductSpecifications.setVisibility(isShow && !TextUtils.isEmpty(specification) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mtvTemperatureType, temperatureTypeText);
            // Tested against the boxed tmpType, so a missing type hides the row while a present
            // value of 0 still shows, as freezing.
            this.mtvTemperatureType.setVisibility(isShow && tmpType != null ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mtvUnitPrice, unitPriceText);
            // If price is null, the concatenated text above holds the word null, but this check
            // keeps the view hidden in that case; the tax price row below follows the same rule.
            this.mtvUnitPrice.setVisibility(isShow && !TextUtils.isEmpty(price) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mtvTotalPrice, taxPriceText);
            this.mtvTotalPrice.setVisibility(isShow && !TextUtils.isEmpty(taxPrice) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mtvRemark, remarkText);
            this.mtvRemark.setVisibility(isShow && !TextUtils.isEmpty(cargoRemark) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): isShow
        flag 2 (0x4L): null
    flag mapping end*/
}
