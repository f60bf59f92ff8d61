/*
 * Mounts three app components through Driver and checks the flattened tree it prints after prop
 * changes and fired events. Each component is built with CreateVueComponent from the generated
 * class's static options plus a factory that wraps the internal instance. Tests read the tree
 * through seen(), which drops the first line and trims indentation so each entry compares as node
 * number, kind and content. The badge test changes props step by step on one mount, so each
 * assertion depends on the props set just before it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts._uM
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** The app's own components in the host stand-in: render, change a prop, render again, fire an event. */
class ComponentsTest {
    /**
     * The setup lambda casts the public instance to the class the factory below builds, then hands
     * it to that class's static setup.
     */
    private val badge = CreateVueComponent(GenComponentsHBadgeHBadge::class.java, fun(): VueComponentOptions {
        return VueComponentOptions(type = "component", name = "h-badge", inheritAttrs = GenComponentsHBadgeHBadge.inheritAttrs, inject = GenComponentsHBadgeHBadge.inject, props = GenComponentsHBadgeHBadge.props, propsNeedCastKeys = GenComponentsHBadgeHBadge.propsNeedCastKeys, emits = GenComponentsHBadgeHBadge.emits, components = GenComponentsHBadgeHBadge.components, styles = GenComponentsHBadgeHBadge.styles, setup = fun(props: ComponentPublicInstance, _: SetupContext): Any? {
            return GenComponentsHBadgeHBadge.setup(props as GenComponentsHBadgeHBadge)
        })
    }, fun(instance: ComponentInternalInstance, _: String?): GenComponentsHBadgeHBadge {
        return GenComponentsHBadgeHBadge(instance)
    })

    private val foldText = CreateVueComponent(GenComponentsFoldTextFoldText::class.java, fun(): VueComponentOptions {
        return VueComponentOptions(type = "component", name = "fold-text", inheritAttrs = GenComponentsFoldTextFoldText.inheritAttrs, inject = GenComponentsFoldTextFoldText.inject, props = GenComponentsFoldTextFoldText.props, propsNeedCastKeys = GenComponentsFoldTextFoldText.propsNeedCastKeys, emits = GenComponentsFoldTextFoldText.emits, components = GenComponentsFoldTextFoldText.components, styles = GenComponentsFoldTextFoldText.styles, setup = fun(props: ComponentPublicInstance, _: SetupContext): Any? {
            return GenComponentsFoldTextFoldText.setup(props as GenComponentsFoldTextFoldText)
        })
    }, fun(instance: ComponentInternalInstance, _: String?): GenComponentsFoldTextFoldText {
        return GenComponentsFoldTextFoldText(instance)
    })

    /**
     * Unlike the other two, the avatar options pass no setup and take the name from the class
     * rather than a literal.
     */
    private val avatar = CreateVueComponent(GenComponentsHAvatarHAvatar::class.java, fun(): VueComponentOptions {
        return VueComponentOptions(type = "component", name = GenComponentsHAvatarHAvatar.name, inheritAttrs = GenComponentsHAvatarHAvatar.inheritAttrs, inject = GenComponentsHAvatarHAvatar.inject, props = GenComponentsHAvatarHAvatar.props, propsNeedCastKeys = GenComponentsHAvatarHAvatar.propsNeedCastKeys, emits = GenComponentsHAvatarHAvatar.emits, components = GenComponentsHAvatarHAvatar.components, styles = GenComponentsHAvatarHAvatar.styles)
    }, fun(instance: ComponentInternalInstance, _: String?): GenComponentsHAvatarHAvatar {
        return GenComponentsHAvatarHAvatar(instance)
    })

    /** The shown tree without its page line. */
    private fun Driver.seen(): List<String> = show().lines().drop(1).map { it.trim() }

    @Test
    fun badgeShowsItsCountCappedAt99AndHidesAtZero() {
        // Traced in order: count 0 renders nothing; 5 shows as is; 120 is capped to "99+"; the
        // string "12" is shown as its text; an empty prop map leaves the badge hidden again.
        val d = Driver.mount(badge, _uM("count" to 0))
        assertEquals(emptyList<String>(), d.seen())
        d.setProps(_uM("count" to 5))
        assertEquals(listOf("1 text \"5\""), d.seen())
        d.setProps(_uM("count" to 120))
        assertEquals(listOf("1 text \"99+\""), d.seen())
        d.setProps(_uM("count" to "12"))
        assertEquals(listOf("1 text \"12\""), d.seen())
        d.setProps(_uM())
        assertEquals(emptyList<String>(), d.seen())
    }

    @Test
    fun foldTextFoldsLongTextToSixLinesWithTheAllMarker() {
        // The eight lines are joined with real newlines, but the expected text joins the first six
        // with a literal backslash-n, because the shown tree prints the text's newlines escaped
        // inside the quotes.
        val lines = (1..8).map { "第${it}段" }
        val d = Driver.mount(foldText, _uM("text" to lines.joinToString("\n")))
        val folded = lines.take(6).joinToString("\\n")
        assertEquals(listOf("1 text \"$folded\"", "2 text \"全部\""), d.seen())
    }

    @Test
    fun foldTextShowsShortTextWholeWithoutMarker() {
        // With a single short line the marker node is absent, so the tree holds only one text
        // node.
        val d = Driver.mount(foldText, _uM("text" to "一行就够了", "fontSize" to 14))
        assertEquals(listOf("1 text \"一行就够了\""), d.seen())
    }

    @Test
    fun avatarShowsThePlaceholderIconUntilItsImageLoads() {
        // Changing url and size keeps the placeholder text; only firing load on node 2, the image,
        // removes it, after which the image is renumbered as node 1.
        val d = Driver.mount(avatar, _uM("url" to "https://example.invalid/a.png", "size" to 40))
        assertEquals(listOf("1 text \"xiugaitouxiang\"", "2 image [load]"), d.seen())
        d.setProps(_uM("url" to "https://example.invalid/b.png", "size" to 60))
        assertEquals(listOf("1 text \"xiugaitouxiang\"", "2 image [load]"), d.seen())
        d.fire(2, "load")
        assertEquals(listOf("1 image [load]"), d.seen())
    }
}
