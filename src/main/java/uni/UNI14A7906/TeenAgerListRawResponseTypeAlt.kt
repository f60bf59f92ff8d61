package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 自定义原始响应数据类型 Token 对象
 *
 * 用于获取接口原始响应数据结构对应的运行时 Class 名称
 */
object TeenAgerListRawResponseTypeAlt: TypeToken<APIResponse<UTSArray<RecommendListItemType>>>()
