/* Stand-in for the Y_DividerItemDecoration library (com.yanyusong.y_divideritemdecoration, not served by
 * the registry): the lines of one item, built by Y_DividerBuilder. Only what this app calls. */
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    public final Y_SideLine rightSideLine;
    public final Y_SideLine bottomSideLine;

    public Y_Divider(Y_SideLine rightSideLine, Y_SideLine bottomSideLine) {
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }
}
