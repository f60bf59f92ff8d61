/*
 * Mounts the uni-icons and uni-data-picker components on their own with Driver.mount, outside any
 * page, and checks the nodes they render. Each component is registered through CreateVueComponent
 * with options copied from its generated class's companion and a setup that casts the public
 * instance to that class. A host component wraps the picker the way a form does: it binds
 * modelValue to a ref, records each change event and draws its own label in the default slot.
 * Tests tap by text or by node number and compare the screen lines after the header.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** The stand-ins for the outside uni_modules components uni-icons and uni-data-picker. */
class PickersTest {
    /**
     * Registers uni-icons with the name, props, emits and styles of its generated class and a
     * setup that passes the instance cast to that class.
     */
    private val icons = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java, fun(): VueComponentOptions {
        val c = GenUniModulesUniIconsComponentsUniIconsUniIcons
        return VueComponentOptions(type = "component", name = c.name, props = c.props, propsNeedCastKeys = c.propsNeedCastKeys, emits = c.emits, styles = c.styles, setup = fun(props: ComponentPublicInstance, _: SetupContext): Any? {
            return c.setup(props as GenUniModulesUniIconsComponentsUniIconsUniIcons)
        })
    }, fun(instance: ComponentInternalInstance, _: String?) = GenUniModulesUniIconsComponentsUniIconsUniIcons(instance))

    /**
     * Registers uni-data-picker the same way as the icons above.
     */
    private val picker = CreateVueComponent(GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker::class.java, fun(): VueComponentOptions {
        val c = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker
        return VueComponentOptions(type = "component", name = c.name, props = c.props, propsNeedCastKeys = c.propsNeedCastKeys, emits = c.emits, styles = c.styles, setup = fun(props: ComponentPublicInstance, _: SetupContext): Any? {
            return c.setup(props as GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker)
        })
    }, fun(instance: ComponentInternalInstance, _: String?) = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker(instance))

    /**
     * Each item's value equals its text. A leaf gets no children key, and the picker treats such
     * an item as the end of a path.
     */
    private fun node(text: String, vararg children: UTSJSONObject): UTSJSONObject =
        if (children.isEmpty()) _uO("text" to text, "value" to text) else _uO("text" to text, "value" to text, "children" to _uA(*children))

    /** Province, city, district; the first city holds two districts, the last province is a leaf. */
    private val tree = _uA(
        node("广东省", node("深圳市", node("南山区"), node("福田区")), node("广州市", node("天河区"))),
        node("北京市", node("北京市", node("朝阳区"))),
        node("台湾省"),
    )

    /**
     * The screen lines without the header line, trimmed.
     */
    private fun Driver.seen(): List<String> = show().lines().drop(1).map { it.trim() }
    /**
     * Formats each chosen item as text=value, for example "广东省=广东省".
     */
    private fun texts(path: UTSArray<UTSJSONObject>) = path.map { "${it["text"]}=${it["value"]}" }.toList()

    /** What the address form does: v-model on the path, a change handler, its own label in the slot. */
    private class Host(ins: ComponentInternalInstance) : VueComponent(ins)

    /**
     * Every change payload the picker emits is appended to changes.
     */
    private fun host(changes: MutableList<UTSArray<UTSJSONObject>>) = CreateVueComponent(Host::class.java, fun(): VueComponentOptions {
        return VueComponentOptions(type = "component", name = "picker-host", setup = fun(_: ComponentPublicInstance, _: SetupContext): Any? {
            // The path starts empty, so the slot label starts as "请选择地区".
            val chosen = ref<UTSArray<UTSJSONObject>>(_uA())
            return fun(): Any? = _cV(picker, _uM("localdata" to tree, "class" to "flex-fill", "preload" to true, "modelValue" to chosen.value,
                "onUpdate:modelValue" to fun(e: UTSArray<UTSJSONObject>) { chosen.value = e },
                "onChange" to fun(e: UTSArray<UTSJSONObject>) { changes.add(e) }),
                _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The label joins the chosen texts with spaces, for example "广东省 深圳市 福田区".
                    return _uA(_cE("text", null, if (chosen.value.isNotEmpty()) chosen.value.map { it["text"] }.join(" ") else "请选择地区"))
                }), "_" to 1))
        })
    }, fun(instance: ComponentInternalInstance, _: String?) = Host(instance))

    @Test
    fun iconsShowTheirTypeName() {
        // The icon renders only its type name as text, and setProps re-renders it with the new
        // type.
        val d = Driver.mount(icons, _uM("type" to "right", "color" to "#a1a1a1"))
        assertEquals(listOf("1 text \"right\""), d.seen())
        d.setProps(_uM("type" to "left", "size" to 14, "color" to "#797979"))
        assertEquals(listOf("1 text \"left\""), d.seen())
    }

    @Test
    fun pickerWalksThreeLevelsAndEmitsThePath() {
        val changes = ArrayList<UTSArray<UTSJSONObject>>()
        val d = Driver.mount(host(changes))
        // While closed, only the clickable view and the host's slot label are shown.
        assertEquals(listOf("1 view [click]", "2 text \"请选择地区\""), d.seen())
        d.tap("请选择地区")
        assertEquals(listOf("1 view [click]", "2 text \"请选择地区\"", "3 text \"广东省\" [click]", "4 text \"北京市\" [click]", "5 text \"台湾省\" [click]"), d.seen())
        d.tap("广东省")
        d.tap("广州市")
        // drop(2) skips the view and the label. What follows is the chosen path, the current
        // level's children and the back button.
        assertEquals(listOf("3 text \"已选：广东省 / 广州市\"", "4 text \"天河区\" [click]", "5 text \"上一级\" [click]"), d.seen().drop(2))
        d.tap("上一级")
        d.tap("深圳市")
        assertEquals(listOf("4 text \"南山区\" [click]", "5 text \"福田区\" [click]", "6 text \"上一级\" [click]"), d.seen().drop(3))
        d.tap("福田区")
        // Intermediate levels emit nothing; the single change comes from the leaf.
        assertEquals(1, changes.size)
        assertEquals(listOf("广东省=广东省", "深圳市=深圳市", "福田区=福田区"), texts(changes[0]))
        // The panel closed; the slot shows the label the caller built from the updated v-model.
        assertEquals(listOf("1 view [click]", "2 text \"广东省 深圳市 福田区\""), d.seen())
        // Opening again starts at the top; tapping the label again closes without a change.
        d.tap("2")
        // Tapping node 2 (the label) reopens the picker at the top: view, label and three
        // provinces.
        assertEquals(5, d.seen().size)
        d.tap("2")
        assertEquals(2, d.seen().size)
        assertEquals(1, changes.size)
    }

    @Test
    fun pickerEndsAtAnItemWithoutChildren() {
        val changes = ArrayList<UTSArray<UTSJSONObject>>()
        // Mounted without a host there is no slot content, so node 1, the view, opens the panel.
        val d = Driver.mount(picker, _uM("localdata" to tree, "onChange" to fun(e: UTSArray<UTSJSONObject>) { changes.add(e) }))
        d.tap("1")
        d.tap("台湾省")
        assertEquals(listOf(listOf("台湾省=台湾省")), changes.map(::texts))
        d.tap("1")
        d.tap("北京市")
        // The second tap on 北京市 reaches the city of the same name one level down.
        d.tap("北京市")
        d.tap("朝阳区")
        assertEquals(listOf("北京市=北京市", "北京市=北京市", "朝阳区=朝阳区"), texts(changes[1]))
        // After the pick the panel closes, leaving only the view.
        assertEquals(listOf("1 view [click]"), d.seen())
    }
}
