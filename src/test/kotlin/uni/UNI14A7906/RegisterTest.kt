package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uts.UIThread
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/**
 * A login for an account the server does not have yet opens the
 * register page; the new user registers there, then takes the coins in the new-coin dialog.
 */
class RegisterTest : AppJobTest() {
    /**
     * A 4×4 PNG in a temp directory of its own. After registering, its bytes must equal the
     * uploaded avatar's bytes.
     */
    private val png: File by lazy {
        val album = Files.createTempDirectory("album").toFile()
        File(album, "me.png").also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
    }

    /** Opens the login sheet, signed out, as the community tab does. */
    private fun openLogin() {
        // DEVICE_IMAGES points at the png's directory, so the only image there is the one checked
        // after the upload. All three properties are set before anything is shown.
        System.setProperty("DEVICE_IMAGES", png.parentFile.path)
        System.setProperty("DEVICE_LAT", "30.27")
        System.setProperty("DEVICE_LNG", "120.15")
        driver.show() // the start's config has arrived (the page shows the app's name from it)
        UIThread.call {
            clearToken()
            // The token is cleared and phoneCodeTime reset to 0 in the same UI call, so the login
            // starts signed out and with no code time left over.
            app.globalData.phoneCodeTime = 0
            navigateTo(NavigateToOptions(url = "/pages/article-store-list/article-store-list"))
            toLogin()
        }
        assertTrue(driver.show().contains("pages/login/login"), driver.show())
    }

    /** Agrees in the before-agree dialog when the login asks; then the register page is open. */
    private fun agreeAndSeeRegister() {
        // The before-agree dialog only shows on some logins. It is tapped through only when
        // present, so the register check below holds either way.
        if (driver.show().contains("pages/login/before-agree")) driver.tap("同意")
        driver.pause(300)
        assertTrue(driver.show().startsWith("dialog pages/login/register"), driver.show() + "\n" + driver.log.takeLast(20).joinToString("\n"))
    }

    /** Picks a birthday in the birthday dialog's date picker (columns: year, month, day) and confirms. */
    private fun pickBirthday(year: Int, month: Int, day: Int) {
        driver.tap("选择生日")
        val screen = driver.show()
        assertTrue(screen.startsWith("dialog pages/login/birthday-select"), screen)
        // The first token of the picker-view line is its node id, which fire() needs.
        val picker = screen.lines().first { it.contains("picker-view [change]") }.trim().substringBefore(" ").toInt()
        // The picker takes column indexes, not values. For 1990-05-20 the month and day indexes
        // are 4 and 19, and the year index is 1990 minus the first year option.
        driver.fire(picker, "change", "${year - generalYearOptions()[0].toInt()},${month - 1},${day - 1}")
        // The expected age comes from the same function the page uses, so this check stays correct
        // as time passes.
        assertTrue(driver.show().contains("${getAgeByBirthday("%d-%02d-%02d".format(year, month, day))}岁"), driver.show())
        driver.tap("确定")
        driver.pause(400)
    }

    @Test
    fun aNewNumbersLoginOpensRegisterAndTheNewUserTakesTheCoins() {
        val phone = "13300006666"
        openLogin()
        driver.tap("手机快速登录")
        driver.input("仅支持中国大陆手机号码", phone)
        driver.tap("获取验证码")
        assertTrue(driver.show().contains("s后重新获取"), driver.log.takeLast(10).joinToString("\n"))
        driver.input("输入验证码", server.smsCode(phone)!!)
        driver.tap("登录")
        agreeAndSeeRegister()
        // the server created nothing, and the code stays good for the register call
        assertNull(server.db.userByPhone(phone))
        assertNull(getToken())
        assertTrue(Screen.toasts.none { it.contains("请先完善资料") }, Screen.toasts.toString())
        pickBirthday(1990, 5, 20)
        driver.pause(1200)
        driver.tap("我是女生")
        driver.pause(1200)
        driver.tap("设置昵称")
        // The nickname field is found by its "input value=" line, and its node id is the first
        // token.
        driver.input(driver.show().lines().first { it.contains("input value=") }.trim().substringBefore(" "), "小雨")
        driver.tap("确定")
        driver.pause(1200)
        driver.tap("上传头像")
        driver.pause(1200)
        driver.tap("开启定位")
        driver.pause(1200)
        driver.tap("确定提交")
        driver.pause(300)

        // On failure, the error shows the screen and the last 30 log lines.
        val user = server.db.userByPhone(phone)
            ?: error(driver.show() + "\n" + driver.log.takeLast(30).joinToString("\n"))
        assertEquals("小雨", user.nickname)
        assertEquals("1990-05-20", user.birthday)
        // The "我是女生" tap is stored as gender 2.
        assertEquals(2, user.gender)
        // The part of headimgurl after "/uploads/" is the key of the stored upload. The !! fails
        // the test when no avatar URL was saved.
        assertArrayEquals(png.readBytes(), server.db.uploads[user.headimgurl!!.substringAfterLast("/uploads/")])
        // Both uids are compared as Long so that differing number types still match.
        assertEquals(user.uid.toLong(), UIThread.call { userState.info?.uid }?.toLong())

        // two seconds later the new-coin dialog offers the coins; taking them adds them once
        driver.pause(2300)
        assertTrue(driver.show().startsWith("dialog pages/new-coin/new-coin"), driver.show())
        // user is the server's record, so reading its coin again after the tap sees the change.
        // Exactly 100 more means the coins were added once.
        val coin = user.coin
        driver.tap("开心收下")
        driver.pause(1300)
        assertEquals(coin + 100, user.coin)
        assertEquals(user.coin.toLong(), UIThread.call { userState.info?.coin }?.toLong())
        assertTrue(Screen.toasts.any { it.contains("金币已到账") }, Screen.toasts.toString())
        assertTrue(!driver.show().startsWith("dialog pages/new-coin"), driver.show())
        assertTrue(driver.show().lines().none { it.contains("pages/login/") }, driver.show())
    }

    @Test
    fun aNewWechatAccountsLoginOpensRegisterWhereABirthdayUnder18CannotBeSubmitted() {
        // The openid is used only for this WeChat login. It is cleared once the register page is
        // open.
        System.setProperty("DEVICE_WECHAT_OPENID", "reg-openid-2")
        openLogin()
        driver.tapWechat()
        agreeAndSeeRegister()
        System.clearProperty("DEVICE_WECHAT_OPENID")
        // A 2015 birthday is under 18, so submitting must stay impossible.
        pickBirthday(2015, 1, 1)
        assertTrue(driver.show().contains("未满18周岁不能注册"), driver.show())
        // No submit line carries a [click] handler, so the button cannot be tapped.
        assertTrue(driver.show().lines().none { it.contains("确定提交") && it.contains("[click]") }, driver.show())
        assertNull(getToken())
        assertTrue(server.db.users.values.none { it.openid == "reg-openid-2" })
    }
}
