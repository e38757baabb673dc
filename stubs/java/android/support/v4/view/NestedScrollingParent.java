/* Stand-in for one type of the old Android support library (com.android.support:support-compat, not served by
 * the registry). io.github.scwang90:refresh-layout-kernel 2.1.0 is built on the support library (Jetifier would
 * rewrite it in an Android build) and names this interface as a supertype of SmartRefreshLayout, so the Kotlin
 * compiler needs it to compile RefreshUtils. The nested-scroll methods themselves are ViewGroup's. */
package android.support.v4.view;

/**
 * This interface declares no methods, unlike the support library's, which declares the
 * nested-scroll callbacks.
 */
public interface NestedScrollingParent {
}
