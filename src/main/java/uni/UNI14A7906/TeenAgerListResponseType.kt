package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 自定义响应数据类型 Token 对象
 *
 * 用于描述列表接口的完整响应结构
 * 对应类型：APIResponse<UTSArray<RecommendListItemType>>
 */
object TeenAgerListResponseType: TypeToken<APIResponse<UTSArray<RecommendListItemType>>>()
