package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 自定义泛型类型 Token 对象
 *
 * 用于描述列表接口的泛型数据结构
 * 对应类型：UTSArray<RecommendListItemType>
 */
object TeenAgerListTypeToken: TypeToken<UTSArray<RecommendListItemType>>() {}
