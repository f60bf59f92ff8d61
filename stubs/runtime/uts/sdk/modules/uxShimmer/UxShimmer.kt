// Stand-in for the uni_module uxShimmer: a native shimmer (loading glow) component. Nothing is
// drawn; the app only uses its tag name, which the renderer shows like any other element.
package uts.sdk.modules.uxShimmer

class UxShimmerComponent {
    companion object {
        const val name: String = "ux-shimmer"
    }
}
