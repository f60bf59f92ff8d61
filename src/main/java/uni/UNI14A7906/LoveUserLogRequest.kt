/*
 * Assembles a user log request and returns it as a promise. invoke builds base options with an
 * empty data object and a 30000 timeout. It packs five callbacks and a converter, built on the
 * type token, into XRequestOptions. It then wraps LoveUserLogRequestBody.run in a UTSPromise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

open class LoveUserLogRequest (

    private val instanceConfig: XOptions

){
    open fun invoke():UTSPromise<UTSArray<LoveUserItemType>>{

        
        // 定义正确类型
        val requestType =LoveUserLogTypeToken()
        val type = requestType.getType()


         //base
         val baseUrl=baseUrl
         val baseData= UTSJSONObject()
         val baseTimeout=30000
     
         
         val baseOptions = XBaseRequestOptions(baseUrl,baseData,baseTimeout)

         // The arguments are positional, and the body reads them back as onRequest, onRequestEnd,
         // onRequestError, onRequestMonitor, onRequestMonitorError and onSuccess, so reordering
         // them moves a callback into another stage.
         val xRequestOptions=XRequestOptions<APIResponse<UTSArray<LoveUserItemType>>, UTSArray<LoveUserItemType>>(
            XRequestOnRequest,
            XRequestOnRequestEnd,
            LoveUserLogRequestFail,
            LoveUserLogCodeCheck,
            LoveUserLogMonitorError,
            LoveUserLogGenericConverter(type)
           
        )

        // 返回requestBody的Promise
        return wrapUTSPromise(suspend {LoveUserLogRequestBody(instanceConfig, baseOptions, xRequestOptions).run()})
    }       


    


}
