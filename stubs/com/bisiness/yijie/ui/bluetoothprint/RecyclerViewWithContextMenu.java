// Stand-in for an outside RecyclerViewWithContextMenu (not in the tree): a RecyclerView whose context-menu info carries the adapter position of the long-pressed item, or -1 when the press was not on an item.
package com.bisiness.yijie.ui.bluetoothprint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewWithContextMenu extends RecyclerView {
    private final RecyclerViewContextInfo mContextInfo = new RecyclerViewContextInfo();

    public RecyclerViewWithContextMenu(Context context) { super(context); }
    public RecyclerViewWithContextMenu(Context context, AttributeSet attrs) { super(context, attrs); }
    public RecyclerViewWithContextMenu(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        child.setLongClickable(true);
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        mark(originalView);
        return super.showContextMenuForChild(originalView);
    }

    @Override
    public boolean showContextMenuForChild(View originalView, float x, float y) {
        mark(originalView);
        return super.showContextMenuForChild(originalView, x, y);
    }

    @Override
    public boolean showContextMenu() {
        mark(null);
        return super.showContextMenu();
    }

    @Override
    public boolean showContextMenu(float x, float y) {
        mark(findChildViewUnder(x, y));
        return super.showContextMenu(x, y);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() { return mContextInfo; }

    private void mark(View view) {
        View item = view == null ? null : findContainingItemView(view);
        mContextInfo.position = item == null ? NO_POSITION : getChildAdapterPosition(item);
    }

    public static class RecyclerViewContextInfo implements ContextMenu.ContextMenuInfo {
        public int position = NO_POSITION;
    }
}
