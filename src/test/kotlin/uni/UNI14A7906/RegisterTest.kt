package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uts.UIThread
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Issue 5, job 3: register a new user on the register page (nothing in the app opens it yet, so
 * the test opens it as a dialog page, as the login pages open theirs), then the new-coin dialog.
 */
class RegisterTest : AppJobTest() {
    private val png: File by lazy {
        val album = Files.createTempDirectory("album").toFile()
        File(album, "me.png").also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
    }

    /** Opens the register page with a fresh WeChat authorisation, as after a sign-in. */
    private fun openRegister(openid: String) {
        System.setProperty("DEVICE_IMAGES", png.parentFile.path)
        System.setProperty("DEVICE_LAT", "30.27")
        System.setProperty("DEVICE_LNG", "120.15")
        driver.show() // the start's config has arrived (the page shows the app's name from it)
        UIThread.call {
            clearToken()
            app.globalData.authData = _uO("auth_code" to "wx-" + UUID.randomUUID() + "." + openid)
            navigateTo(NavigateToOptions(url = "/pages/article-store-list/article-store-list"))
            openDialogPage(OpenDialogPageOptions(url = "/pages/login/register"))
        }
        assertTrue(driver.show().startsWith("dialog pages/login/register"), driver.show())
    }

    /** Picks a birthday in the birthday dialog's date picker (columns: year, month, day) and confirms. */
    private fun pickBirthday(year: Int, month: Int, day: Int) {
        driver.tap("选择生日")
        val screen = driver.show()
        assertTrue(screen.startsWith("dialog pages/login/birthday-select"), screen)
        val picker = screen.lines().first { it.contains("picker-view [change]") }.trim().substringBefore(" ").toInt()
        driver.fire(picker, "change", "${year - generalYearOptions()[0].toInt()},${month - 1},${day - 1}")
        assertTrue(driver.show().contains("${getAgeByBirthday("%d-%02d-%02d".format(year, month, day))}岁"), driver.show())
        driver.tap("确定")
        driver.pause(400)
    }

    @Test
    fun aNewUserRegistersOnThePageAndTakesTheNewUserCoins() {
        openRegister("reg-openid-1")
        pickBirthday(1990, 5, 20)
        driver.pause(1200)
        driver.tap("我是女生")
        driver.pause(1200)
        driver.tap("设置昵称")
        driver.input(driver.show().lines().first { it.contains("input value=") }.trim().substringBefore(" "), "小雨")
        driver.tap("确定")
        driver.pause(1200)
        driver.tap("上传头像")
        driver.pause(1200)
        driver.tap("开启定位")
        driver.pause(1200)
        driver.tap("确定提交")
        driver.pause(300)

        val user = server.db.users.values.firstOrNull { it.openid == "reg-openid-1" }
            ?: error(driver.show() + "\n" + driver.log.takeLast(30).joinToString("\n"))
        assertEquals("小雨", user.nickname)
        assertEquals("1990-05-20", user.birthday)
        assertEquals(2, user.gender)
        assertArrayEquals(png.readBytes(), server.db.uploads[user.headimgurl!!.substringAfterLast("/uploads/")])
        assertEquals(user.uid.toLong(), UIThread.call { userState.info?.uid }?.toLong())

        // two seconds later the new-coin dialog offers the coins; taking them adds them once
        driver.pause(2300)
        assertTrue(driver.show().startsWith("dialog pages/new-coin/new-coin"), driver.show())
        val coin = user.coin
        driver.tap("开心收下")
        driver.pause(1300)
        assertEquals(coin + 100, user.coin)
        assertEquals(user.coin.toLong(), UIThread.call { userState.info?.coin }?.toLong())
        assertTrue(Screen.toasts.any { it.contains("金币已到账") }, Screen.toasts.toString())
        assertTrue(!driver.show().startsWith("dialog pages/new-coin"), driver.show())
    }

    @Test
    fun aBirthdayUnder18CannotBeSubmitted() {
        openRegister("reg-openid-2")
        pickBirthday(2015, 1, 1)
        assertTrue(driver.show().contains("未满18周岁不能注册"), driver.show())
        assertTrue(driver.show().lines().none { it.contains("确定提交") && it.contains("[click]") }, driver.show())
        assertNull(getToken())
        assertTrue(server.db.users.values.none { it.openid == "reg-openid-2" })
    }
}
