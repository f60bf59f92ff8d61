/*
 * Renders one coin log entry from the untyped item prop as a row with a label, a relative time and
 * a signed amount. The setup function casts the prop once in getType, and the itemName and itemAt
 * computed values read that cast result, so all three re-evaluate when the prop changes. The
 * returned render function builds the node tree from those computed values and draws only a
 * placeholder when the item is null. Styles come from styles0, normalized once into the lazy
 * styles map.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * Vue component class whose only prop, item, is delegated to the props map; all behaviour lives in
 * the companion's setup.
 */
open class GenPagesWalletComponentsLogItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var item: Any? by `$props`
    companion object {
        var setup: (__props: GenPagesWalletComponentsLogItem) -> Any? = fun(__props: GenPagesWalletComponentsLogItem): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesWalletComponentsLogItem;
            val _cache = __ins.renderCache;
            // Direction codes compared against item.direction: 1 draws a plus-signed amount and 2
            // a minus-signed one, and any other value shows no amount at all.
            val LogType: Number = 1;
            val WithdrawType: Number = 2;
            // A null item yields null, which the null checks further down guard.
            val getType = computed<CoinLogItemType?>(fun(): CoinLogItemType? {
                return __props.item as CoinLogItemType?;
            }
            );
            val itemName = computed<String>(fun(): String {
                if (getType.value == null) {
                    return "";
                }
                // labels indexed by the log's relative type
                val list: UTSArray<String> = _uA(
                    "\u672A\u77E5",
                    "\u5145\u503C",
                    "\u6253\u62DB\u547C",
                    "\u7CFB\u7EDF\u8D60\u9001",
                    "\u6CE8\u518C\u798F\u5229"
                );
                // An index at or past the end, for example relative 7 against five labels, falls
                // back to the same label as entry 0 instead of reading out of range.
                if ((getType.value as CoinLogItemType).relative >= list.length) {
                    return "\u672A\u77E5";
                }
                return list.get((getType.value as CoinLogItemType).relative);
            }
            );
            val itemAt = computed<String>(fun(): String {
                if (getType.value == null) {
                    return "";
                }
                // Formatting is handed to friendlyDateTime with the creation timestamp, 0 and a
                // suffix literal; a null item gives an empty string instead.
                return friendlyDateTime((getType.value as CoinLogItemType).created_at, 0, "\u524D");
            }
            );
            return fun(): Any? {
                // Without an item, the whole row is replaced by a v-if comment node as a
                // placeholder.
                return if (unref(getType) != null) {
                    _cE("view", _uM("key" to 0, "class" to "log-item flex-row flex-items-center"), _uA(
                        _cE("view", _uM("class" to "flex-fill"), _uA(
                            _cE("text", _uM("class" to "log-item-title"), _tD(unref(itemName)), 1),
                            _cE("text", _uM("class" to "log-item-desc"), _tD(unref(itemAt)), 1)
                        )),
                        if (numberEquals((unref(getType) as CoinLogItemType).direction, LogType)) {
                            _cE("text", _uM("key" to 0), _uA(
                                _cE("text", _uM("class" to "log-item-signal add"), "+ "),
                                _cE("text", _uM("class" to "log-item-count add"), _tD((unref(getType) as CoinLogItemType).amount), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals((unref(getType) as CoinLogItemType).direction, WithdrawType)) {
                            _cE("text", _uM("key" to 1), _uA(
                                _cE("text", _uM("class" to "log-item-signal subtract"), "- "),
                                _cE("text", _uM("class" to "log-item-count subtract"), _tD((unref(getType) as CoinLogItemType).amount), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ));
                } else {
                    _cC("v-if", true);
                }
            };
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * item defaults to null, and listing it in propsNeedCastKeys marks it for casting on its
         * way in; setup still treats it as possibly null.
         */
        var props = _nP(_uM("item" to _uM("default" to null)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        );
        var emits: Map<String, Any?> = _uM();
        /**
         * A getter, so each read builds a fresh map; styles reads it once through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "log-item" to _pS(_uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 10, "marginLeft" to 20, "height" to 60)),
                    "log-item-title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "marginBottom" to 4)),
                    "log-item-desc" to _pS(_uM("fontSize" to 15, "color" to "#7e7e7e")),
                    "log-item-signal" to _uM<String, Map<String, Any?>>("" to _uM("fontSize" to 18), ".add" to _uM("color" to "#36a51d"), ".subtract" to _uM("color" to "#cc5221")),
                    "log-item-count" to _uM<String, Map<String, Any?>>("" to _uM("fontSize" to 22, "fontWeight" to "bold", "marginLeft" to 10), ".add" to _uM("color" to "#36a51d"), ".subtract" to _uM("color" to "#cc5221"))
                );
            }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
    }
}
