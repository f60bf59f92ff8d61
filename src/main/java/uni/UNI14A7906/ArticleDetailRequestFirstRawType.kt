package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 用于获取响应数据的原始类型名
 */
class ArticleDetailRequestFirstRawType : TypeToken<APIResponse<ArticleDetailType>>() {}
