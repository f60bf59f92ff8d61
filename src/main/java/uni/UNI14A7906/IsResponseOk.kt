package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

//用于确定status是成功的软限制
val IsResponseOk = { res: APIResponse<UTSArray<PosterCommentItemType>> ->
	numberEquals(res.errCode, 200)
}
