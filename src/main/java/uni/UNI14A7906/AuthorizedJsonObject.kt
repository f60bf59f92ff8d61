/*
 * JSON object with an Authorization field set to Bearer plus getToken() at construction.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class AuthorizedJsonObject: UTSJSONObject() {
    var Authorization: String = "Bearer " + (getToken() as String)
      get() {
        return field
      }
      set(value) {
        field = value
      }
}
