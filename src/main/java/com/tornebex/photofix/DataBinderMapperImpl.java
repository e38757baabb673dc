/*
 * Resolves Android data binding requests for this module's layouts, turning a layout resource id
 * plus a tagged root view into the matching binding class. The static table layoutResIdToIndex
 * converts a resource id into a dense index from 1 to 41, and getDataBinder switches on that index
 * and then checks the root view's tag before building a binding. LayoutIdLookup holds the reverse
 * path, from tag string to resource id, for getLayoutId. InnerBrLookup answers
 * convertBrIdToString. collectDependencies lists five further mappers, so that layouts this class
 * returns null for can be resolved elsewhere. Both lookup tables are filled in static initializers
 * and never changed afterwards.
 */
package com.tornebex.photofix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.databinding.ActivityMainBindingImpl;
import com.tornebex.photofix.databinding.ActivitySplashBindingImpl;
import com.tornebex.photofix.databinding.ActivityWebBindingImpl;
import com.tornebex.photofix.databinding.DialogAddCountBindingImpl;
import com.tornebex.photofix.databinding.DialogChoosePicBindingImpl;
import com.tornebex.photofix.databinding.DialogContactQqBindingImpl;
import com.tornebex.photofix.databinding.DialogHandleImageBindingImpl;
import com.tornebex.photofix.databinding.DialogNoCoinBindingImpl;
import com.tornebex.photofix.databinding.DialogPhotoSaveBindingImpl;
import com.tornebex.photofix.databinding.DialogRechargeCenterPayBindingImpl;
import com.tornebex.photofix.databinding.DialogRemoveAdsBindingImpl;
import com.tornebex.photofix.databinding.DialogUnlockBindingImpl;
import com.tornebex.photofix.databinding.DialogUpgradePackageBindingImpl;
import com.tornebex.photofix.databinding.FragmentAboutBindingImpl;
import com.tornebex.photofix.databinding.FragmentHistoryBindingImpl;
import com.tornebex.photofix.databinding.FragmentHomeBindingImpl;
import com.tornebex.photofix.databinding.FragmentMainBindingImpl;
import com.tornebex.photofix.databinding.FragmentMyBindingImpl;
import com.tornebex.photofix.databinding.FragmentPhotoViewBindingImpl;
import com.tornebex.photofix.databinding.FragmentPicChooseBindingImpl;
import com.tornebex.photofix.databinding.FragmentPrepareBindingImpl;
import com.tornebex.photofix.databinding.FragmentRechargeCentreBindingImpl;
import com.tornebex.photofix.databinding.FragmentRechargeHistoryBindingImpl;
import com.tornebex.photofix.databinding.FragmentResultBindingImpl;
import com.tornebex.photofix.databinding.FragmentWechatBindBindingImpl;
import com.tornebex.photofix.databinding.ItemHistoryContentBindingImpl;
import com.tornebex.photofix.databinding.ItemHistoryHeaderBindingImpl;
import com.tornebex.photofix.databinding.ItemHomeBannerBindingImpl;
import com.tornebex.photofix.databinding.ItemHomeBindingImpl;
import com.tornebex.photofix.databinding.ItemMyVipBindingImpl;
import com.tornebex.photofix.databinding.ItemRechargeCenterCoinPackageBindingImpl;
import com.tornebex.photofix.databinding.ItemRechargeCenterVipBindingImpl;
import com.tornebex.photofix.databinding.ItemRechargeCenterVipPackageBindingImpl;
import com.tornebex.photofix.databinding.ItemRechargeHistoryContentBindingImpl;
import com.tornebex.photofix.databinding.ItemRechargeHistoryDateBindingImpl;
import com.tornebex.photofix.databinding.ItemSplashGuideBindingImpl;
import com.tornebex.photofix.databinding.LayoutPrepareEnhanceBadExampleBindingImpl;
import com.tornebex.photofix.databinding.LayoutSplashAdBindingImpl;
import com.tornebex.photofix.databinding.LayoutSplashGuideBindingImpl;
import com.tornebex.photofix.databinding.LayoutSplashPrivacyBindingImpl;
import com.tornebex.photofix.databinding.ViewSlideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 41 layouts of this module; each layout appears in four places that must agree: an
 * index constant, a put into layoutResIdToIndex, a case in the single-view getDataBinder, and a
 * key in LayoutIdLookup. Adding or renaming a layout means editing all four, or lookups will
 * return null, return 0, or throw for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Index constants are switch labels and map values; they are declared out of numeric order (27
     * to 41 first, then 1 to 26), which has no effect because only their values are used. The
     * values start at 1, not 0, because 0 is the "not found" result of SparseIntArray.get.
     */
    private static final int layoutIndex27 = 27;

    private static final int layoutIndex28 = 28;

    private static final int layoutIndex29 = 29;

    private static final int layoutIndex30 = 30;

    private static final int layoutIndex31 = 31;

    private static final int layoutIndex32 = 32;

    private static final int layoutIndex33 = 33;

    private static final int layoutIndex34 = 34;

    private static final int layoutIndex35 = 35;

    private static final int layoutIndex36 = 36;

    private static final int layoutIndex37 = 37;

    private static final int layoutIndex38 = 38;

    private static final int layoutIndex39 = 39;

    private static final int layoutIndex40 = 40;

    private static final int layoutIndex41 = 41;

    /**
     * Start of indexes 1 to 26; together with 27 to 41 above, every value from 1 to 41 is used
     * exactly once, so no two layouts share a switch case.
     */
    private static final int layoutIndex1 = 1;

    private static final int layoutIndex2 = 2;

    private static final int layoutIndex3 = 3;

    private static final int layoutIndex4 = 4;

    private static final int layoutIndex5 = 5;

    private static final int layoutIndex6 = 6;

    private static final int layoutIndex7 = 7;

    private static final int layoutIndex8 = 8;

    private static final int layoutIndex9 = 9;

    private static final int layoutIndex10 = 10;

    private static final int layoutIndex11 = 11;

    private static final int layoutIndex12 = 12;

    private static final int layoutIndex13 = 13;

    private static final int layoutIndex14 = 14;

    private static final int layoutIndex15 = 15;

    private static final int layoutIndex16 = 16;

    private static final int layoutIndex17 = 17;

    private static final int layoutIndex18 = 18;

    private static final int layoutIndex19 = 19;

    private static final int layoutIndex20 = 20;

    private static final int layoutIndex21 = 21;

    private static final int layoutIndex22 = 22;

    private static final int layoutIndex23 = 23;

    private static final int layoutIndex24 = 24;

    private static final int layoutIndex25 = 25;

    private static final int layoutIndex26 = 26;

    /**
     * Maps a layout resource id (an R.layout constant) to its index from 1 to 41. SparseIntArray
     * keeps its keys sorted and looks them up by binary search, and the initial capacity of 41
     * matches the number of entries put in the static block, so the array never has to grow.
     */
    private static final SparseIntArray layoutResIdToIndex = new SparseIntArray(41);

    static {
        // Each line pairs one layout with the index that its case in getDataBinder uses; for
        // example R.layout.item_home is stored with 28, and case layoutIndex28 builds
        // ItemHomeBindingImpl. A layout missing here yields index 0 and so a null binding, even
        // when a case for it exists.
        layoutResIdToIndex.put(R.layout.activity_main, layoutIndex1);
        layoutResIdToIndex.put(R.layout.activity_splash, layoutIndex2);
        layoutResIdToIndex.put(R.layout.activity_web, layoutIndex3);
        layoutResIdToIndex.put(R.layout.dialog_add_count, layoutIndex4);
        layoutResIdToIndex.put(R.layout.dialog_choose_pic, layoutIndex5);
        layoutResIdToIndex.put(R.layout.dialog_contact_qq, layoutIndex6);
        layoutResIdToIndex.put(R.layout.dialog_handle_image, layoutIndex7);
        layoutResIdToIndex.put(R.layout.dialog_no_coin, layoutIndex8);
        layoutResIdToIndex.put(R.layout.dialog_photo_save, layoutIndex9);
        layoutResIdToIndex.put(R.layout.dialog_recharge_center_pay, layoutIndex10);
        layoutResIdToIndex.put(R.layout.dialog_remove_ads, layoutIndex11);
        layoutResIdToIndex.put(R.layout.dialog_unlock, layoutIndex12);
        layoutResIdToIndex.put(R.layout.dialog_upgrade_package, layoutIndex13);
        layoutResIdToIndex.put(R.layout.fragment_about, layoutIndex14);
        layoutResIdToIndex.put(R.layout.fragment_history, layoutIndex15);
        layoutResIdToIndex.put(R.layout.fragment_home, layoutIndex16);
        layoutResIdToIndex.put(R.layout.fragment_main, layoutIndex17);
        layoutResIdToIndex.put(R.layout.fragment_my, layoutIndex18);
        layoutResIdToIndex.put(R.layout.fragment_photo_view, layoutIndex19);
        layoutResIdToIndex.put(R.layout.fragment_pic_choose, layoutIndex20);
        layoutResIdToIndex.put(R.layout.fragment_prepare, layoutIndex21);
        layoutResIdToIndex.put(R.layout.fragment_recharge_centre, layoutIndex22);
        layoutResIdToIndex.put(R.layout.fragment_recharge_history, layoutIndex23);
        layoutResIdToIndex.put(R.layout.fragment_result, layoutIndex24);
        layoutResIdToIndex.put(R.layout.fragment_wechat_bind, layoutIndex25);
        layoutResIdToIndex.put(R.layout.item_history_content, layoutIndex26);
        layoutResIdToIndex.put(R.layout.item_history_header, layoutIndex27);
        layoutResIdToIndex.put(R.layout.item_home, layoutIndex28);
        layoutResIdToIndex.put(R.layout.item_home_banner, layoutIndex29);
        layoutResIdToIndex.put(R.layout.item_my_vip, layoutIndex30);
        layoutResIdToIndex.put(R.layout.item_recharge_center_coin_package, layoutIndex31);
        layoutResIdToIndex.put(R.layout.item_recharge_center_vip, layoutIndex32);
        layoutResIdToIndex.put(R.layout.item_recharge_center_vip_package, layoutIndex33);
        layoutResIdToIndex.put(R.layout.item_recharge_history_content, layoutIndex34);
        layoutResIdToIndex.put(R.layout.item_recharge_history_date, layoutIndex35);
        layoutResIdToIndex.put(R.layout.item_splash_guide, layoutIndex36);
        layoutResIdToIndex.put(R.layout.layout_prepare_enhance_bad_example, layoutIndex37);
        layoutResIdToIndex.put(R.layout.layout_splash_ad, layoutIndex38);
        layoutResIdToIndex.put(R.layout.layout_splash_guide, layoutIndex39);
        layoutResIdToIndex.put(R.layout.layout_splash_privacy, layoutIndex40);
        layoutResIdToIndex.put(R.layout.view_slide, layoutIndex41);
    }

    /**
     * Returns the mappers of other modules and libraries whose layouts this app also binds. A
     * merging mapper in the androidx data binding library consults these in addition to this one,
     * which is why getDataBinder and getLayoutId answer null or 0 for layouts that are not theirs
     * instead of throwing.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 5 equals the number of mappers added below; a new instance of each is
        // created on every call, and the list's order is the order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tornebex.common.DataBinderMapperImpl());
        result.add(new com.tornebex.photofix.common.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.tiamosu.fly.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. The layout id is turned into an index; index 0
     * means the layout belongs to another mapper and null is returned. For a known layout the root
     * view must carry a tag, and the tag must equal "layout/" + layout name + "_0", or an
     * exception is thrown. Example: layoutId R.layout.view_slide gives index 41, the tag
     * "layout/view_slide_0" matches, and a new ViewSlideBindingImpl is returned for that component
     * and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so any id not put in the static
        // block, including a layout of a dependency module, ends up with 0 here.
        int localizedLayoutId = layoutResIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this module's, so an
            // untagged view of a foreign layout still gets a null result instead of this
            // exception.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is a case for every index from 1 to 41, and each case either returns a binding
            // or throws, so once the index is positive control never reaches the final return
            // null.
            switch (localizedLayoutId) {
                case  layoutIndex1: {
                    // The literal is the receiver of equals, so a tag that is not a String, or a
                    // String with a different name or suffix, simply fails the test and falls
                    // through to the IllegalArgumentException below instead of raising an error
                    // inside the comparison.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // The message names the expected layout and echoes the tag actually found,
                    // which shows whether the view was inflated from a different layout or a
                    // different variant of this one.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  layoutIndex2: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  layoutIndex3: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                // Indexes 4 to 13 cover the dialog layouts; each follows the same pattern of one
                // tag check and one binding constructor.
                case  layoutIndex4: {
                    if ("layout/dialog_add_count_0".equals(tag)) {
                        return new DialogAddCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_count is invalid. Received: " + tag);
                }
                case  layoutIndex5: {
                    if ("layout/dialog_choose_pic_0".equals(tag)) {
                        return new DialogChoosePicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choose_pic is invalid. Received: " + tag);
                }
                case  layoutIndex6: {
                    if ("layout/dialog_contact_qq_0".equals(tag)) {
                        return new DialogContactQqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_contact_qq is invalid. Received: " + tag);
                }
                case  layoutIndex7: {
                    if ("layout/dialog_handle_image_0".equals(tag)) {
                        return new DialogHandleImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_handle_image is invalid. Received: " + tag);
                }
                case  layoutIndex8: {
                    if ("layout/dialog_no_coin_0".equals(tag)) {
                        return new DialogNoCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_coin is invalid. Received: " + tag);
                }
                case  layoutIndex9: {
                    if ("layout/dialog_photo_save_0".equals(tag)) {
                        return new DialogPhotoSaveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_photo_save is invalid. Received: " + tag);
                }
                case  layoutIndex10: {
                    if ("layout/dialog_recharge_center_pay_0".equals(tag)) {
                        return new DialogRechargeCenterPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_recharge_center_pay is invalid. Received: " + tag);
                }
                case  layoutIndex11: {
                    if ("layout/dialog_remove_ads_0".equals(tag)) {
                        return new DialogRemoveAdsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_remove_ads is invalid. Received: " + tag);
                }
                case  layoutIndex12: {
                    if ("layout/dialog_unlock_0".equals(tag)) {
                        return new DialogUnlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
                }
                case  layoutIndex13: {
                    if ("layout/dialog_upgrade_package_0".equals(tag)) {
                        return new DialogUpgradePackageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_upgrade_package is invalid. Received: " + tag);
                }
                // Indexes 14 to 25 cover the fragment layouts, in the same alphabetical order as
                // the static block above.
                case  layoutIndex14: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  layoutIndex15: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  layoutIndex16: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  layoutIndex17: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  layoutIndex18: {
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  layoutIndex19: {
                    if ("layout/fragment_photo_view_0".equals(tag)) {
                        return new FragmentPhotoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_photo_view is invalid. Received: " + tag);
                }
                case  layoutIndex20: {
                    if ("layout/fragment_pic_choose_0".equals(tag)) {
                        return new FragmentPicChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pic_choose is invalid. Received: " + tag);
                }
                case  layoutIndex21: {
                    if ("layout/fragment_prepare_0".equals(tag)) {
                        return new FragmentPrepareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_prepare is invalid. Received: " + tag);
                }
                case  layoutIndex22: {
                    if ("layout/fragment_recharge_centre_0".equals(tag)) {
                        return new FragmentRechargeCentreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recharge_centre is invalid. Received: " + tag);
                }
                case  layoutIndex23: {
                    if ("layout/fragment_recharge_history_0".equals(tag)) {
                        return new FragmentRechargeHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recharge_history is invalid. Received: " + tag);
                }
                case  layoutIndex24: {
                    if ("layout/fragment_result_0".equals(tag)) {
                        return new FragmentResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
                }
                case  layoutIndex25: {
                    if ("layout/fragment_wechat_bind_0".equals(tag)) {
                        return new FragmentWechatBindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wechat_bind is invalid. Received: " + tag);
                }
                // Indexes 26 to 36 cover list item layouts; the tag for item_home is
                // "layout/item_home_0", distinct from "layout/item_home_banner_0" at index 29, so
                // equals keeps them apart even though one name is a prefix of the other.
                case  layoutIndex26: {
                    if ("layout/item_history_content_0".equals(tag)) {
                        return new ItemHistoryContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_content is invalid. Received: " + tag);
                }
                case  layoutIndex27: {
                    if ("layout/item_history_header_0".equals(tag)) {
                        return new ItemHistoryHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_header is invalid. Received: " + tag);
                }
                case  layoutIndex28: {
                    if ("layout/item_home_0".equals(tag)) {
                        return new ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
                }
                case  layoutIndex29: {
                    if ("layout/item_home_banner_0".equals(tag)) {
                        return new ItemHomeBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
                }
                case  layoutIndex30: {
                    if ("layout/item_my_vip_0".equals(tag)) {
                        return new ItemMyVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_vip is invalid. Received: " + tag);
                }
                case  layoutIndex31: {
                    if ("layout/item_recharge_center_coin_package_0".equals(tag)) {
                        return new ItemRechargeCenterCoinPackageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_center_coin_package is invalid. Received: " + tag);
                }
                case  layoutIndex32: {
                    if ("layout/item_recharge_center_vip_0".equals(tag)) {
                        return new ItemRechargeCenterVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_center_vip is invalid. Received: " + tag);
                }
                case  layoutIndex33: {
                    if ("layout/item_recharge_center_vip_package_0".equals(tag)) {
                        return new ItemRechargeCenterVipPackageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_center_vip_package is invalid. Received: " + tag);
                }
                case  layoutIndex34: {
                    if ("layout/item_recharge_history_content_0".equals(tag)) {
                        return new ItemRechargeHistoryContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_history_content is invalid. Received: " + tag);
                }
                case  layoutIndex35: {
                    if ("layout/item_recharge_history_date_0".equals(tag)) {
                        return new ItemRechargeHistoryDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_history_date is invalid. Received: " + tag);
                }
                case  layoutIndex36: {
                    if ("layout/item_splash_guide_0".equals(tag)) {
                        return new ItemSplashGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_splash_guide is invalid. Received: " + tag);
                }
                // Indexes 37 to 41 cover the remaining layout_ and view_ layouts, closing the
                // range at 41, the same count as both static tables.
                case  layoutIndex37: {
                    if ("layout/layout_prepare_enhance_bad_example_0".equals(tag)) {
                        return new LayoutPrepareEnhanceBadExampleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_prepare_enhance_bad_example is invalid. Received: " + tag);
                }
                case  layoutIndex38: {
                    if ("layout/layout_splash_ad_0".equals(tag)) {
                        return new LayoutSplashAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_ad is invalid. Received: " + tag);
                }
                case  layoutIndex39: {
                    if ("layout/layout_splash_guide_0".equals(tag)) {
                        return new LayoutSplashGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_guide is invalid. Received: " + tag);
                }
                case  layoutIndex40: {
                    if ("layout/layout_splash_privacy_0".equals(tag)) {
                        return new LayoutSplashPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_privacy is invalid. Received: " + tag);
                }
                case  layoutIndex41: {
                    if ("layout/view_slide_0".equals(tag)) {
                        return new ViewSlideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_slide is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the index is 0, meaning the layout id is not one of this module's;
        // null lets the caller try the other mappers.
        return null;
    }

    /**
     * Reverse lookup from a root view tag to the layout resource id. A null tag or a tag that is
     * not a key in LayoutIdLookup gives 0, the same "unknown" value the index table uses. Example:
     * "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home_1"
     * returns 0 because only the _0 form is stored.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer values, so a missing key yields null, which is checked before
        // unboxing on the next line.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Variant for a layout inflated into several root views. A null or empty array returns null
     * before any lookup. For one of this module's layouts, only the first view's tag is checked,
     * and a missing tag throws; in every case that does not throw, the result is null, since no
     * layout here has a branch that builds a binding from several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Same id to index conversion as the single-view method; index 0 skips the tag check
        // entirely.
        int localizedLayoutId = layoutResIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Converts a BR field id into its name. The lookup table holds only id 0, so 0 gives "_all"
     * and any other id gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the names of the BR ids known to this mapper. The table is filled once in the static
     * block and has a single entry, which matches its initial capacity of 1; the private
     * constructor means the class is only used through its static field.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is stored under the name "_all"; convertBrIdToString reads from this entry.
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

    /**
     * Holds the tag to layout id table used by getLayoutId. Every key is the exact string that the
     * matching case in getDataBinder compares the view tag against, so a tag accepted there is
     * always resolved here to the same layout, as long as the two lists are changed together.
     */
    public static class LayoutIdLookup {
        /**
         * With 41 entries and HashMap's default load factor of 0.75, the requested capacity 41 is
         * rounded up to a table of 64 buckets with a resize threshold of 48, so filling the map
         * never triggers a resize.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(41);

        static {
            // Keys are built as "layout/" + resource name + "_0"; each value is the same R.layout
            // constant used as the key in layoutResIdToIndex, so the two tables describe the same
            // 41 layouts from opposite directions.
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
            tagToLayoutId.put("layout/activity_web_0", R.layout.activity_web);
            tagToLayoutId.put("layout/dialog_add_count_0", R.layout.dialog_add_count);
            tagToLayoutId.put("layout/dialog_choose_pic_0", R.layout.dialog_choose_pic);
            tagToLayoutId.put("layout/dialog_contact_qq_0", R.layout.dialog_contact_qq);
            tagToLayoutId.put("layout/dialog_handle_image_0", R.layout.dialog_handle_image);
            tagToLayoutId.put("layout/dialog_no_coin_0", R.layout.dialog_no_coin);
            tagToLayoutId.put("layout/dialog_photo_save_0", R.layout.dialog_photo_save);
            tagToLayoutId.put("layout/dialog_recharge_center_pay_0", R.layout.dialog_recharge_center_pay);
            tagToLayoutId.put("layout/dialog_remove_ads_0", R.layout.dialog_remove_ads);
            tagToLayoutId.put("layout/dialog_unlock_0", R.layout.dialog_unlock);
            tagToLayoutId.put("layout/dialog_upgrade_package_0", R.layout.dialog_upgrade_package);
            tagToLayoutId.put("layout/fragment_about_0", R.layout.fragment_about);
            tagToLayoutId.put("layout/fragment_history_0", R.layout.fragment_history);
            tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
            tagToLayoutId.put("layout/fragment_main_0", R.layout.fragment_main);
            tagToLayoutId.put("layout/fragment_my_0", R.layout.fragment_my);
            tagToLayoutId.put("layout/fragment_photo_view_0", R.layout.fragment_photo_view);
            tagToLayoutId.put("layout/fragment_pic_choose_0", R.layout.fragment_pic_choose);
            tagToLayoutId.put("layout/fragment_prepare_0", R.layout.fragment_prepare);
            tagToLayoutId.put("layout/fragment_recharge_centre_0", R.layout.fragment_recharge_centre);
            tagToLayoutId.put("layout/fragment_recharge_history_0", R.layout.fragment_recharge_history);
            tagToLayoutId.put("layout/fragment_result_0", R.layout.fragment_result);
            // Entries from here to the end mirror indexes 25 to 41 of layoutResIdToIndex; a layout
            // present in one table but not the other would be bound by one lookup and reported as
            // unknown by the other.
            tagToLayoutId.put("layout/fragment_wechat_bind_0", R.layout.fragment_wechat_bind);
            tagToLayoutId.put("layout/item_history_content_0", R.layout.item_history_content);
            tagToLayoutId.put("layout/item_history_header_0", R.layout.item_history_header);
            tagToLayoutId.put("layout/item_home_0", R.layout.item_home);
            tagToLayoutId.put("layout/item_home_banner_0", R.layout.item_home_banner);
            tagToLayoutId.put("layout/item_my_vip_0", R.layout.item_my_vip);
            tagToLayoutId.put("layout/item_recharge_center_coin_package_0", R.layout.item_recharge_center_coin_package);
            tagToLayoutId.put("layout/item_recharge_center_vip_0", R.layout.item_recharge_center_vip);
            tagToLayoutId.put("layout/item_recharge_center_vip_package_0", R.layout.item_recharge_center_vip_package);
            tagToLayoutId.put("layout/item_recharge_history_content_0", R.layout.item_recharge_history_content);
            tagToLayoutId.put("layout/item_recharge_history_date_0", R.layout.item_recharge_history_date);
            tagToLayoutId.put("layout/item_splash_guide_0", R.layout.item_splash_guide);
            tagToLayoutId.put("layout/layout_prepare_enhance_bad_example_0", R.layout.layout_prepare_enhance_bad_example);
            tagToLayoutId.put("layout/layout_splash_ad_0", R.layout.layout_splash_ad);
            tagToLayoutId.put("layout/layout_splash_guide_0", R.layout.layout_splash_guide);
            tagToLayoutId.put("layout/layout_splash_privacy_0", R.layout.layout_splash_privacy);
            tagToLayoutId.put("layout/view_slide_0", R.layout.view_slide);
        }

        /**
         * Private constructor; the class is never instantiated and is reached only through its
         * static map.
         */
        private LayoutIdLookup() {}
    }
}
