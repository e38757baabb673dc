/* Stand-in for the Y_DividerItemDecoration library (com.yanyusong.y_divideritemdecoration, not served by
 * the registry): a RecyclerView decoration that asks getDivider(position) for each item, leaves room for
 * its right and bottom lines and draws them in their colours. Only what this app calls. */
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private static boolean shown(Y_SideLine line) {
        return line != null && line.isHave;
    }

    private Y_Divider dividerOf(View child) {
        return getDivider(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        Y_Divider divider = dividerOf(view);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int right = shown(divider.rightSideLine) ? px(divider.rightSideLine.widthDp) : 0;
        int bottom = shown(divider.bottomSideLine) ? px(divider.bottomSideLine.widthDp) : 0;
        // Left and top always stay 0 here, because this stub's divider has only a right and a
        // bottom line, whereas the library also reserves room for a left and a top line.
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This stub draws only the bottom and right lines of each child, whereas the library also
        // draws the left and top ones.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = dividerOf(child);
            if (divider == null) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Y_SideLine bottom = divider.bottomSideLine;
            if (shown(bottom) && bottom.widthDp > 0) {
                int top = child.getBottom() + lp.bottomMargin;
                paint.setColor(bottom.color);
                c.drawRect(child.getLeft() - lp.leftMargin + px(bottom.startPaddingDp), top,
                        child.getRight() + lp.rightMargin - px(bottom.endPaddingDp), top + px(bottom.widthDp), paint);
            }
            Y_SideLine right = divider.rightSideLine;
            if (shown(right) && right.widthDp > 0) {
                int left = child.getRight() + lp.rightMargin;
                paint.setColor(right.color);
                c.drawRect(left, child.getTop() - lp.topMargin + px(right.startPaddingDp),
                        left + px(right.widthDp), child.getBottom() + lp.bottomMargin - px(right.endPaddingDp), paint);
            }
        }
    }
}
