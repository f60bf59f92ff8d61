// Stand-in for the uni-app x runtime: io.dcloud.uts.gson.reflect.TypeToken is the runtime's
// repackaged Gson TypeToken, so here it is Gson's own class (`.type`, `getType()`, `rawType`).
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
