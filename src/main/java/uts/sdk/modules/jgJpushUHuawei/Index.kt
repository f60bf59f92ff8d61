/*
 * Defines a shared log tag and an init function that only logs it.
 */
package uts.sdk.modules.jgJpushUHuawei

import io.dcloud.uts.console

val TAG = "JPUSH-uni-";
val init = fun(): Unit {
  console.log(TAG, "init huawei");
}
