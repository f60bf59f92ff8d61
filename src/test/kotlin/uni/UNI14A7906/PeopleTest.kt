package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.UIThread
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Issue 7: people — profiles, follows, "want to meet", blocks and interest circles. */
class PeopleTest : AppJobTest() {

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        assertTrue(driver.show().startsWith("page " + url.removePrefix("/").substringBefore("?")), driver.show())
    }

    @Test
    fun editInfoSavesMyCircleInfo() {
        val me = signIn("13800007001", "圈友").user
        setSmInfo(null)
        open("/pages/setting/setting")
        UIThread.call { openDialogPage(OpenDialogPageOptions(url = "/pages/sm-page/edit-info")) }
        println(driver.show())
    }
}
