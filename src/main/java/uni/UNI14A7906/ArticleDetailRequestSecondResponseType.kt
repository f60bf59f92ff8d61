package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 用于获取响应数据的泛型类型
 */
class ArticleDetailRequestSecondResponseType : TypeToken<APIResponse<ArticleDetailType>>() {}
