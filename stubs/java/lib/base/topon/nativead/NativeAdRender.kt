package lib.base.topon.nativead

/**
 * Stand-in for the ad wrapper's native-ad renderer, which lays out a filled native ad. No ad fills
 * here, so nothing is ever rendered.
 */
interface NativeAdRender

/** Stand-in default renderer. */
class DefaultNativeAdRender : NativeAdRender
