/*
 * Carries the saved self_text string as a JSON object event payload.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class SelfTextPayload(
  var self_text:String
) : UTSJSONObject() {
}
