/*
 * Returns the VIP config cached in state__7 when present. Otherwise it fetches one for the device
 * brand through initPurchaseVip, stores it with setVipConfig and returns it. Any thrown error is
 * logged and yields null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uts.await
import io.dcloud.uts.console

class VipConfigFetch {
    open suspend fun invoke(): VipConfigType? {
        var _vip_config: VipConfigType?;
        try {
            var vip_config = state__7.vip_config;
            if (vip_config != null) {
                return vip_config!!
            } else {
                var vip = initPurchaseVip(getDeviceInfo(null).deviceBrand!!);
                _vip_config = vip.await()
                setVipConfig(_vip_config)
            }

            return _vip_config;
        } catch (e: Throwable) {
            console.error("getvip error", e);
        }
        
        return null;
    }
}
