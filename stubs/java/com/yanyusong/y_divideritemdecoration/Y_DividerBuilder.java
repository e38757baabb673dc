/* Stand-in for the Y_DividerItemDecoration library (com.yanyusong.y_divideritemdecoration, not served by
 * the registry): builds a Y_Divider with a right and/or bottom line. Only what this app calls. */
package com.yanyusong.y_divideritemdecoration;

import androidx.annotation.ColorInt;

public class Y_DividerBuilder {
    private Y_SideLine rightSideLine;
    private Y_SideLine bottomSideLine;

    public Y_DividerBuilder setRightSideLine(boolean isHave, @ColorInt int color, float widthDp,
                                             float startPaddingDp, float endPaddingDp) {
        rightSideLine = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, @ColorInt int color, float widthDp,
                                              float startPaddingDp, float endPaddingDp) {
        bottomSideLine = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(rightSideLine, bottomSideLine);
    }
}
