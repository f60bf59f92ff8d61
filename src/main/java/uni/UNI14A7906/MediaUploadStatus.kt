/*
 * Upload status codes 0 to 3: an item goes from WAIT to UPLOADING, then to SUCCESS or FAIL.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class MediaUploadStatus : UTSJSONObject() {
	var WAIT: Number = 0
	var UPLOADING: Number = 1
	var SUCCESS: Number = 2
	var FAIL: Number = 3
}
