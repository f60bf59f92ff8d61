package uni.UNI14A7906

import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UIThread
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.settle
import io.dcloud.uts.wrapUTSPromise
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import server.ApiServer
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Issue 5, job 3: register a new user. The birthday dialog (birthday-select) is not built yet (its
 * date picker draws on a canvas the stand-in lacks), so the page's answers are given to the
 * page's submit action, OnSubmitAction, as the page holds them.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class RegisterTest {
    private lateinit var server: ApiServer
    private lateinit var driver: Driver
    private lateinit var png: File

    @BeforeAll
    fun start() {
        server = ApiServer.start(port = 0)
        baseUrl = server.baseUrl
        val album = Files.createTempDirectory("album").toFile()
        png = File(album, "me.png")
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png)
        System.setProperty("DEVICE_IMAGES", album.path)
        driver = Driver.launch()
    }

    @AfterAll
    fun stop() = server.stop()

    private fun wechatCode(openid: String) = "wx-" + UUID.randomUUID() + "." + openid

    private fun submit(form: FormDataType): Boolean {
        var closed = false
        settle {
            wrapUTSPromise(suspend {
                OnSubmitAction(kotlin.jvm.internal.Ref.BooleanRef(), ref(form), kotlin.jvm.internal.Ref.BooleanRef(), { closed = true })()
            })
        }
        driver.pause(200)
        return closed
    }

    @Test
    fun aNewUserRegistersWithAProfileAndGetsTheNewUserCoinsOnce() {
        UIThread.call { clearToken() }
        UIThread.call { app.globalData.authData = _uO("auth_code" to wechatCode("reg-openid-1")) }
        val form = FormDataType("1990-05-20", 2, "小雨", png.path, null, true)
        assertTrue(submit(form), driver.log.takeLast(10).joinToString("\n"))
        assertNotNull(getToken())
        val user = server.db.users.values.first { it.openid == "reg-openid-1" }
        assertEquals("小雨", user.nickname)
        assertEquals("1990-05-20", user.birthday)
        assertEquals(2, user.gender)
        val name = user.headimgurl!!.substringAfterLast("/uploads/")
        assertArrayEquals(png.readBytes(), server.db.uploads[name])
        assertEquals(user.uid.toLong(), UIThread.call { userState.info?.uid }?.toLong())

        // the new-user coins: given once
        val coin = user.coin
        val call = { UIThread.call { getToken() }!!.let { t ->
            val c = java.net.URI(server.baseUrl + "/user/sendCoinByRegister").toURL().openConnection() as java.net.HttpURLConnection
            c.requestMethod = "POST"; c.setRequestProperty("Authorization", "Bearer $t"); c.doOutput = true
            c.outputStream.use { it.write("{}".toByteArray()) }
            c.inputStream.readBytes().toString(Charsets.UTF_8)
        } }
        assertTrue(call().contains("\"data\":100"))
        assertTrue(call().contains("\"data\":0"))
        assertEquals(coin + 100, user.coin)
    }

    @Test
    fun aUserUnder18IsRefused() {
        UIThread.call { clearToken() }
        UIThread.call { app.globalData.authData = _uO("auth_code" to wechatCode("reg-openid-2")) }
        val form = FormDataType("2015-01-01", 1, "小明", png.path, null, true)
        assertEquals(false, submit(form))
        assertNull(getToken())
        assertTrue(server.db.users.values.none { it.openid == "reg-openid-2" })
    }
}
