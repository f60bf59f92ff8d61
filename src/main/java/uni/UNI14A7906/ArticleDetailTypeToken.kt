package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 类型推导
 */
class ArticleDetailTypeToken : TypeToken<ArticleDetailType>() {}
