/*
 * Gson type token capturing PosterCommentItemType as a full runtime type for deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class CommentItemTypeToken1 : TypeToken<PosterCommentItemType>() { }
