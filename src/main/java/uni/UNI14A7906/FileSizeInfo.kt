/*
 * Copies a chosen image file's size into a JSON object for merging.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile

class FileSizeInfo(file:ChooseImageTempFile) :UTSJSONObject(){
	var size:Number = file.size
}
